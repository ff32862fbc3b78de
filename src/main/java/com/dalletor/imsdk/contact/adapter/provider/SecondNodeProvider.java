/*
 * Renders a leaf row of the node tree as a contact or a group. convert casts the item to
 * SecondNode, picks a checkbox icon, chooses a display name and avatar with group fallbacks, and
 * adds an optional role label chosen by roleMode. Clicks on the row reach BaseNodeProvider's
 * onClick and are passed to the listener given to setClickListener.
 */
package com.dalletor.imsdk.contact.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.bean.SecondNode;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class SecondNodeProvider extends BaseNodeProvider {

    public onClickListener clickListener;
    /**
     * This is read on every bind, so a new value shows once the rows are rebound.
     */
    public int roleMode;//展示角色

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_create_group_peason;
    }

    public void setClickListener(onClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * @param roleMode 0:按系统语言显示 roleName 或 roleNameEn
     *                 1、2:显示中文 roleName
     *                 其他:显示英文 roleNameEn
     */
    public SecondNodeProvider(int roleMode) {
        super();
        this.roleMode = roleMode;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        SecondNode secondNode = (SecondNode) item;

        // The disabled state is checked first, so a node that is both disabled and selected still
        // shows the disabled icon.
        if (!secondNode.isEnabled()) {
            helper.setImageResource(R.id.checkBox, R.drawable.ic_checkbox_disable); // 禁用
        } else if (secondNode.isSelected()) {
            helper.setImageResource(R.id.checkBox, R.drawable.icon_selected); // 已选中
        } else {
            helper.setImageResource(R.id.checkBox, R.drawable.icon_unselected); // 未选中
        }

        CircleImageView avatarView = helper.findView(R.id.contact_item_avatar);

        String name = secondNode.getNickNameOrRemark();
        String avatar = secondNode.getAvatar();

        // TextUtils.isEmpty treats null and "" alike, so a contact with no nickname or remark
        // shows the group name instead. The avatar below falls back to the group avatar in the
        // same way.
        if (TextUtils.isEmpty(name)) {
            name = secondNode.getGroupName();
        }

        if (TextUtils.isEmpty(avatar)) {
            avatar = secondNode.getGroupAvatar();
        }

        helper.setText(R.id.tv_contact_item_name, "" + name);
        // 1 为群聊，使用群默认头像
        if (secondNode.getDialogType() == 1) {
            ImageLoader.getInstance().load(avatar)
                    .setPlaceholderResId(R.drawable.default_group_avatar)
                    .setErrorResId(R.drawable.default_group_avatar)
                    .setCenterCrop(true)
                    .into(avatarView);
        } else {
            ImageLoader.getInstance().load(avatar)
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .setCenterCrop(true)
                    .into(avatarView);
        }

        //设置角色名称
        String roleNameReal = "";
        if (roleMode == 1 || roleMode == 2) {//显示中文 roleName
            roleNameReal = secondNode.getRoleName();
        } else if (roleMode == 0) {//按系统语言选择
            // getLanguage returns only the language code, so any Chinese locale, such as zh_CN or
            // zh_TW, picks roleName.
            if ("zh".equals(Locale.getDefault().getLanguage())) {
                roleNameReal = secondNode.getRoleName();
            } else {
                roleNameReal = secondNode.getRoleNameEn();
            }
        } else {//对应英文 roleNameEn
            roleNameReal = secondNode.getRoleNameEn();
        }
        // The label is hidden when the chosen name is null or empty, for example roleMode 3 with
        // no roleNameEn, so a recycled row does not show an older label.
        if (!TextUtils.isEmpty(roleNameReal)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleNameReal);
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }

    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // Row clicks are ignored until setClickListener is called.
        if (clickListener != null) {
            clickListener.onNodeClick(data);
        }
    }

    public interface onClickListener {
        void onNodeClick(BaseNode node);
    }
}
