/*
 * Centred popup that shows a privacy notice and reports which of its two buttons was pressed.
 * onCreate builds the notice from string resources and turns the embedded agreement and policy
 * titles into coloured links that open web content for the current language. Both buttons dismiss
 * the popup before notifying the optional listener.
 */
package com.dalletor.base.view.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalletor.base.R;
import com.dalletor.base.view.web.WebViewActivity;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class SplashPopup extends CenterPopupView {

    private TextView mDisagreeTv;
    private TextView mAgreeTv;
    private OnButtonClickListener listener;
    private TextView mContentTv;

    public interface OnButtonClickListener{
        void onNegativeClick();
        void onPositiveClick();
    }

    public SplashPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_splash;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDisagreeTv = findViewById(R.id.pop_cancel_tv);
        mAgreeTv = findViewById(R.id.pop_sure_tv);
        mContentTv = findViewById(R.id.pop_bottom_content_tv);
        String agreement = getContext().getString(R.string.common_user_agreement);
        String privacy = getContext().getString(R.string.common_privacy_policy);
        // Both titles are formatted into the notice, so their positions can be found in the result
        // below.
        String string = getContext().getString(R.string.app_first_tip_privacy, agreement, privacy);
        SpannableString spannableString = new SpannableString(string);
        // indexOf takes the first match; each title must appear in the formatted text, since a
        // start of -1 makes setSpan throw an IndexOutOfBoundsException.
        int agreementStart = string.indexOf(agreement);
        int privacyStart = string.indexOf(privacy);
        spannableString.setSpan(new ClickSpan(getContext()) {
            @Override
            public void onClick(@NonNull View widget) {
                // The agreement link uses showType 2 and the policy link showType 1, each with the
                // current language code.
                String url = String.format("/?showType=2&lan=%s", MultiLanguageUtil.getInstance().getRealLanguageType());
                WebViewActivity.startWithContent(getActivity(), 1, url);
            }
        }, agreementStart, agreementStart + agreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickSpan(getContext()) {
            @Override
            public void onClick(@NonNull View widget) {
                String url = String.format("/?showType=1&lan=%s", MultiLanguageUtil.getInstance().getRealLanguageType());
                WebViewActivity.startWithContent(getActivity(), 1, url);
            }
        }, privacyStart, privacyStart + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not react.
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        mContentTv.setText(spannableString);

        mDisagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the listener runs while the popup is already closing.
                dismiss();
                if (listener != null)
                    listener.onNegativeClick();
            }
        });
        mAgreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onPositiveClick();
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Link style shared by both spans; subclasses supply only onClick.
     */
    public abstract class ClickSpan extends ClickableSpan {
        private Context mContext;

        public ClickSpan(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public abstract void onClick(@NonNull View widget);

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Removes the underline and forces colorPrimary after the default link styling.
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }
    }
}
