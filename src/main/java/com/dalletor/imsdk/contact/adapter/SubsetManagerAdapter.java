/*
 * Lists contact subsets in one of two modes fixed at construction. Manage mode shows an EditText
 * with delete and move handles and turns on drag. Pick mode shows the plain name and a check on
 * the row whose ugUuid equals selectedSubsetId. Edits, deletions and drops are handed to
 * OnManagerActionListener rather than applied here. The drag listener records the start position
 * in dragFrom when a drag begins and reports at most one onMoved when it ends.
 */
package com.dalletor.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.imsdk.contact.R;
import com.dalletor.jimsdk.db.entity.SubsetEntity;

/**
 * Contact subsets. In manage mode each row can be renamed in place, deleted or dragged to a new
 * order; otherwise a row is picked and the current subset is marked.
 */
public class SubsetManagerAdapter extends BaseQuickAdapter<SubsetEntity, BaseViewHolder> implements DraggableModule {

    public final boolean modifyMode;
    public final String selectedSubsetId;
    public final OnManagerActionListener actionListener;
    /**
     * Set true when a drag starts. A drag that ends without a move clears it, but after a real
     * move it stays true until the caller calls setMoving(false).
     */
    public boolean moving;
    /**
     * A value of -1 means no drag is in progress. It is read once and reset at drag end, so a
     * stray end event with no start is ignored.
     */
    public int dragFrom = -1;

    public interface OnManagerActionListener {
        void onDeleteClick(int position, SubsetEntity entity);

        /**
         * isTop is true when the row lands at position 0. fromUp is true when the row started
         * above where it lands, that is, it moved down the list.
         */
        void onMoved(int fromPosition, SubsetEntity fromItem, int toPosition, SubsetEntity toItem, boolean isTop, boolean fromUp);

        void onNameChanged(int position, SubsetEntity entity, EditText etName, String name);

        void onEditStart(int position, SubsetEntity entity, EditText editText);
    }

    public SubsetManagerAdapter(boolean modifyMode, String selectedSubsetId, OnManagerActionListener actionListener) {
        super(R.layout.item_ac_subset_manager_rv);
        this.modifyMode = modifyMode;
        this.selectedSubsetId = selectedSubsetId;
        this.actionListener = actionListener;
        // Drag is on only in manage mode; in pick mode rows cannot be reordered.
        getDraggableModule().setDragEnabled(modifyMode);
        getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                moving = true;
                dragFrom = pos;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                int from = dragFrom;
                dragFrom = -1;
                // A drop with no recorded start, on its own position, or outside the data ends
                // quietly: moving is cleared and onMoved is not called.
                if (from < 0 || from == pos || pos < 0 || pos >= getData().size()) {
                    moving = false;
                    return;
                }
                SubsetEntity moved = getData().get(pos);
                // Example: moving row 1 to row 4 gives fromUp true, and the target is the item now
                // at 3. Moving row 4 to row 1 gives fromUp false, and the target is the item now
                // at 2.
                boolean fromUp = from < pos;
                // The moved item now sits at pos: its neighbour in the old direction is the one it
                // was dropped on.
                SubsetEntity target = fromUp ? getData().get(pos - 1) : pos + 1 < getData().size() ? getData().get(pos + 1) : moved;
                // With no listener the module still reorders the adapter's list, but the move is
                // reported nowhere.
                if (actionListener != null) {
                    actionListener.onMoved(from, moved, pos, target, pos == 0, fromUp);
                }
            }
        });
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
    }

    public final String displayName(SubsetEntity item) {
        // Only the default subset with an empty name shows the localized default label; any other
        // subset shows its stored name, even an empty one.
        return item.isDefaultSubset() && TextUtils.isEmpty(item.getUgName())
                ? StringUtils.getString(R.string.contact_subset_default_name) : item.getUgName();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SubsetEntity item) {
        String name = displayName(item);
        holder.setText(R.id.tv, name);
        holder.setGone(R.id.tv, modifyMode);
        holder.setGone(R.id.bt_move, !modifyMode);
        // The default subset can be renamed but not deleted.
        holder.setGone(R.id.bt_delete, !modifyMode || item.isDefaultSubset());
        // TextUtils.equals treats two nulls as equal, so a null selectedSubsetId marks any subset
        // whose ugUuid is also null.
        holder.setGone(R.id.iv_selected, modifyMode || !TextUtils.equals(item.getUgUuid(), selectedSubsetId));
        EditText et = holder.getView(R.id.et);
        et.setVisibility(modifyMode ? View.VISIBLE : View.GONE);
        // Pick mode returns before any edit or delete listeners are attached, since those views
        // are hidden there.
        if (!modifyMode) {
            return;
        }
        // A recycled holder still carries listeners that captured its previous item; they are
        // removed before the text is reset, and new ones bound to this item replace them.
        et.setOnFocusChangeListener(null);
        et.setOnEditorActionListener(null);
        et.setText(name);
        et.setOnFocusChangeListener((v, hasFocus) -> {
            // The position is read when the event fires, not at bind, because dragging moves rows
            // after they are bound. NO_POSITION means the row is being removed, and the event is
            // dropped.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION || actionListener == null) {
                return;
            }
            // Gaining focus reports the start of an edit. Losing focus always reports the trimmed
            // text, even when it is unchanged, so the listener must compare it with the old name.
            if (hasFocus) {
                actionListener.onEditStart(position, item, et);
            } else {
                actionListener.onNameChanged(position, item, et, et.getText().toString().trim());
            }
        });
        et.setOnEditorActionListener((v, actionId, event) -> {
            // The Done key only clears focus, which goes through the focus listener. Done and
            // tapping away therefore commit the name the same way.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                et.clearFocus();
                return true;
            }
            return false;
        });
        // The delete button is hidden for the default subset, so this is reached only for other
        // subsets.
        holder.getView(R.id.bt_delete).setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && actionListener != null) {
                actionListener.onDeleteClick(position, item);
            }
        });
    }
}
