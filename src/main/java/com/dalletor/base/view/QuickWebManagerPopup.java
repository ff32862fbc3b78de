/*
 * Positioned popup with a blurred background that shows a six-column grid of quick-web entries
 * loaded page by page from the server, with an "add" placeholder kept last. Tapping the
 * placeholder opens QuickWebSetPopup to create an entry. Tapping an entry opens it in
 * WebViewActivity, or in edit mode opens the set popup for entries of app type 1.
 * Password-protected entries go through QuickWebVerifyPswPopup first. Saved entries are merged
 * back by saveEntry, and delete buttons show a confirm dialog and then call the server before
 * removing the item locally. Paging state lives in page and pageSize and advances only after a
 * successful load that returns items.
 */
package com.dalletor.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.exception.ServerException;
import com.dalletor.base.R;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.adapter.PopQuickWebManagerRvAdapter;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.QuickWebDeleteApi;
import com.dalletor.base.http.api.QuickWebGetListApi;
import com.dalletor.base.quickweb.QuickWebEntity;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.base.view.web.WebViewActivity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PositionPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

public class QuickWebManagerPopup extends PositionPopupView {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public View manageButton;
    public View completeButton;

    /**
     * Created with the field so that initData can add the placeholder to it; the same instance is
     * shared by every callback below.
     */
    public PopQuickWebManagerRvAdapter adapter = new PopQuickWebManagerRvAdapter();

    // Placeholder item that is kept at the end of the list as the "add" icon
    public QuickWebEntity addItem;

