/*
 * Base span for tappable agreement text, drawn in the paint's link colour without an underline;
 * subclasses implement onClick and may use the stored context.
 */
package com.dalletor.base.view.clickspan;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * 协议链接文字：链接色、无下划线，点击行为由调用方实现
 */
public abstract class AgreementClickSpan extends ClickableSpan {

    protected final Context context;

    public AgreementClickSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
