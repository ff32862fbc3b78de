/*
 * Implements every upload callback, onStart included, as a no-op, so callers can override only
 * some events.
 */
package com.dalletor.base.oss;

import com.dalletor.base.oss.core.UploadResult;

public class SimpleUploadListener implements UploadListener {

    @Override
    public void onProgress(String tag, long current, long total) {

    }

    @Override
    public void onFailure(String tag, Exception exception) {

    }

    @Override
    public void onSuccess(String tag, UploadResult result) {

    }

    @Override
    public void onStart(String tag) {

    }

}
