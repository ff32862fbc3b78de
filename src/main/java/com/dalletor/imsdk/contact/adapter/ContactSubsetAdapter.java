/*
 * Shows contacts grouped into collapsible subsets using the node adapter. Each ParentVO wraps a
 * subset and its ChildVO nodes. getItemType maps parents to 1 and children to 2, and these must
 * match the getItemViewType values of the two providers registered in the constructor. Tapping a
 * parent row toggles it through an extension helper, while tapping a child hands its ChildVO to
 * the listener given to the constructor. The parent row shows the subset's online count over its
 * child count, and each child shows its own online flag.
 */
package com.dalletor.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.imsdk.contact.R;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.SubsetEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.language.MultiLanguageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class ContactSubsetAdapter extends BaseNodeAdapter {

    /**
     * Callback for taps on a contact row. Taps on a subset header never reach it.
     */
    public interface OnChildClickedListener {
        void onChildClicked(ChildVO childVO);
    }

    public OnChildClickedListener childClickedListener;

    public ContactSubsetAdapter(OnChildClickedListener childClickedListener) {
        this.childClickedListener = childClickedListener;
        // Parents are registered as full span, so in a grid layout a subset header takes a whole
        // row.
        addFullSpanNodeProvider(new ParentProvider());
        addNodeProvider(new ChildProvider());
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ParentVO) {
            return 1;
        } else if (node instanceof ChildVO) {
            return 2;
        }
        // Any other node kind gets -1, which neither provider declares.
        return -1;
    }

    /**
     * Node for one subset. getChildNode returns the children list as held, without copying it.
     */
    public static class ParentVO extends BaseExpandNode {

        public SubsetEntity subset;
        public List<BaseNode> children;

        /**
         * Starts collapsed.
         */
        public ParentVO(SubsetEntity subset, List<BaseNode> children) {
            setExpanded(false);
            this.subset = subset;
            this.children = children;
        }

        /**
         * Leaves children null and expansion at the base default. ParentProvider reads the child
         * count, so the children must be set through setChildNode before this node is bound.
         */
        public ParentVO(SubsetEntity subset) {
            this.subset = subset;
        }

        public ParentVO() {
            setExpanded(false);
        }

        public void setChildNode(List<BaseNode> children) {
            this.children = children;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return children;
        }

        public SubsetEntity getSubset() {
            return subset;
        }

        /**
         * Equality and hash rest on the subset alone, so two parents for the same subset match in
         * lookups regardless of their children or expansion.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ParentVO parentVO = (ParentVO) o;
            return Objects.equals(subset, parentVO.subset);
        }

        @Override
        public int hashCode() {
            return Objects.hash(subset);
        }
    }

    /**
     * Leaf node. getChildNode returns null, so it has no children.
     */
    public static class ChildVO extends BaseNode {

        public ContactEntity contact;
        public boolean online;

        public ChildVO(ContactEntity contact, boolean online) {
            this.contact = contact;
            this.online = online;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        public ContactEntity getContact() {
            return contact;
        }

        /**
         * Only flips the flag. The indicator changes the next time this row is bound.
         */
        public void setOnline(boolean online) {
            this.online = online;
        }
    }


    public static class ParentProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
            ParentVO parentVO = (ParentVO) data;
            // A default subset with an empty name shows the localized default title. Any other
            // name shows as stored.
            helper.setText(R.id.tv_title, ((parentVO.getSubset().isDefaultSubset() && TextUtils.isEmpty(parentVO.getSubset().getUgName())) ? StringUtils.getString(R.string.contact_subset_default_name) : parentVO.getSubset().getUgName()));
            // For example, 3 online out of 8 children shows "3/8".
            helper.setText(R.id.tv_count, parentVO.getSubset().getOnlineCount() + "/" + data.getChildNode().size());
            // The arrow reflects isExpanded at bind time.
            helper.setBackgroundResource(R.id.iv_arrow, parentVO.isExpanded() ? R.drawable.ic_contact_subset_arrow_expand : R.drawable.ic_contact_subset_arrow_collapse);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact_subset;
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            super.onClick(helper, view, data, position);
            // Delegates the expand or collapse of the tapped position to an extension helper.
            BaseNodeAdapterExtKt.expandOrCollapseExt(getAdapter(), position, false, true, null);
        }
    }

    public static class ChildProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
            ChildVO childVO = (ChildVO) data;
            // The letter header is always hidden inside subsets.
            helper.setGone(R.id.tv_key, true);
            // The online indicator is gone when the contact is offline.
            helper.setGone(R.id.iv_online, !childVO.online);
            helper.setText(R.id.tv_contact_item_name, childVO.getContact().getNickNameOrRemark());
            CircleImageView avatarImageView = helper.findView(R.id.contact_item_avatar);
            if (childVO.getContact().isStatusDisabled()) {
                avatarImageView.setImageResource(R.drawable.ic_contact_disabled);
            } else {
                ImageLoader.getInstance().load(childVO.getContact().getAvatar())
                        .setPlaceholderResId(R.drawable.default_avatar)
                        .setErrorResId(R.drawable.default_avatar)
                        .setCenterCrop(true)
                        .into(avatarImageView);
            }
            String roleName;
            // Unlike the flat adapters, this reads the language on every bind, so a change applies
            // at the next redraw.
            int language = MultiLanguageUtil.getInstance().getLanguageType();
            if (language == 1 || language == 2) {
                roleName = childVO.getContact().getRoleName();
            } else if (language == 0) {//跟随系统语言
                Locale locale = Locale.getDefault();
                String lang = locale.getLanguage();
                if ("zh".equals(lang)) {
                    roleName = childVO.getContact().getRoleName();
                } else {
                    roleName = childVO.getContact().getRoleNameEn();
                }
            } else {
                roleName = childVO.getContact().getRoleNameEn();
            }
            if (!TextUtils.isEmpty(roleName)) {
                helper.setVisible(R.id.tv_role_name, true);
                helper.setText(R.id.tv_role_name, roleName);
            } else {
                helper.setVisible(R.id.tv_role_name, false);
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            super.onClick(helper, view, data, position);
            // Casts only after checking the adapter type. With no listener, a tap does nothing
            // beyond the base handling.
            if (getAdapter() != null && getAdapter() instanceof ContactSubsetAdapter && ((ContactSubsetAdapter) getAdapter()).childClickedListener != null) {
                ((ContactSubsetAdapter) getAdapter()).childClickedListener.onChildClicked((ChildVO) data);
            }
        }
    }
}
