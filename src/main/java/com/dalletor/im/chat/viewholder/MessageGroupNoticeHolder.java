/*
 * Binds one chat row that shows a group notice in the device language. resolveNoticeText reads the
 * notice content and first tries to parse it as a JSON bean holding a plain text and a translation
 * map. If parsing fails, it uses the content's own translation field. It then picks the map entry
 * for the current locale, falling back to English. The constructor registers a
 * MessageGroupNoticeHandler for the view type once. Only a tap is bound on the bubble; long-press
 * is not wired here.
 */
package com.dalletor.im.chat.viewholder;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageGroupNoticeHandler;
import com.dalletor.im.chat.utils.TranslateLanguageHelper;
import com.dalletor.im.chat.view.emoji.EmojiInputFilter;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgGroupNoticeContent;
import com.owen.im.internal.model.message.GroupNoticeExtBean;

import java.util.Locale;

public class MessageGroupNoticeHolder extends BaseMessageHolder {


    public TextView noticeText;
    public View longClickArea;

    /**
     * Returns "" when the model or its content is null, or when the translation map cannot be
     * parsed. A plain text is returned early when no translation map is present.
     */
    public final String resolveNoticeText(MessageModel notice) {
        String noticeSrc = "";
        if (notice != null && notice.getMessageTypeBaseModel() != null) {
            // The cast assumes the model's content is a MsgGroupNoticeContent.
            MsgGroupNoticeContent noticeValue = (MsgGroupNoticeContent)notice.getMessageTypeBaseModel();
            String noticeTarget = noticeValue.getContentTranslate();
            String noticeContent = noticeValue.getContent();
            String targetValue = "";
            try {
                // If the content parses as the inner bean, its translate field replaces the one
                // from the content model. When that field is empty, the bean's plain content is
                // returned at once.
                GroupNoticeExtBean.GroupNoticeExtInnerBean innerBean = GsonFactory.getSingletonGson().fromJson(noticeContent, GroupNoticeExtBean.GroupNoticeExtInnerBean.class);
                noticeTarget = innerBean.getTranslateContent();
                if (TextUtils.isEmpty(noticeTarget)) {
                    return innerBean.getContent();
                }
            } catch (Exception ignored) {
                // If parsing throws, the content's own translate field is kept. A null bean from
                // null content also reaches this point. If that field is also empty, the raw
                // content string is returned as is.
                if (TextUtils.isEmpty(noticeTarget)) {
                    return noticeContent;
                }
            }
            try {
                // The translation text is expected to be a JSON object that maps language keys to
                // notice text.
                LinkedTreeMap<String, String> tempMap = new Gson().fromJson(noticeTarget, new TypeToken<LinkedTreeMap<String, String>>() {
                }.getType());
                if (tempMap != null) {
                    String country = Locale.getDefault().getCountry();
                    String language = Locale.getDefault().getLanguage();

                    String value = TranslateLanguageHelper.toTranslateLanguage(country, language);
                    if ("zh".equals(language)) {
                        // For Chinese, the whole language tag decides the key rather than country
                        // plus language: its script or region tells Traditional from Simplified.
                        String langTag = Locale.getDefault().toLanguageTag();
                        value = TranslateLanguageHelper.toTranslateLanguageByTag(langTag);
                    }

                    if (!TextUtils.isEmpty(value)) {
                        targetValue = tempMap.get(value);
                        // Two keys have other spellings. If "lb" has no entry, "lbb" is tried; if
                        // "no" has no entry, "nor" is tried.
                        switch (value) {
                            case "lb":
                                if (TextUtils.isEmpty(targetValue)) {
                                    targetValue = tempMap.get("lbb");
                                }
                                break;
                            case "no":
                                if (TextUtils.isEmpty(targetValue)) {
                                    targetValue = tempMap.get("nor");
                                }
                                break;
                        }
                    }
                    if (TextUtils.isEmpty(targetValue)) {
                        // English is the last fallback. For example, when value is "fr" and the
                        // map holds only "en", the English text is used.
                        targetValue = tempMap.get("en");
                    }
                    noticeSrc = targetValue;
                }
            } catch (Exception e) {
                e.getMessage();
            }

        }
        return noticeSrc;
    }



    public void bindNotice(MessageModel notice) {
        // The resolved text is joined to an empty string before display.
        noticeText.setText("" + resolveNoticeText(notice));
    }


    /**
     * 始终向父类传入 false
     */
    @Override
    public void setSelectMode(boolean multi) {
        // Notices do not take part in multi-select: false is passed whatever the caller asks.
        super.setSelectMode(false);
    }


    public MessageGroupNoticeHolder(@NonNull View itemView, boolean self, int viewType) {
        super(itemView, self);
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        dateView = itemView.findViewById(R.id.tv_time);
        translateView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        extraTextView = itemView.findViewById(R.id.tv_role_name);
        statusIcon = itemView.findViewById(R.id.item_message_text_status_iv);
        noticeText = itemView.findViewById(R.id.tv_notice_content);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);

        noticeText.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22f)});

        if (!MessageHandlerUtils.containsHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageGroupNoticeHandler(viewType));
        }
    }

    @Override
    public void bindClicks(int position) {
        super.bindClicks(position);
        // Only a tap is bound on the bubble area; long-press on the bubble is not bound for
        // notices.
        bindClickWithPosition(longClickArea, position);
    }


}
