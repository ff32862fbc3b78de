/*
 * Binds selectable contact or group rows for a forward picker. Each row gets a checkbox icon
 * reflecting its enabled and selected state, a name and avatar that fall back to group fields, and
 * a role label chosen by the language setting. A nodeType other than -1 is written into each item
 * as it binds.
 */
package com.dalletor.im.chat.adapter;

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

public class ForwardGroupPeasonAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {
    public int nodeType = -1;
    public int language = MultiLanguageUtil.getInstance().getLanguageType();

    public ForwardGroupPeasonAdapter(List<SecondNode> node, int type) {
        super(R.layout.item_create_group_peason, node);
        this.nodeType = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, com.dalletor.imsdk.contact.bean.SecondNode item) {
        // Disabled rows always show the disabled icon, whatever their selected flag.
        if(!item.isEnabled()) {
            helper.setImageResource(R.id.checkBox , R.drawable.ic_checkbox_disable);
        }else{
            if(item.isSelected()) {
                helper.setImageResource(R.id.checkBox , R.drawable.icon_selected);
            }else{
                helper.setImageResource(R.id.checkBox , R.drawable.icon_unselected);
            }
        }
        // This changes the item itself, not just the view.
        if (nodeType != -1) {
            item.setType(nodeType);
        }
        CircleImageView profile_image = helper.findView(R.id.contact_item_avatar);
        String contactName = item.getNickNameOrRemark();
        String contactIcon = item.getAvatar();
        // Empty or null contact values fall back to the group's name and avatar, so one layout
        // serves both people and groups.
        contactName = TextUtils.isEmpty(contactName) ? item.getGroupName() : contactName;
        contactIcon = TextUtils.isEmpty(contactIcon) ? item.getGroupAvatar() : contactIcon;
        // Appending "" turns a null name into the text "null".
        helper.setText(R.id.tv_contact_item_name, contactName + "");
        ImageLoader.getInstance().load(contactIcon).placeholder(com.dalletor.imsdk.contact.R.drawable.default_avatar).error(com.dalletor.imsdk.contact.R.drawable.default_avatar).centerCrop(true).into(profile_image);

        String roleName = "";
        // Setting 1 or 2 uses getRoleName. Setting 0 follows the device locale and uses
        // getRoleName only for "zh". Any other value uses getRoleNameEn. Example: setting 0 on an
        // English device gives getRoleNameEn.
        if(language == 1 || language == 2){
            roleName = item.getRoleName();
        }else{
            if(language == 0){
                if("zh".equals(Locale.getDefault().getLanguage())){
                    roleName = item.getRoleName();
                }else{
                    roleName = item.getRoleNameEn();
                }
            }else{
                roleName = item.getRoleNameEn();
            }
        }
        // An empty role hides the label with setVisible(false), which keeps its space in the
        // layout.
        if(!TextUtils.isEmpty(roleName)){
            helper.setVisible(R.id.tv_role_name,true);
            helper.setText(R.id.tv_role_name,roleName);
        }else{
            helper.setVisible(R.id.tv_role_name,false);
        }
    }
}
