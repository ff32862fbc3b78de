/*
 * Full-screen popup that lists the quick-web entries held by QuickWebManager and lets the user
 * open one, close one, or clear them all. While it is shown the floating pop is hidden, and on
 * dismiss the float is shown again over the top activity if any entries remain. Each action first
 * checks whether the top activity is a WebViewActivity and compares its entity with the chosen
 * one, so the entry currently being viewed is treated differently from the rest. Clearing takes
 * two taps: the clear button swaps itself for a confirm button, and only the confirm button does
 * the work.
 */
package com.dalletor.base.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.R;
import com.dalletor.base.adapter.PopQuickWebFloatListRvAdapter;
import com.dalletor.base.quickweb.QuickWebEntity;
import com.dalletor.base.quickweb.QuickWebFloatPopHelper;
import com.dalletor.base.quickweb.QuickWebManager;
import com.dalletor.base.view.custom.xdivider.builder.XLinearBuilder;
import com.dalletor.base.view.web.WebViewActivity;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class QuickWebFloatListPopup extends FullScreenPopupView {

    /**
     * View references found in onCreate; areaView and subareaView both act as dismiss targets, and
     * the two clear buttons are toggled so only one shows at a time.
     */
    public View areaView, subareaView, clearButton, clearConfirmButton;
    public RecyclerView recyclerView;

    public PopQuickWebFloatListRvAdapter adapter;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_float_list;
    }

    public QuickWebFloatListPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        areaView = findViewById(R.id.area);
        subareaView = findViewById(R.id.subarea);
        recyclerView = findViewById(R.id.rv);
        clearButton = findViewById(R.id.bt_clear);
        clearConfirmButton = findViewById(R.id.bt_clear_confirm);

        // Start with only the clear button visible, so the first tap only arms the confirmation.
        clearButton.setVisibility(VISIBLE);
        clearConfirmButton.setVisibility(GONE);

        initList();

        ClickUtils.applySingleDebouncing(areaView, view -> {
            dismiss();
        });
        ClickUtils.applySingleDebouncing(subareaView, view -> {
            dismiss();
        });
        // Both clear buttons are debounced, so a quick double tap cannot arm and confirm the clear
        // in one gesture.
        ClickUtils.applySingleDebouncing(clearButton, this::showClearConfirm);
        ClickUtils.applySingleDebouncing(clearConfirmButton, this::onConfirmClearClick);
    }


    private void initList() {
        adapter = new PopQuickWebFloatListRvAdapter();
        adapter.setOnItemClickListener(this::onListItemClick);
        adapter.addChildClickViewIds(R.id.bt_close);
        adapter.setOnItemChildClickListener(this::onCloseItemClick);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new XLinearBuilder(getContext())
                .setSpacing(12.0F)
                .setColor(Color.TRANSPARENT)
                .build());
        // The list is filled once here; after that, only removeEntry changes the adapter.
        adapter.setList(QuickWebManager.getInstance().getEntityList());
    }

    @Override
    public void onShow() {
        super.onShow();
        // The float is hidden without the flag that clearAll and removeEntry pass, because
        // onDismiss may show it again.
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(false);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The float comes back only when entries remain, so emptying the list through removeEntry
        // leaves it hidden.
        if (!QuickWebManager.getInstance().getEntityList().isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.showFloat(ActivityUtils.getTopActivity(), null, null, true);
        }
    }

    private void showClearConfirm(View view) {
        clearButton.setVisibility(GONE);
        clearConfirmButton.setVisibility(VISIBLE);
    }

    /**
     * When the top activity is a WebViewActivity with a non-null entity, only that entity's cache
     * is reset through resetCacheFor. Otherwise the manager clears every entry. In both cases the
     * float is hidden with true and the popup is dismissed.
     */
    public final void clearAll() {
        QuickWebEntity target;
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            WebViewActivity topActivity = (WebViewActivity) ActivityUtils.getTopActivity();
            target = topActivity.getQuickWebEntity();
        } else {
            target = null;
        }
        if (target != null) {
            QuickWebManager.getInstance().resetCacheFor(target);
        } else {
            QuickWebManager.getInstance().clearAll();
        }
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
        dismiss();
    }

    public final void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter field is used rather than the callback's adapter parameter; a null item at
        // this position ends the click.
        QuickWebEntity item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        openEntry(item);
    }

    private void openEntry(QuickWebEntity item) {
        // If the tapped entry is already shown by the top WebViewActivity, the popup only
        // dismisses. Otherwise that activity is finished before the new one starts, so web pages
        // do not stack.
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            WebViewActivity topActivity = (WebViewActivity) ActivityUtils.getTopActivity();
            if (item.equals(topActivity.getQuickWebEntity())) {
                dismiss();
                return;
            } else {
                topActivity.finish();
            }
        }
        WebViewActivity.startWithEntity(ActivityUtils.getTopActivity(), item);
        dismiss();
    }


    public final void onCloseItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only bt_close is registered as a child click view, but the id is checked anyway.
        if (view.getId() == R.id.bt_close) {
            QuickWebEntity item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }
            removeEntry(item);
        }
    }

    private void onConfirmClearClick(View view) {
        clearAll();
    }


    /**
     * The second argument to removeEntity is false only when the entry is the one shown by the top
     * WebViewActivity. For example, if the top page shows A, removing A passes false and removing
     * B passes true; with no web activity on top it is always true. The adapter is updated to
     * match, and when the manager's list becomes empty the float is hidden and the popup closes.
     */
    public final void removeEntry(QuickWebEntity entry) {
        WebViewActivity topActivity = null;
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            topActivity = (WebViewActivity) ActivityUtils.getTopActivity();
        }
        QuickWebEntity current = topActivity == null ? null : topActivity.getQuickWebEntity();
        QuickWebManager.getInstance().removeEntity(entry, current == null || !current.equals(entry));
        adapter.remove(entry);
        adapter.notifyDataSetChanged();
        if (QuickWebManager.getInstance().getEntityList().isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
            dismiss();
        }
    }
}
