/*
 * Binds selected contacts as small avatar chips, each with a delete button registered as a child
 * click. Names longer than five characters are cut to four plus an ellipsis. The avatar falls back
 * to the head-wear URL when it is empty. The role tag is chosen from the app language type, which
 * is read once in the constructor.
 */
package com.dalletor.im.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.imsdk.contact.R;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.language.MultiLanguageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class ChatHisSelectUserHeadAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {
    /**
     * Captured at construction, so a language change made later is not reflected by this adapter
     * instance.
     */
    public int languageType;

    public ChatHisSelectUserHeadAdapter( List<ContactEntity> data) {
        super(R.layout.item_create_group_seleted_rv,data);
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
        // Taps on bt_delete reach the owner's item-child-click listener rather than the row click.
        addChildClickViewIds(R.id.bt_delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContactEntity item) {
        CircleImageView headIv = holder.findView(R.id.iv_avatar);
        String nickNameOrRemark=item.getNickNameOrRemark();
        String avatar=item.getAvatar();
        String showName=TextUtils.isEmpty(nickNameOrRemark)?item.getNickNameOrRemark():nickNameOrRemark;
        // For example, a 7-character name shows as its first 4 characters plus "...", while a
        // 5-character name is shown whole.
        if (!TextUtils.isEmpty(showName) && showName.length() > 5) {
            showName = showName.substring(0, 4) + "...";
        }
        // An empty avatar URL falls back to getHeadWearUrl(), which goes through the same
        // placeholder and error images.
        if (TextUtils.isEmpty(avatar)){
            avatar = item.getHeadWearUrl();
        }
        holder.setText(R.id.tv_name, showName + "");
        ImageLoader.getInstance().load(avatar).
                setPlaceholderResId(R.drawable.default_avatar).
                setErrorResId(R.drawable.default_avatar).
                setCircle(true).
                into(headIv);

        String roleTag = null;
        // Types 1 and 2 always use getRoleName(). Type 0 follows the system locale and uses
        // getRoleName() only when the device language is "zh". Every other value uses
        // getRoleNameEn().
        switch (languageType) {
            case 1:
            case 2:
                roleTag = item.getRoleName();
                break;
            case 0:
                if ("zh".equals(Locale.getDefault().getLanguage())) {
                    roleTag = item.getRoleName();
                } else {
                    roleTag = item.getRoleNameEn();
                }
                break;
            default:
                roleTag = item.getRoleNameEn();
                break;
        }
        // An empty tag hides the label, so a recycled row never keeps a previous contact's badge.
        if (!TextUtils.isEmpty(roleTag)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, roleTag);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }

    }
}
