/*
 * Binds contact rows for a letter-indexed list. Each bind first copies role names from the role
 * config map onto the contact, then compares the contact with the one before it to decide whether
 * the letter header shows, and then sets the name, the avatar and a localized role label. The
 * language setting and the role configs are read only in the constructor, so later changes reach
 * the rows only through a new adapter.
 */
package com.dalletor.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.imsdk.contact.R;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ContactAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    /**
     * This is the same list handed to the base adapter. convert finds positions in it with
     * indexOf, so a contact equal to an earlier one gets the earlier index.
     */
    public List<ContactEntity> contacts;

    public int language;

    /**
     * Role configs keyed by role id. A contact whose id has no entry gets empty role names.
     */
    public HashMap<Integer, RoleConfigEntity> roleConfigs;

    public ContactAdapter(int layoutResId, List<ContactEntity> data) {
        super(layoutResId, data);
        this.contacts = data;
        this.language = MultiLanguageUtil.getInstance().getLanguageType();
        roleConfigs = OIM.getInstance().getRoleConfigManager().getRoleConfigs();
    }

    @Override
    public void convert(BaseViewHolder helper, ContactEntity item) {
        // Role names are written into the entity on every bind, so the item itself keeps the
        // looked-up names afterwards.
        if (roleConfigs.get(item.getRoleId()) != null){
            item.setRoleName(roleConfigs.get(item.getRoleId()).getRoleName());
            item.setRoleNameEn(roleConfigs.get(item.getRoleId()).getEnName());
        }else{
            item.setRoleName("");
            item.setRoleNameEn("");
        }
        // For example, words A, A, B give a header that is shown, hidden, then shown. A null word
        // always shows its header.
        int position = contacts.indexOf(item);
        if (position == 0) {//如果是第一次出现，显示字母分类栏
            helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
        } else {
            //根据前一个item的分类字母是否和自己一样来决定，字母栏是否显示
            if (contacts.get(position).getWord() != null && contacts.get(position).getWord().equals(contacts.get(position - 1).getWord())) {
                helper.getView(R.id.tv_key).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            }
        }
        helper.setText(R.id.tv_key, item.getWord());
        helper.setText(R.id.tv_contact_item_name, item.getNickNameOrRemark());
        CircleImageView avatarImageView = helper.findView(R.id.contact_item_avatar);
        // A disabled contact gets a fixed icon in place of its avatar.
        if (item.isStatusDisabled()) {
            avatarImageView.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance().load(item.getAvatar())
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .setCenterCrop(true)
                    .into(avatarImageView);
        }
        String roleName ;
        // Values 1 and 2 use getRoleName. Any value other than 0, 1 or 2 uses getRoleNameEn.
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
        // A null or empty role name hides the label.
        if (!TextUtils.isEmpty(roleName)){
            helper.setVisible(R.id.tv_role_name,true);
            helper.setText(R.id.tv_role_name,roleName);
        }else{
            helper.setVisible(R.id.tv_role_name,false);
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        // Every row shares type 0, so one layout serves all rows.
        return 0;
    }
}
