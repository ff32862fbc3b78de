/*
 * Passes DiffUtil's insert, remove, move and change events on to the conversation adapter;
 * insertions can also force a full refresh when a layout manager is present.
 */
package com.dalletor.im.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.dalletor.im.adapter.ConversationAdapter;
import com.dalletor.im.view.layoutmanager.OffsetLinearLayoutManager;

/**
 * ListUpdateCallback that shifts positions by the adapter's header count.
 */
public final class MyAdapterListUpdateCallback implements ListUpdateCallback {
    @NonNull
    public final ConversationAdapter adapter;

    public final OffsetLinearLayoutManager layoutManager;

    public MyAdapterListUpdateCallback(@NonNull ConversationAdapter adapter, OffsetLinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }


    @Override
    public void onInserted(int position, int count) {
        // With one header, an insert at data position 0 is reported at adapter position 1.
        adapter.notifyItemRangeInserted(position+ adapter.getHeaderLayoutCount(), count);
        if(layoutManager == null) {
            return;
        }
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // The header count is added to both sides, so this checks only whether the insert lands at
        // or before the first visible position; for example, first visible 3 and an insert at 2
        // passes, and the whole list is rebound.
        if(firstVisible + adapter.getHeaderLayoutCount() >= position+ adapter.getHeaderLayoutCount()) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position+ adapter.getHeaderLayoutCount(), count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition+ adapter.getHeaderLayoutCount(), toPosition+ adapter.getHeaderLayoutCount());
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(position+ adapter.getHeaderLayoutCount(), count, payload);
    }
}
