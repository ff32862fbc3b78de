/*
 * Hook over an upload chain that exposes the current model and proceeds to the next step.
 */
package com.dalletor.base.oss.core;

public interface UploadInterceptor {

    interface UploadChain {
        void proceed(UploadModel model) throws Exception;

        UploadModel request();
    }

    void intercept(UploadChain chain) throws Exception;
}
