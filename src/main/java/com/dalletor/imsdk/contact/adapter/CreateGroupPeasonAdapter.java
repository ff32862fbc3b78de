/*
 * Binds selectable rows for building a group, where each SecondNode may be a contact or a group.
 * The checkbox comes from the enabled and selected flags. The name and avatar fall back to group
 * fields, the placeholder follows the dialog type, and the role label is localized. A constructor
 * type other than -1 is stamped onto each item as it binds.
 */
package com.dalletor.imsdk.contact.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.bean.SecondNode;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.language.MultiLanguageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class CreateGroupPeasonAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {

    /**
     * -1 means the items' own types are left untouched.
     */
    public int type = -1;

    public int language;

    public CreateGroupPeasonAdapter(List<SecondNode> data,int type) {
        super(R.layout.item_create_group_peason, data);
        this.type = type;
        this.language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SecondNode item) {
        // Disabled beats selected: a disabled item shows the disabled box whatever its selection.
        if (!item.isEnabled()) {
            helper.setImageResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
        } else {
            if (item.isSelected()) {
                helper.setImageResource(R.id.checkBox, R.drawable.icon_selected);
            } else {
                helper.setImageResource(R.id.checkBox, R.drawable.icon_unselected);
            }
        }
        if (type != -1){
            // The type is written into the item, so the node keeps it after the row scrolls away.
            item.setType(type);
        }
        CircleImageView avatarImageView = helper.findView(R.id.contact_item_avatar);
        String remarkNickName = item.getNickNameOrRemark();
        String avatar = item.getAvatar();
        // Falls back to the group name and avatar when the contact fields are empty, so group
        // entries get a name and picture.
        if (TextUtils.isEmpty(remarkNickName)){
            remarkNickName = item.getGroupName();
        }
        if (TextUtils.isEmpty(avatar)){
            avatar = item.getGroupAvatar();
        }

        helper.setText(R.id.tv_contact_item_name,remarkNickName+"");
        // Dialog type 1 uses the group placeholder. Any other value uses the personal one.
        if (item.getDialogType() == 1){
            ImageLoader.getInstance().load(avatar)
                    .setPlaceholderResId(R.drawable.default_group_avatar)
                    .setErrorResId(R.drawable.default_group_avatar)
                    .setCenterCrop(true)
                    .into(avatarImageView);
        }else{
            ImageLoader.getInstance().load(avatar)
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .setCenterCrop(true)
                    .into(avatarImageView);
        }
        String roleName ;
        // language is read once, in the constructor.
        if (this.language == 1 || this.language == 2) {
            roleName = item.getRoleName();
        }else if (this.language == 0){//跟随系统语言
            Locale locale = Locale.getDefault();
            String lang = locale.getLanguage();
            if ("zh".equals(lang)) {
                roleName = item.getRoleName();
            }else{
                roleName = item.getRoleNameEn();
            }
        }else{
            roleName = item.getRoleNameEn();
        }
        if (!TextUtils.isEmpty(roleName)){
            helper.setVisible(R.id.tv_role_name,true);
            helper.setText(R.id.tv_role_name,roleName);
        }else{
            helper.setVisible(R.id.tv_role_name,false);
        }
    }
}