    /**
     * Cleared after the first doMeasure, and nothing in this class sets it back to true.
     */
    public boolean needsMeasure = true;


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_manager;
    }

    public QuickWebManagerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.srl);
        manageButton = findViewById(R.id.bt_manager);
        completeButton = findViewById(R.id.bt_complete);

        manageButton.setVisibility(VISIBLE);
        completeButton.setVisibility(GONE);

        ClickUtils.applySingleDebouncing(manageButton, view -> {
            // Edit mode turns off popupInfo.isDismissOnTouchOutside, and the complete button sets it back; the two buttons
            // are never visible at the same time.
            popupInfo.isDismissOnTouchOutside = false;
            manageButton.setVisibility(GONE);
            completeButton.setVisibility(VISIBLE);
            adapter.setEditMode(true);
        });
        ClickUtils.applySingleDebouncing(completeButton, view -> {
            popupInfo.isDismissOnTouchOutside = true;
            manageButton.setVisibility(VISIBLE);
            completeButton.setVisibility(GONE);
            adapter.setEditMode(false);
        });

        // Pull-to-refresh is off; only pulling up at the bottom requests the next page through
        // loadEntries.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadEntries();
            }
        });

        // initData runs last, so the placeholder and the first page request reach an adapter that
        // already has its listeners and is attached to the list.
        setupBlur();
        initList();
        initData();
    }

    // Measure only once so the popup keeps its initial size
    @Override
    public void doMeasure() {
        if (needsMeasure) {
            super.doMeasure();
            needsMeasure = false;
        }
    }

    public final void setupBlur() {
        // The blur samples the activity's content view and uses the window background as the frame
        // clear drawable; clipping to the background outline keeps the blur inside the view's
        // background shape.
        View decorView = getActivity().getWindow().getDecorView();
        ViewGroup root = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        BlurView blurView = findViewById(R.id.blurView);
        blurView.setupWith(root, new RenderScriptBlur(getActivity()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(5f);
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        blurView.setClipToOutline(true);
    }

    private void initList() {
        adapter.setOnItemClickListener(this::onListItemClick);
        adapter.addChildClickViewIds(R.id.bt_delete);
        adapter.setOnItemChildClickListener(this::onDeleteItemClick);

        recyclerView.setAdapter(adapter);
        // A span count of 6 matches the decoration's 6 columns, with 6dp spacing between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(6, SizeUtils.dp2px(6), false));
    }

    public final void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuickWebEntity item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The placeholder is recognized by its uuid "ICON_ADD". In edit mode only entries with app
        // type 1 react; others are ignored. Outside edit mode the entry is opened, with
        // dismissOnAction set to true.
        if (item.getUuid().equals("ICON_ADD")) {
            openAddPopup();
        } else if (this.adapter.getEditMode()) {
            if (item.getAppType() == 1) {
                editEntry(item, true);
            }
        } else {
            openEntryWithCheck(item, true);
        }
    }

    public final void openAddPopup() {
        // A null entity tells the set popup to create a new entry; the result comes back through
        // saveEntry.
        QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), null);
        popup.setOnSaveListener(this::saveEntry);
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(Boolean.TRUE)
                .autoFocusEditText(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(popup)
                .show();
    }

    /**
     * With verifyFirst true the call routes through openEntryWithCheck with false. A protected
     * entry asks for its password there and then returns here through onVerified with verifyFirst
     * false, which opens the set popup.
     */
    public final void editEntry(QuickWebEntity entity, boolean verifyFirst) {
        if (verifyFirst) {
            openEntryWithCheck(entity, false);
        } else {
            QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), entity);
            popup.setOnSaveListener(this::saveEntry);
            new XPopup.Builder(getActivity())
                    .autoOpenSoftInput(Boolean.TRUE)
                    .autoFocusEditText(false)
                    .hasNavigationBar(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .asCustom(popup)
                    .show();
        }
    }

    public final void initData() {
        // The placeholder is added before any data loads, so the grid shows the add icon even if
        // the first request fails.
        addItem = new QuickWebEntity();
        addItem.setUuid("ICON_ADD");
        adapter.addData(addItem);
        loadEntries();
    }

    /**
     * page is 1-based; the request start is (page - 1) * pageSize, so page 3 starts at 40.
     */
    public int page = 1, pageSize = 20;


    private void showLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    private void hideLoadingDialog() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    /**
     * The lookup relies on QuickWebEntity.equals. A match keeps the stored appType and
     * allowUserDelete and replaces the item. Otherwise the entity goes at size - 1, just before
     * the placeholder: with [A, B, ADD], saving C gives [A, B, C, ADD]. This assumes the
     * placeholder is last and the list is not empty, which initData ensures.
     */
    public final void saveEntry(QuickWebEntity entity) {
        if (entity == null) {
            return;
        }
        int indexOf = adapter.getData().indexOf(entity);
        if (indexOf >= 0) {
            entity.setAppType(adapter.getData().get(indexOf).getAppType());
            entity.setAllowUserDelete(adapter.getData().get(indexOf).getAllowUserDelete());
            adapter.getData().set(indexOf, entity);
        } else {
            // Insert before the trailing "add" icon
            adapter.getData().add(adapter.getData().size() - 1, entity);
        }
        adapter.notifyDataSetChanged();
    }

    public final void openEntryWithCheck(QuickWebEntity entity, boolean dismissOnAction) {
        // dismissOnAction picks the action after any password check: true opens the entry, false
        // edits it.
        if (entity.isPwdOpen()) {
            QuickWebVerifyPswPopup popup = new QuickWebVerifyPswPopup(getActivity(), entity);
            popup.setOnVerifyListener(verifyEntry -> onVerified(dismissOnAction, verifyEntry));
            new XPopup.Builder(getActivity())
                    .autoOpenSoftInput(Boolean.TRUE)
                    .hasNavigationBar(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show();
        } else {
            if (dismissOnAction) {
                openEntry(entity);
            } else {
                editEntry(entity, false);
            }
        }
    }

    /**
     * Uses the entity the verify popup passes back rather than the one that was tapped.
     */
    public final void onVerified(boolean dismissOnAction, QuickWebEntity verifyEntry) {
        if (dismissOnAction) {
            openEntry(verifyEntry);
        } else {
            editEntry(verifyEntry, false);
        }
    }

    public final void loadEntries() {
        HttpEngine.postWithOwner(this, new QuickWebGetListApi()
                        .setPageNumber(page)
                        .setPageSize(pageSize)
                        .setPageStart((page - 1) * pageSize),
                new SimpleHttpCallback<HttpData<QuickWebGetListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<QuickWebGetListApi.Response> result) {
                        // If data or items are null nothing is added and page stays the same, so
                        // the next pull asks for the same page again.
                        if (result.getData() != null && result.getData().getItems() != null) {
                            // Move the "add" icon behind the newly loaded page
                            adapter.remove(addItem);
                            // For example, [A, B, ADD] plus a page [C, D] becomes [A, B, C, D,
                            // ADD].
                            result.getData().getItems().add(addItem);
                            adapter.addData(result.getData().getItems());
                            // With pageSize 20 and a total of 45: page 1 gives 20 < 45 and
                            // advances, page 2 gives 40 < 45 and advances, and page 3 gives 60 >=
                            // 45, which marks no more data.
                            if (page * pageSize >= result.getData().getTotalCount()) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                page++;
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // Runs on every success, so the load-more footer also stops when the
                        // response has no items.
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleException(e);
                        // page is not changed on failure, so the same page is requested on the
                        // next pull.
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    public final void onDeleteItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.bt_delete) {
            QuickWebEntity item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }
            showDeleteConfirm(item);
        }
    }

    public final void showDeleteConfirm(QuickWebEntity item) {
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(getActivity(),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_bt_confirm),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_title),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_tips));
        popup.setOnConfirmClickListener(() -> confirmDelete(item));
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    public final void confirmDelete(QuickWebEntity item) {
        deleteEntry(item);
    }

    /**
     * The loading dialog is hidden in both outcomes; appType is sent as a string.
     */
    public final void deleteEntry(QuickWebEntity entity) {
        showLoading();
        HttpEngine.postWithOwner(this, new QuickWebDeleteApi()
                        .setQaUuid(entity.getUuid())
                        .setAppType(String.valueOf(entity.getAppType())),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        hideLoadingDialog();
                        HttpExceptionHandler.handleException(e);
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Only a true result counts as success. False or null goes to onFail with
                        // a ServerException holding the generic failure text, so one path both
                        // hides the dialog and reports the error.
                        if (result.getData() != null && result.getData()) {
                            hideLoadingDialog();
                            ToastUtil.showUpperToast(R.string.pop_quick_web_manager_delete_toast_success);
                            adapter.remove(entity);
                            adapter.notifyDataSetChanged();
                        } else {
                            onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                        }
                    }
                });
    }

    /**
     * The web view starts from the top activity, and this popup then closes.
     */
    public final void openEntry(QuickWebEntity entity) {
        WebViewActivity.startWithEntity(ActivityUtils.getTopActivity(), entity);
        dismiss();
    }
}
