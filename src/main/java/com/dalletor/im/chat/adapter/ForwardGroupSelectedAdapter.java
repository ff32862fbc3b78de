/*
 * Shows the contacts or groups picked as forward targets as a row of avatar chips with a delete
 * button. Each chip falls back from the personal name and avatar to the group name and avatar,
 * shortens long names, and shows a role label whose language follows the app setting.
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

public class ForwardGroupSelectedAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {
    /**
     * Read once when the adapter is built, so a later language change only shows up in a new
     * adapter.
     */
    public int language = MultiLanguageUtil.getInstance().getLanguageType();

    public ForwardGroupSelectedAdapter(List<SecondNode> data) {
        // Registering bt_delete as a child click view sends taps on it to the adapter's child
        // click listener instead of the row click.
        super(R.layout.item_create_group_seleted_rv, data);
        addChildClickViewIds(R.id.bt_delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SecondNode item) {
        CircleImageView ivAvatar = helper.findView(R.id.iv_avatar);
        String name = item.getNickNameOrRemark();
        String avatar = item.getAvatar();
        // An empty nickname or remark means the row is a group, so its group name is used instead.
        if (TextUtils.isEmpty(name)) {
            name = item.getGroupName();
        }
        // Names over five characters keep the first four plus an ellipsis; for example "Alexander"
        // (9) becomes "Alex...", while a five-character name is left whole.
        if (!TextUtils.isEmpty(name) && name.length() > 5) {
            name = name.substring(0, 4) + "...";
        }
        if (TextUtils.isEmpty(avatar)) {
            avatar = item.getGroupAvatar();
        }

        helper.setText(R.id.tv_name, name + "");
        ImageLoader.getInstance().load(avatar).setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar).setCenterCrop(true).into(ivAvatar);
        String roleName = "";
        // Values 1 and 2 use the default role name; 0 picks by the device locale; any other value
        // uses the English role name.
        switch (language) {
            case 1:
            case 2:
                roleName = item.getRoleName();
                break;
            case 0:
                // follow the system language
                String langName = Locale.getDefault().getLanguage();
                if ("zh".equals(langName)) {
                    roleName = item.getRoleName();
                } else {
                    roleName = item.getRoleNameEn();
                }
                break;
            default:
                roleName = item.getRoleNameEn();
                break;
        }

        // The role view is hidden when no role text exists, so recycled rows don't keep a previous
        // item's role.
        if (!TextUtils.isEmpty(roleName)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleName);
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }
    }
}
