/*
 * Static bridges for OnHttpListener calls: notifySucceed forwards the result object to onSucceed,
 * while onStart and onEnd return without touching the listener or the OkHttp call.
 */
package unnamed;

import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

public final class OnHttpListenerDispatcher {
    public static void notifySucceed(OnHttpListener onHttpListener, Object obj, boolean z) {
        onHttpListener.onSucceed(obj);
    }

    public static void onEnd(OnHttpListener onHttpListener, Call call) {
    }

    public static void onStart(OnHttpListener onHttpListener, Call call) {
    }
}
