/*
 * Shows ModifyVO rows and marks every row that equals the single selected value. Equality is by
 * code alone, so the selection need not be the same object as the row. setSelected and selectItem
 * both store the value and redraw the whole list. getSelected and getSelectedItem both return it.
 */
package com.dalletor.im.chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Single-choice list of translation channels or languages; the chosen row shows its check mark.
 */
public class TranslateModifyRvAdapter extends BaseQuickAdapter<TranslateModifyRvAdapter.ModifyVO, BaseViewHolder> {

    public ModifyVO selected;

    public TranslateModifyRvAdapter(ArrayList<ModifyVO> data) {
        super(R.layout.item_translate_modify_rv, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ModifyVO item) {
        holder.setText(R.id.tv_content, item.getName());
        // INVISIBLE rather than GONE keeps the space for the check mark, so row text does not
        // shift when the choice changes. A null selection marks no row, since equals(null) is
        // false.
        holder.getView(R.id.iv_selected).setVisibility(item.equals(selected) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Marks the item as the chosen one; equality goes by code, so an item built from saved
     * settings selects the matching row.
     */
    public void setSelected(ModifyVO item) {
        selected = item;
        notifyDataSetChanged();
    }

    public void selectItem(ModifyVO item) {
        setSelected(item);
    }

    public ModifyVO getSelected() {
        return selected;
    }

    public ModifyVO getSelectedItem() {
        return selected;
    }

    public static class ModifyVO {
        private String code;
        private String name;

        public ModifyVO() {
        }

        public ModifyVO(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            // A null name shows as empty text.
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            // Two items with null codes are equal, so a selection without a code marks every row
            // that also lacks one.
            return Objects.equals(code, ((ModifyVO) o).code);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(code);
        }
    }
}
