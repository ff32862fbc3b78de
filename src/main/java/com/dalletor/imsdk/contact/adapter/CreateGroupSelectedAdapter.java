/*
 * Shows the items already picked during group creation, each with a shortened name, an avatar with
 * group fallbacks and a localized role label. Taps on a row's delete button are reported through
 * the base adapter's child-click mechanism, set up in the constructor.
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

public class CreateGroupSelectedAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {

    public int language;

    public CreateGroupSelectedAdapter(List<SecondNode> data) {
        super(R.layout.item_create_group_seleted_rv, data);
        // Registers the delete button so its taps reach the adapter's item child click listener.
        addChildClickViewIds(R.id.bt_delete);
        this.language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SecondNode item) {
        CircleImageView avatarImageView = helper.findView(R.id.iv_avatar);
        String remarkNickName = item.getNickNameOrRemark();
        String avatar = item.getAvatar();
        if (TextUtils.isEmpty(remarkNickName)){
            remarkNickName = item.getGroupName();
        }
        // A name longer than 5 characters keeps its first 4 plus "...". For example, "Alexander"
        // becomes "Alex...", while a 5-character name stays whole.
        if (!TextUtils.isEmpty(remarkNickName) && remarkNickName.length() > 5){
            remarkNickName = remarkNickName.substring(0,4) +"...";
        }
        if (TextUtils.isEmpty(avatar)){
            avatar = item.getGroupAvatar();
        }

        helper.setText(R.id.tv_name,remarkNickName+"");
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
