/*
 * Turns a failed HTTP request's exception into something the user sees. handleException first
 * resolves the text through getErrorMessage, then picks where to show it: a settings dialog when
 * the failure is a NetworkException and the device reports no connection, otherwise a toast with
 * that text. handle simply forwards to handleException. Both UI paths work on
 * ActivityUtils.getTopActivity(), so they need an activity in front.
 */
package com.dalletor.base.http;

import android.content.Intent;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.TimeoutException;
import com.dalletor.base.R;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.ShowDialog;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.dalletor.jimsdk.utils.NetworkUtils;
import com.drasano.Logger;

public class HttpExceptionHandler {


    /**
     * Chooses text by exception type. Network failures get a fixed resource string. Result, cancel
     * and timeout failures keep their own message. Any other type falls back to the generic server
     * error string.
     */
    public static String getErrorMessage(Exception e) {
        if (e instanceof NetworkException) {
            return StringUtils.getString(R.string.network_error_tips);
        } else if (e instanceof ResultException || e instanceof CancelException || e instanceof TimeoutException) {
            // Any exception while reading the result data, for example a null HttpData, is only
            // logged, and control falls through to e.getMessage().
            try {
                if (e instanceof ResultException) {
                    HttpData<?> httpData = ((ResultException) e).getHttpData();
                    int code = httpData.getCode();
                    // this business code gets its message from BusinessCodeManager
                    if (code == 90018) {
                        // The server's own message is handed to the manager together with the
                        // code.
                        return BusinessCodeManager.getInstance().getMessage(code, httpData.getMessage());
                    }
                }

            } catch (Exception exception) {
                Logger.logDebug(exception.getMessage());
            }
            return e.getMessage();
        } else {
            return StringUtils.getString(R.string.common_server_error);
        }


    }

    /**
     * The confirm button opens the system wireless settings from the current top activity, and
     * cancel does nothing.
     */
    public static void showNetworkErrorDialog() {
        new ShowDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle(StringUtils.getString(R.string.network_error_dialog_title))
                .setInfo(StringUtils.getString(R.string.network_error_dialog_content))
                .setSureText(StringUtils.getString(R.string.go_setting))
                .setListener(new ShowDialog.OnListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void onSure() {
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        ActivityUtils.getTopActivity().startActivity(intent);
                    }
                }).create().show();
    }

    public static void handleException(Exception e) {
        String errorMessage = getErrorMessage(e);
        // A NetworkException while the device is still connected skips the dialog and toasts the
        // network tips string instead.
        if (e instanceof NetworkException && !NetworkUtils.isNetworkConnected()) {
            HttpExceptionHandler.showNetworkErrorDialog();
            return;
        }

        ToastUtil.showUpperText(errorMessage);
    }

    public static void handle(Exception e) {
        handleException(e);
    }
}
