/*
 * Binds each mention candidate of the at-picker popup into a row. The role label's language
 * follows the app's language setting, which is read again on every bind. showRoleName is fixed at
 * construction and can hide the label for the whole list.
 */
package com.dalletor.im.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.pop.MessageAtPickerPopup;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.language.MultiLanguageUtil;

import java.util.Locale;

/**
 * Members that can be mentioned: avatar, display name and, where roles are shown, the role.
 */
public class MessageAtPickerPopupAdapter extends BaseQuickAdapter<MessageAtPickerPopup.AtPickerVO, BaseViewHolder> {

    public final boolean showRoleName;

    public MessageAtPickerPopupAdapter(boolean showRoleName) {
        super(R.layout.item_pop_message_at_picker_rv);
        this.showRoleName = showRoleName;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageAtPickerPopup.AtPickerVO item) {
        ImageLoader.getInstance().load(item.getUserAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_name, item.getDisplayName());
        // Chinese (1, 2, or following a Chinese system) shows the Chinese role name.
        int languageType = MultiLanguageUtil.getInstance().getLanguageType();
        // Example: languageType 0 on a zh-TW system gives "zh" from getLanguage, so the Chinese
        // name is used. languageType 0 on en-US, or any value other than 0, 1 or 2, uses
        // getRoleNameEn.
        boolean chinese = languageType == 1 || languageType == 2
                || (languageType == 0 && "zh".equals(Locale.getDefault().getLanguage()));
        String role = chinese ? item.getRoleName() : item.getRoleNameEn();
        holder.setText(R.id.tv_role_name, role);
        // The label is hidden when roles are turned off or when the name in the chosen language is
        // empty, even if the other language has one.
        holder.setGone(R.id.tv_role_name, !showRoleName || TextUtils.isEmpty(role));
    }
}
