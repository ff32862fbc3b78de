/*
 * Contract for an image-loading backend: run a request, pause, resume, stop, release.
 */
package com.dalletor.jimsdk.imageloader;

import android.content.Context;

public interface ILoaderStrategy {
    void load(LoaderOptions options);
    void pause(Context context);
    void resumeAll(Context context);
    void stop(Context context);
    void release();

}
