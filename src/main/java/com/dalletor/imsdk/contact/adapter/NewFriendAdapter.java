/*
 * Renders friend-application rows. For each row, convert first checks whether the logged-in user
 * sent the request by comparing fromUserUid with currentUid. That choice decides whose role,
 * avatar, name and disabled flag are shown, while beStatus sets the status button's text and
 * enabled state. The constructor reads the login uid, language type and role config map once and
 * registers the root and status views for the base adapter's child-click callbacks. The delete
 * icon reports through OnItemClickListener instead.
 */
package com.dalletor.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.utils.SpManager;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.api.ApplyListApi;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class NewFriendAdapter extends BaseQuickAdapter<ApplyListApi.ApplyListResult.RowsBean, BaseViewHolder> implements View.OnClickListener {

    public onExposureListener exposureListener;
    public OnItemClickListener itemClickListener;
    public List<ApplyListApi.ApplyListResult.RowsBean> applyList;
    public String currentUid;

    public int language;

    public HashMap<Integer, RoleConfigEntity> roleConfigs;

    public NewFriendAdapter(int layoutResId, @Nullable List<ApplyListApi.ApplyListResult.RowsBean> data) {
        super(layoutResId, data);
        this.applyList = data;
        // Read once, so every comparison in convert uses the user logged in when the adapter was
        // built.
        this.currentUid = SpManager.getInstance().getLoginInfo().getUserUID();
        this.language =  MultiLanguageUtil.getInstance().getLanguageType();
        this.roleConfigs = OIM.getInstance().getRoleConfigManager().getRoleConfigMap();

        addChildClickViewIds(R.id.contact_item_new_friend_root,R.id.tv_item_new_friend_status);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setExposureListener(onExposureListener exposureListener) {
        this.exposureListener = exposureListener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ApplyListApi.ApplyListResult.RowsBean item) {
        // Runs on every bind, so an item scrolled back into view or redrawn after a notify is
        // reported again.
        if (null != exposureListener)
            exposureListener.onExpose(item);


        // If the current user sent the request, the receiver's role id is looked up; otherwise the
        // sender's. The names are written into the item itself, and a missing config entry sets
        // both to empty, which hides the role label further down.
        if( item.getFromUserUid().equals(currentUid)) {
            if (roleConfigs.get(item.getBeRoleId()) != null) {
                item.setRoleName(roleConfigs.get(item.getBeRoleId()).getRoleName());
                item.setRoleNameEn(roleConfigs.get(item.getBeRoleId()).getEnName());
            } else {
                item.setRoleName("");
                item.setRoleNameEn("");
            }
        }else{
            if (roleConfigs.get(item.getFromRoleId()) != null) {
                item.setRoleName(roleConfigs.get(item.getFromRoleId()).getRoleName());
                item.setRoleNameEn(roleConfigs.get(item.getFromRoleId()).getEnName());
            } else {
                item.setRoleName("");
                item.setRoleNameEn("");
            }

        }

        // Status 0 is pending: the sender sees the wait text disabled, and the receiver sees the
        // pass text enabled. Status 1 shows the added text, and any other value shows the expired
        // text, both disabled.
        if (item.getBeStatus() == 0) {
            if (item.getFromUserUid().equals(currentUid)) {//是自己给别人发起的验证申请
                helper.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_wait_verification))
                        .setEnabled(R.id.tv_item_new_friend_status, false);
            } else {
                helper.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_pass_verification))
                        .setEnabled(R.id.tv_item_new_friend_status, true);
            }
        } else if (item.getBeStatus() == 1) {
            helper.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_added))
                    .setEnabled(R.id.tv_item_new_friend_status, false);
        } else {
            helper.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_apply_expire))
                    .setEnabled(R.id.tv_item_new_friend_status, false);
        }

        CircleImageView view = helper.findView(R.id.avatar_contact_new_friend);
        // Clears the recycled view's old image before the avatar is loaded or replaced.
        view.setImageBitmap(null);

        String avatar;
        String name;
        boolean isDeletedOrDisabled;

        if (item.getFromUserUid().equals(currentUid)) { //我添加对方为好友
            avatar = item.getBeUserAvatar();
            name = item.getBeUserNickname();
            isDeletedOrDisabled = item.getBeDisableStatus() == 4;
        } else {
            avatar = item.getFromUserAvatar();
            name = item.getNickname();
            isDeletedOrDisabled = item.getFromDisableStatus() == 4;
        }

        // A disable status of 4 on the counterpart swaps the avatar for ic_contact_disabled and
        // the name for the member_status_disabled string, and skips the image load.
        if (isDeletedOrDisabled) {//用户被禁用
            view.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance()
                    .load(avatar)
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .setCenterCrop(true)
                    .into(view);
        }

        // 设置用户名
        helper.setText(R.id.tv_contact_item_new_friend_name,
                isDeletedOrDisabled ? StringUtils.getString(R.string.member_status_disabled) : name);

        // Each bind replaces the previous listener. The item is captured and its position is
        // looked up only at click time, so a row shifted by later inserts or removals still
        // reports its current position.
        helper.findView(R.id.iv_contact_item_new_friend_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener)
                    itemClickListener.onItemClick((SwipeMenuLayout) helper.findView(R.id.contact_new_friend_swipe), getItemPosition(item));
            }
        });

        String roleText = null;
        // Same rule as the member list: types 1 and 2, and type 0 under a "zh" default locale,
        // take roleName; everything else takes roleNameEn. An empty choice hides tv_role_name.
        if( (language == 1) || language == 2) {
            roleText = item.getRoleName();
        }else if( language == 0) {
            // 0 表示跟随系统语言
            if( "zh".equals(Locale.getDefault().getLanguage())){
                roleText = item.getRoleName();
            }else{
                roleText = item.getRoleNameEn();
            }
        }else{
            roleText = item.getRoleNameEn();
        }

        if (!TextUtils.isEmpty(roleText)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleText);
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }

    }


    public interface onExposureListener {
        void onExpose(ApplyListApi.ApplyListResult.RowsBean applyListBean);
    }

    public interface OnItemClickListener {
        void onItemClick(SwipeMenuLayout swipeLayout, int position);
    }

    @Override
    public void onClick(View v) {

    }
}
