/*
 * Base listener for EasyHttp requests. Start, end and the two-argument success callbacks go to
 * OnHttpListenerDispatcher. A failure is passed to the IMCenter exception callback when one is
 * registered. The one-argument success callback does nothing.
 */
package com.dalletor.jimsdk.http;

import com.hjq.http.listener.OnHttpListener;
import com.dalletor.jimsdk.jetim.IMCenter;

import okhttp3.Call;

import unnamed.OnHttpListenerDispatcher;

public class HttpListener<T> implements OnHttpListener<T> {
    @Override
    public void onStart(Call call) {
        OnHttpListenerDispatcher.onStart(this, call);
    }

    @Override
    public void onEnd(Call call) {
        OnHttpListenerDispatcher.onEnd(this, call);
    }

    @Override
    public void onSucceed(T result) {

    }

    @Override
    public void onFail(Exception e) {
        // Failures are silently dropped while no exception callback is registered.
        if (IMCenter.getInstance().getHttpExceptionCallback() != null) {
            IMCenter.getInstance().getHttpExceptionCallback().onException(e);
        }
    }

    @Override
    public void onSucceed(T result, boolean cache) {
        OnHttpListenerDispatcher.notifySucceed(this, result, cache);
    }

}
