/*
 * Shows blacklisted contacts grouped under index letters, each row with an avatar, display name
 * and a role label in the chosen language. Role names come from a role-config map read once in the
 * constructor and are written into each ContactEntity during binding. Taps on the row content and
 * on the swipe menu's remove button go to a single OnItemClickListener set by the caller, and
 * swiping can be turned off for the whole list.
 */
package com.dalletor.im.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.mine.R;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.imageloader.LoaderOptions;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class BlacklistAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    /**
     * This is the same list instance handed to the base adapter; convert uses it to find a row's
     * index and to compare its group word with the previous row's.
     */
    public List<ContactEntity> contacts;

    public OnItemClickListener onItemClickListener;

    /**
     * When true, swiping is disabled on every row, so the remove button cannot be revealed by a
     * swipe.
     */
    public boolean swipeDisabled;

    /**
     * The language type and the role map are captured once here, so later changes to either are
     * not seen until a new adapter is created.
     */
    public int language;
    public HashMap<Integer, RoleConfigEntity> roleConfigs;

    public BlacklistAdapter(int layoutResId, List<ContactEntity> contacts, boolean swipeDisabled) {
        super(layoutResId, contacts);
        this.contacts = contacts;
        this.swipeDisabled = swipeDisabled;
        language = MultiLanguageUtil.getInstance().getLanguageType();
        roleConfigs = OIM.getInstance().getRoleConfigManager().getRoleConfigMap();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContactEntity contact) {
        // indexOf relies on ContactEntity.equals, so the contact must be in contacts; when
        // duplicates exist, the first match's index is used.
        int index = contacts.indexOf(contact);
        // Role names are refreshed on every bind, and a role id missing from the map blanks both
        // names, which hides the role label further down.
        if (roleConfigs.get(contact.getRoleId()) != null) {
            contact.setRoleName(roleConfigs.get(contact.getRoleId()).getRoleName());
            contact.setRoleNameEn(roleConfigs.get(contact.getRoleId()).getEnName());
        } else {
            contact.setRoleName("");
            contact.setRoleNameEn("");
        }
        // The letter header shows on the first row and wherever a row's word differs from the
        // previous row's. For example, words A, A, B show headers on rows 0 and 2 only, so
        // contacts must be ordered by word for each letter to appear once.
        if (index == 0) {
            holder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
        } else {
            if (contacts.get(index).getWord().equals(contacts.get(index - 1).getWord())) {
                holder.getView(R.id.tv_key).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            }
        }
        holder.setText(R.id.tv_key, contact.getWord());
        holder.setText(R.id.tv_blacklist_item_name, contact.getNickNameOrRemark());
        CircleImageView imgAvatar = holder.findView(R.id.blacklist_item_avatar);
        // Clearing the bitmap first stops a recycled row from briefly showing the previous
        // contact's avatar while the new one loads.
        imgAvatar.setImageBitmap(null);
        // Disabled contacts get a fixed icon. Other contacts load their avatar, center-cropped,
        // with default_avatar used both as the placeholder and on error.
        if (contact.isStatusDisabled()) {
            imgAvatar.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            LoaderOptions options = ImageLoader.getInstance().load(contact.getAvatar());
            options.setPlaceholderResId(R.drawable.default_avatar).setErrorResId(R.drawable.default_avatar).setCenterCrop(true).into(imgAvatar);
        }

        SwipeMenuLayout swipeMenuLayout = holder.findView(R.id.swipe_layout);
        swipeMenuLayout.setSwipeEnable(!swipeDisabled);
        // Listeners are set again on every bind, so a recycled row reports its current contact
        // rather than an earlier one.
        holder.getView(R.id.area_content).setOnClickListener(v -> onContentClick(contact, v));
        holder.getView(R.id.blacklist_remove_tv).setOnClickListener(v -> onRemoveClick(swipeMenuLayout, contact, v));
        String roleName;
        // Language 1 or 2 uses roleName, 0 decides by the device locale, and any other value uses
        // the English name.
        if (language == 1 || language == 2) {
            roleName = contact.getRoleName();
        } else if (language == 0) {//**0**--多国语言模式（跟随系统）
            //如果系统语言是中文
            if ("zh".equals(Locale.getDefault().getLanguage())) {
                roleName = contact.getRoleName();
            } else {
                roleName = contact.getRoleNameEn();
            }
        } else {
            roleName = contact.getRoleNameEn();
        }
        // An empty role name in either language hides the label instead of showing a blank box.
        if (!TextUtils.isEmpty(roleName)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, roleName);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }
    }

    public final void onContentClick(ContactEntity contact, View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(contact);
        }
    }

    public final void onRemoveClick(SwipeMenuLayout swipeMenuLayout, ContactEntity contact, View v) {
        if (onItemClickListener != null) {
            // The position is looked up when the button is pressed, so it reflects removals made
            // after the row was bound.
            onItemClickListener.onItemRemove(swipeMenuLayout, getItemPosition(contact));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The remove callback receives the row's swipe layout together with the item's current adapter
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(ContactEntity contact);

        void onItemRemove(SwipeMenuLayout layout, int position);
    }
}
