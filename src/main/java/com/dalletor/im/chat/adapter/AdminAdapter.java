/*
 * Lists group administrators with their avatar and display name, and lets each row's cancel button
 * remove that member. A click opens an XPopup confirmation. On confirm, the row is reported as
 * removed, dropped from the adapter data, and the member's uid is passed to the
 * RemoveManagerListener so the caller can act on it.
 */
package com.dalletor.im.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.im.chat.R;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.connect.db.model.GroupMember;

public class AdminAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {
    /**
     * Optional: when it is null, removal still updates the list locally.
     */
    public RemoveManagerListener removeManagerListener;

    public interface RemoveManagerListener {
        void onManagerRemoved(String userUid);
    }
    public Context context;
    public AdminAdapter(Context context,int layoutResId,RemoveManagerListener listener) {
        super(layoutResId);
        this.removeManagerListener=listener;
        this.context=context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupMember item) {
        //头像
        ImageView img = helper.getView(R.id.item_contact_avatar);
        // Clears the recycled bitmap first, so a reused row does not show the previous member's
        // avatar while the new one loads.
        img.setImageBitmap(null);
        ImageLoader.getInstance().load(item.getUserAvatar()).
                setPlaceholderResId(R.drawable.default_avatar).
                setErrorResId(R.drawable.default_avatar).
                into(helper.getView(R.id.item_contact_avatar));
        //设置姓名
        helper.setText(R.id.item_contact_name, item.getRealShowName());

        // 移除管理员
        helper.getView(R.id.item_contact_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(context, context.getString(R.string.remove_manager_title), context.getString(R.string.remove_manager_message, item.getRealShowName()));
                new XPopup.Builder(context).hasNavigationBar(false)
                        .asCustom(customRightPrimaryPopup).show();
                // The confirm listener is attached after show(), and it runs only on confirmation,
                // so dismissing the popup leaves the list unchanged.
                customRightPrimaryPopup.setOnConfirmClickListener(() -> {
                    removeManager(item);

                });
            }

            // Reads the uid before anything changes. notifyItemRemoved runs before the data
            // removal so that getItemPosition can still find the item. For example, an admin at
            // index 2 is reported removed at 2, and then the list shrinks.
            public final void removeManager(GroupMember admInfo) {
                String userUid = admInfo.getUserUid();
                notifyItemRemoved(getItemPosition(admInfo));
                getData().remove(admInfo);
                // With no listener, the removal stays local to this list.
                if(removeManagerListener!=null) removeManagerListener.onManagerRemoved(userUid);
        }
        });
    }
}
