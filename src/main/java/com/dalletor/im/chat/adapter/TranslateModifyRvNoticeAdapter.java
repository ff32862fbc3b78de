package com.dalletor.im.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;

import java.util.Objects;

/**
 * Channel (single choice) or language (multiple choice) list of the group-notice translation
 * settings; each item carries its own selected flag, which the popup changes.
 */
public class TranslateModifyRvNoticeAdapter extends BaseQuickAdapter<TranslateModifyRvNoticeAdapter.ModifyVO, BaseViewHolder> {

    public final boolean channelMode;

    public TranslateModifyRvNoticeAdapter(boolean channelMode) {
        super(R.layout.item_translate_modify_rv_notice);
        this.channelMode = channelMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ModifyVO item) {
        holder.setText(R.id.tv_content, item.getName());
        ImageView selectedView = holder.getView(R.id.iv_selected);
        selectedView.setSelected(item.isSelected());
        // Channels show only the chosen one's mark; languages show a check box on every row.
        if (channelMode) {
            selectedView.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        } else {
            selectedView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A language or channel; on the translation screen also the notice text in that language
     * (type 0 = a translation is present and can be edited).
     */
    public static class ModifyVO {
        private String id;
        private String name;
        private boolean selected;
        private int type = -1;
        private CharSequence title;
        private CharSequence content;

        public ModifyVO(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public ModifyVO(String id, String name, boolean selected) {
            this(id, name);
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public CharSequence getTitle() {
            return title == null ? getName() : title;
        }

        public void setTitle(CharSequence title) {
            this.title = title;
        }

        public CharSequence getContent() {
            return content == null ? "" : content;
        }

        public void setContent(CharSequence content) {
            this.content = content;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(id, ((ModifyVO) o).id);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(id);
        }
    }
}
