// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Binds calls to a lifecycle owner: when the owner is destroyed, its calls are cancelled. */
public final class HttpLifecycleManager {

    private HttpLifecycleManager() {}

    public static boolean isLifecycleActive(LifecycleOwner owner) {
        return owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /**
     * Runs canceller (which cancels the owner's call) when the owner is destroyed. Main thread
     * only; returns the observer to pass to {@link #unbind} once the call is over, or null when
     * nothing was bound.
     */
    public static LifecycleEventObserver bind(@NonNull LifecycleOwner owner, @NonNull Runnable canceller) {
        if (owner instanceof ApplicationLifecycle) {
            return null;
        }
        if (!isLifecycleActive(owner)) {
            canceller.run();
            return null;
        }
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    canceller.run();
                    source.getLifecycle().removeObserver(this);
                }
            }
        };
        owner.getLifecycle().addObserver(observer);
        return observer;
    }

    /** Main thread only. */
    public static void unbind(@NonNull LifecycleOwner owner, LifecycleEventObserver observer) {
        if (observer != null) {
            owner.getLifecycle().removeObserver(observer);
        }
    }
}
