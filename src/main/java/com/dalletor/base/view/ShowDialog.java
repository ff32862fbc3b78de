/*
 * Builds a message dialog through its Builder, which collects the title, the info text or
 * spannable message, the tips, the button labels, the visibility flags and a listener. create()
 * copies all of these into the dialog's fields. initViews binds the views and applies the fields,
 * using info when it is non-empty and message otherwise. setInfo and setCancelVisible change the
 * field and, once the views exist, the view as well. Each button calls the listener first and then
 * dismisses the dialog.
 */
package com.dalletor.base.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dalletor.base.R;

/**
 * 消息对话框
 */
public class ShowDialog extends BaseDialog {
    /**
     * The Builder's defaults show the title, the info text and both buttons, and hide the tips.
     */
    public String title, info, tips, sureText, cancelText;
    public boolean showSure, showCancel, showTitle, showInfo, showTips;

    /**
     * Before initViews this only stores the value; afterwards an empty info falls back to the
     * spannable message.
     */
    public void setInfo(String info) {
        this.info = info;
        if (infoView != null) {
            infoView.setText(TextUtils.isEmpty(info) ? message : info);
        }
    }

    public OnListener listener;
    public SpannableStringBuilder message;
    public TextView cancelView, sureView;
    public View line1, line2;
    public ConstraintLayout parentLayout;
    public TextView infoView;
    public TextView titleView;
    public TextView tipsView;

    /**
     * Does nothing until initViews has bound parentLayout.
     */
    public void clearBackground() {
        if (parentLayout != null) {
            parentLayout.setBackground(null);
        }
    }

    public ShowDialog(Builder builder) {
        super(builder.context);
        title = builder.title;
        info = builder.info;
        tips = builder.tips;
        sureText = builder.sureText;
        cancelText = builder.cancelText;
        listener = builder.listener;
        message = builder.message;
        showSure = builder.showSure;
        showCancel = builder.showCancel;
        showTitle = builder.showTitle;
        showInfo = builder.showInfo;
        showTips = builder.showTips;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show;
    }

    /**
     * Before show(), this decides whether the cancel button appears; afterwards it updates it.
     */
    public void setCancelVisible(boolean show) {
        // line2, the divider between the buttons, stays visible only while both the sure and the
        // cancel button are shown.
        showCancel = show;
        if (cancelView != null) {
            cancelView.setVisibility(show ? View.VISIBLE : View.GONE);
            line2.setVisibility(showSure && show ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        titleView = findViewById(R.id.title);
        infoView = findViewById(R.id.info);
        tipsView = findViewById(R.id.tips);
        cancelView = findViewById(R.id.cancel);
        sureView = findViewById(R.id.sure);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);

        // The title text is set even when the title is hidden.
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        infoView.setVisibility(showInfo ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(info)) infoView.setText(info);
        else infoView.setText(message);
        // LinkMovementMethod makes clickable spans in the message respond to taps, and the
        // transparent highlight stops a coloured flash when a span is pressed.
        infoView.setMovementMethod(LinkMovementMethod.getInstance());
        infoView.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        tipsView.setVisibility(showTips ? View.VISIBLE : View.GONE);
        tipsView.setText(tips);
        sureView.setVisibility(showSure ? View.VISIBLE : View.GONE);
        // A label replaces the layout's default text only when it is non-empty; the cancel button
        // follows the same rule.
        if (!TextUtils.isEmpty(sureText)) sureView.setText(sureText);
        sureView.setOnClickListener(this::onSureClick);
        cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(cancelText)) cancelView.setText(cancelText);
        cancelView.setOnClickListener(this::onCancelClick);
        // line1 shows when at least one button is visible, and line2 only when both are. For
        // example, sure shown and cancel hidden gives line1 visible and line2 gone.
        line1.setVisibility(showSure || showCancel ? View.VISIBLE : View.GONE);
        line2.setVisibility(showSure && showCancel ? View.VISIBLE : View.GONE);
    }

    /**
     * The listener runs before the dismissal, and this happens on every click.
     */
    public final void onCancelClick(View v) {
        if (listener != null) listener.cancel();
        dismiss();
    }

    public final void onSureClick(View v) {
        if (listener != null) listener.onSure();
        dismiss();
    }

    public static class Builder {
        public String title, info, tips, sureText, cancelText;
        public OnListener listener;
        public Context context;
        /**
         * Builder setters exist only for showCancel and showTips; showSure, showTitle and showInfo
         * can be changed only through these public fields.
         */
        public boolean showSure = true, showCancel = true, showTitle = true, showInfo = true, showTips = false;
        public SpannableStringBuilder message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTips(String tips) {
            this.tips = tips;
            return this;
        }

        public Builder setInfo(String info) {
            this.info = info;
            return this;
        }

        public Builder setSureText(String sureText) {
            this.sureText = sureText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setMessage(SpannableStringBuilder message) {
            this.message = message;
            return this;
        }

        public Builder setCancelVisible(boolean show) {
            this.showCancel = show;
            return this;
        }

        public Builder setTipsVisible(boolean show) {
            this.showTips = show;
            return this;
        }

        public ShowDialog create() {
            return new ShowDialog(this);
        }
    }

    /**
     * onSure is called by the sure button and cancel by the cancel button, each just before the
     * dialog dismisses.
     */
    public interface OnListener {

        void onSure();

        void cancel();
    }
}
