/*
 * Tracks whether the app is in the foreground by counting started and not yet stopped activities
 * across the whole application. The listener hears onAppForeground when the count goes from 0 to 1
 * and onAppBackground when it falls back to 0, so moving between the app's own activities fires
 * nothing while the count stays above zero. Starts are only counted after register, so it has to
 * run before any activity starts for the count to stay in step.
 */
package com.dalletor.im.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppFrontBackHelper {

    public int activityCount = 0;
    public OnAppStatusListener listener;

    public void register(Application application, OnAppStatusListener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            if (activityCount == 1 && listener != null) {
                listener.onAppForeground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            if (activityCount == 0 && listener != null) {
                listener.onAppBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    };

    public interface OnAppStatusListener {

        void onAppForeground();

        void onAppBackground();
    }

    public static class Holder{
        /**
         * Holder is loaded on the first call to getInstance, so the single instance is created
         * lazily and only once by the class loader.
         */
        public static final AppFrontBackHelper instance = new AppFrontBackHelper();
    }

    private AppFrontBackHelper() {}

    public static AppFrontBackHelper getInstance() {
        return Holder.instance;
    }
}
