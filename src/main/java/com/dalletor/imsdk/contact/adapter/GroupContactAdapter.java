/*
 * Binds group members into rows that show a name, an avatar, an optional role or activity-level
 * tag, a localized role name and, in modes 2 and 3, a checkbox. Selection lives in lists shared
 * with the caller. setLockedMembers fills lockedMembers and copies them into selectedMembers,
 * toggleSelection flips non-locked members, and convert reads both lists to pick the checkbox
 * image. The activity config and language type are read once when the adapter is built.
 */
package com.dalletor.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.http.api.GroupActiveConfigurationApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.imsdk.contact.R;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.owen.im.internal.connect.db.model.GroupMember;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class GroupContactAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {

    /**
     * CopyOnWriteArrayList lets these lists be iterated while another thread changes them without
     * ConcurrentModificationException, at the cost of copying the array on each add or remove.
     */
    public List<GroupMember> allMembers = new CopyOnWriteArrayList<>();
    public List<GroupMember> lockedMembers = new CopyOnWriteArrayList<>(); // 禁止选择的成员
    public List<GroupMember> selectedMembers = new CopyOnWriteArrayList<>(); // 选中的成员
    public int mode = 0; // 0: 普通显示, 1: 不显示角色标签, 2 和 3: 选择模式
    public boolean showScore = false;

    /**
     * Null when no activity configuration is stored, in which case convert leaves every level
     * alias empty.
     */
    public final GroupActiveConfigurationApi.Result activeConfig ;

    public List<GroupMember> getLockedMembers() {
        return lockedMembers;
    }

    /**
     * Null or empty input returns early and keeps the previous locked and selected members.
     * Otherwise the locked list is replaced and each locked member is also added to
     * selectedMembers, so getSelectedMembers includes locked members. Membership uses GroupMember
     * equality.
     */
    public void setLockedMembers(List<GroupMember> lockedMembers) {
        if (lockedMembers == null || lockedMembers.isEmpty()) {
            return;
        }
        this.lockedMembers.clear();
        this.lockedMembers.addAll(lockedMembers);
        // 锁定成员中可能未在selectedMembers中，统一加入
        for (GroupMember member : lockedMembers) {
            if (!this.selectedMembers.contains(member)) {
                this.selectedMembers.add(member);
            }
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Captured once at construction and compared with 0, 1 and 2 in convert to choose between the
     * two role-name fields.
     */
    public int language = MultiLanguageUtil.getInstance().getLanguageType();

    /**
     * Returns the index of the first level whose minimum score is at most the activity, so list
     * order decides the result. With minimum scores [100, 50, 0] and activity 70, index 0 fails
     * and 1 is returned. Null levels or no match gives -1.
     */
    public int findLevelIndex(List<GroupActiveConfigurationApi.Result.LevelsDTO> levels, long activity) {


        if (levels == null) {
            return -1;
        }

        for (int i = 0; i < levels.size() ; i++) {

            if (levels.get(i).getMinScore()<= activity ) {
                return i;
            }

        }

        return -1;
    }

    public GroupContactAdapter(int layoutResId,boolean showScore) {
        super(layoutResId);
        this.showScore = showScore;
        this.activeConfig = SpManager.getInstance().getGroupActiveConfig();
    }

    @Override
    public void convert(BaseViewHolder helper, GroupMember item) {
        // 设置姓名
        helper.setText(R.id.tv_contact_item_name, item.getRealShowName());
        
        // 设置头像
        CircleImageView ivAvatar = (CircleImageView) helper.findView(R.id.contact_item_avatar);
        // Clearing the bitmap before the asynchronous load keeps a recycled row from showing the
        // previous member's avatar meanwhile.
        ivAvatar.setImageBitmap(null);
        ImageLoader.getInstance()
                .load(item.getUserAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(ivAvatar);

        // 根据模式显示或隐藏选择框
        TextView checkBox = helper.findView(R.id.checkBox);
        if (checkBox != null) {
            boolean selectable = (mode == 2 || mode == 3);
            checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
        }

        TextView tvGroupRole = helper.findView(R.id.tv_contact_role);
        if (tvGroupRole != null) {
            String levelName = "";

            if( activeConfig != null){
                List<GroupActiveConfigurationApi.Result.LevelsDTO> levels = activeConfig.getLevels();
                int level = findLevelIndex(levels,item.getActivityScore());
                if( level != -1){
                    levelName=  levels.get(level).getAlias();
                }
            }

            // Role 1 shows the contact_group_admin string and role 2 the contact_group_master
            // string, each on its own background. With showScore the alias and a space come first:
            // alias "Lv2" gives "Lv2 " plus the role string, and an unmatched level leaves only
            // the leading space. Other roles show just the alias when showScore is set, otherwise
            // no tag.
            if (mode == 0) {
                // 普通模式
                if (item.getRole() == 1) {
                    tvGroupRole.setVisibility(View.VISIBLE);
                    tvGroupRole.setText(String.format("%s%s", showScore ? (levelName + " ") : "", getContext().getResources().getString(R.string.contact_group_admin)));
                    tvGroupRole.setBackgroundResource(R.drawable.bg_primary_conner_4);
                    tvGroupRole.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                } else if (item.getRole() == 2) {
                    tvGroupRole.setVisibility(View.VISIBLE);
                    tvGroupRole.setText(String.format("%s%s", showScore ? (levelName + " ") : "", getContext().getResources().getString(R.string.contact_group_master)));
                    tvGroupRole.setBackgroundResource(R.drawable.bg_ff9327_conner_4);
                    tvGroupRole.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                } else {
                    if( showScore){
                        tvGroupRole.setVisibility(View.VISIBLE);
                        tvGroupRole.setText(levelName);
                        tvGroupRole.setBackgroundResource(R.drawable.bg_ffece5_conner_4);
                        tvGroupRole.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    }else{
                        tvGroupRole.setVisibility(View.GONE);
                    }

                }
            } else if (mode == 1) {
                tvGroupRole.setVisibility(View.GONE);
            } else if (mode == 2 || mode == 3) {
                // 选择模式，只显示选中/未选中状态
                tvGroupRole.setVisibility(View.GONE);
                // Locked wins over selected, so members put in both lists by setLockedMembers
                // always show the disabled image. These images are set only inside the
                // tv_contact_role null check.
                if (lockedMembers.contains(item)) {
                    // 锁定成员显示禁用样式
                    helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
                } else if (selectedMembers.contains(item)) {
                    // 已选中状态
                    helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_checked);
                } else {
                    // 未选中状态
                    helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_uncheck);
                }
            }
        }

        String roleText = null;
        // Types 1 and 2 use getRoleName, type 0 uses it only under a "zh" default locale, and
        // every other type uses getRoleNameEn. An empty choice hides tv_role_name.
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


    /**
     * 切换选择状态
     */
    public void toggleSelection(GroupMember item) {
        // Null and locked members are ignored; otherwise membership in selectedMembers is flipped
        // and every row is redrawn.
        if (item == null) {
            return;
        }

        if (lockedMembers.contains(item)) {
            return;
        }

        if (selectedMembers.contains(item)) {
            selectedMembers.remove(item);
        } else {
            selectedMembers.add(item);
        }
        notifyDataSetChanged();
    }

    public List<GroupMember> getSelectedMembers() {
        return selectedMembers;
    }

}
