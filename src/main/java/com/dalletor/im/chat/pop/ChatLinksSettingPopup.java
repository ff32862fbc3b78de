/*
 * Lists chat links in a drop-down shadow popup with edit and delete buttons on each row, and
 * leaves the actual editing and deleting to an OnOperateListener. The popup works on its own copy
 * of the list and drops two fixed entries before binding it to a ChatLinksSettingPopRvAdapter.
 * Afterwards the caller updates the rows through refresh and removeLink.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.view.custom.xdivider.builder.XLinearBuilder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.ChatLinkRvAdapter;
import com.dalletor.im.chat.adapter.ChatLinksSettingPopRvAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class ChatLinksSettingPopup extends PartShadowPopupView {
    public RecyclerView recyclerView;
    /**
     * A separate list filled by the constructor, so removing entries here does not change the
     * caller's list; the adapter is built on this list.
     */
    public List<ChatLinkRvAdapter.ChatLinkVO> links = new ArrayList<>();
    public ChatLinksSettingPopRvAdapter adapter;
    public OnOperateListener operateListener;

    public ChatLinksSettingPopup(@NonNull Context context, List<ChatLinkRvAdapter.ChatLinkVO> links) {
        super(context);
        this.links.addAll(links);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_links_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);

        // Each call removes the first entry that ChatLinkVO.equals matches against a VO built with
        // that number; if nothing matches, the list stays unchanged.
        links.remove(new ChatLinkRvAdapter.ChatLinkVO(1));
        links.remove(new ChatLinkRvAdapter.ChatLinkVO(2));
        adapter = new ChatLinksSettingPopRvAdapter(links);
        adapter.addChildClickViewIds(R.id.bt_edit, R.id.bt_delete);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new XLinearBuilder(getContext())
                .setSpacing(1f)
                .setColor(ColorUtils.getColor(R.color.color_1A737780))
                .setLeftPadding(6).setRightPadding(6)
                .build());
    }

    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.bt_edit) {
            // Rows whose item is null or has no link are ignored, so only entries backed by a link
            // reach the listener.
            ChatLinkRvAdapter.ChatLinkVO vo = this.adapter.getItem(position);
            if (vo != null && vo.getLink() != null) {
                if (operateListener != null) {
                    operateListener.onEdit(vo);
                }
            }
        } else if (view.getId() == R.id.bt_delete) {
            ChatLinkRvAdapter.ChatLinkVO vo = this.adapter.getItem(position);
            if (vo != null && vo.getLink() != null) {
                if (operateListener != null) {
                    operateListener.onDelete(vo);
                }
            }
        }
    }

    public void setOnOperateListener(OnOperateListener listener) {
        this.operateListener = listener;
    }

    public void refresh() {
        // Does nothing until onCreate has created the adapter.
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }

    public void removeLink(ChatLinkRvAdapter.ChatLinkVO link) {
        if (adapter == null) return;
        // Removes the matching row through the adapter; before onCreate it does nothing.
        adapter.remove(link);
    }

    public interface OnOperateListener {
        void onEdit(ChatLinkRvAdapter.ChatLinkVO link);

        void onDelete(ChatLinkRvAdapter.ChatLinkVO link);
    }

    /**
     * Makes doMeasure run the framework measurement only once; setting it back to true allows one
     * more measurement.
     */
    public boolean needMeasure = true;

    @Override
    public void doMeasure() {
        // Later calls skip measuring, even after rows change, and keep the first size.
        if (needMeasure) {
            super.doMeasure();
            needMeasure = false;
        }
    }
}
