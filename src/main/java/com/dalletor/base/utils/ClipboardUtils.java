/*
 * Puts plain text on the system clipboard, labelled with the app's package name. copyText uses the
 * global application from Utils, while copyToClipboard uses the caller's context and then shows a
 * copy-success toast.
 */
package com.dalletor.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dalletor.base.R;

public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text));
        }
    }

    /**
     * 复制并提示
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service the method returns before the toast, so no success message
        // appears.
        if (cm == null) {
            return;
        }
        cm.setPrimaryClip(ClipData.newPlainText(context.getPackageName(), text));
        ToastUtil.showUpperText(context.getString(R.string.copy_success));
    }
}
