/*
 * Pairs an uploader with the model it uploads, so both can be registered under one key and later
 * retrieved; only the uploader has a getter.
 */
package com.dalletor.base.oss.core.internal;

import com.dalletor.base.oss.core.RealBaseUploader;
import com.dalletor.base.oss.core.UploadModel;

public class Exchange {
    private RealBaseUploader uploader;
    private UploadModel model;

    public Exchange(RealBaseUploader uploader, UploadModel model) {
        this.uploader = uploader;
        this.model = model;
    }

    public RealBaseUploader getUploader() {
        return uploader;
    }

}
