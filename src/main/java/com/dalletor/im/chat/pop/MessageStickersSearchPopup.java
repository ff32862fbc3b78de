/*
 * Searches stickers by name through a paged HTTP query and shows the results in a four-column grid
 * inside a bottom sheet. Pressing Enter resets the page to 1 and either clears the list or starts
 * searchStickers, and reaching the end of the grid requests the next page with the stored keyword.
 * Both paths share the page and keyword fields, which the constructor and onDismiss reset. show()
 * registers a soft-keyboard listener that lifts the content above the keyboard through
 * setKeyboardHeight and moveContentUp, and restores it through adjustPopupPosition once the
 * keyboard closes. Taps, confirmed long-press saves and the more button are reported through
 * OnActionListener.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.view.custom.xdivider.builder.XGridBuilder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.dalletor.im.chat.api.StickersSearchListApi;
import com.dalletor.im.chat.bean.StickersBean;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class MessageStickersSearchPopup extends BottomPopupView {
    public View moreButton;
    public View noSearchArea;
    public View noSearchIcon;
    public View noSearchText;
    public SmartRefreshLayout refreshLayout;
    public EditText searchEdit;
    public RecyclerView recyclerView;

    public String ownerId;
    public String sessionId;
    /**
     * Last submitted search text. Empty means no search is active, which makes updateVisibility
     * show the placeholder instead of the list. Load-more reuses this value rather than rereading
     * the edit field.
     */
    public String keyword;

    public int pageSize = 30;
    /**
     * One-based number of the next page to request. It advances only after a non-empty page
     * arrives, so with pageSize 30 the third request starts at offset 60.
     */
    public int page = 1;

    public FrgStickersMallFeaturedRvAdapter adapter = new FrgStickersMallFeaturedRvAdapter();

    public OnActionListener actionListener;

    public MessageStickersSearchPopup(@NonNull Context context, String ownerId, String sessionId, OnActionListener actionListener) {
        super(context);
        this.ownerId = ownerId;
        this.sessionId = sessionId;
        this.actionListener = actionListener;
        this.keyword = "";
        page = 1;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_stickers_search;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        moreButton = findViewById(R.id.bt_more);
        noSearchArea = findViewById(R.id.area_no_search);
        noSearchIcon = findViewById(R.id.iv_no_search);
        noSearchText = findViewById(R.id.tv_no_search);
        refreshLayout = findViewById(R.id.srl);
        searchEdit = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.rv);

        // Pull-to-refresh is disabled, so the only way to get further pages is load-more at the
        // bottom, which repeats the current keyword.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                searchStickers(keyword);
            }
        });

        findViewById(R.id.iv_cancel).setOnClickListener(view -> dismiss());
        moreButton.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onMoreClick();
            }
            dismiss();
        });
        // Only ACTION_DOWN is handled, so one press of Enter runs one search. The listener returns
        // false, so the EditText still gets the event. Empty text clears the results locally
        // without sending a request.
        searchEdit.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (KeyEvent.KEYCODE_ENTER == keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                page = 1;
                Editable searchKey = searchEdit.getEditableText();
                if (searchKey.length() == 0) {
                    keyword = "";
                    adapter.setList(new ArrayList<>());
                    updateVisibility();
                } else {
                    keyword = searchKey.toString();
                    searchStickers(searchKey.toString());
                }
                KeyboardUtils.hideSoftInput(this);
            }
            return false;
        });

        initList();
        updateVisibility();
    }

    /**
     * Height most recently reported by the soft-keyboard listener in show().
     */
    public int keyboardHeight = 0;
    /**
     * Largest content height measured so far. It only ever grows, so every size reapplied to the
     * popup is at least the tallest size seen earlier.
     */
    public int maxContentHeight = 0;

    /**
     * Runs after the keyboard closes. It takes the smaller of the content height and the measured
     * inner view height, folds that into maxContentHeight and reapplies the size with the normal
     * maximum height. It then slides the content back to translation 0 over 100 ms.
     */
    public void adjustPopupPosition(BasePopupView basePopupView) {
        int newHeight = basePopupView.getPopupContentView().getHeight();
        if (basePopupView.getPopupImplView() != null) {
            newHeight = Math.min(newHeight, basePopupView.getPopupImplView().getMeasuredHeight());
        }
        maxContentHeight = Math.max(maxContentHeight, newHeight);
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(),
                getMaxWidth(),
                getMaxHeight(),
                getPopupWidth(),
                maxContentHeight, null);
        basePopupView.getPopupContentView().animate()
                .translationY(0)
                .setInterpolator(new LinearInterpolator())
                .setDuration(100)
                .start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reapplies the normal maximum height after closing, replacing the half-screen cap that
        // moveContentUp may have set.
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(),
                getMaxWidth(),
                getMaxHeight(),
                getPopupWidth(),
                maxContentHeight, null);
    }

    public void setKeyboardHeight(int height, BasePopupView basePopupView) {
        keyboardHeight = height;
        // Posted, so moveContentUp runs from the popup's message queue after the current callback
        // returns, not inside it.
        basePopupView.post(new Runnable() {
            @Override
            public void run() {
                moveContentUp(keyboardHeight, basePopupView);
            }
        });
    }

    // Limits the popup to half the screen height and lifts it above the soft keyboard
    public final void moveContentUp(int keyboardHeight, BasePopupView basePopupView) {
        // Without popup info there is no isMoveUpToKeyboard flag to read, so nothing moves.
        if (basePopupView.popupInfo == null) {
            return;
        }
        if (basePopupView.popupInfo.isMoveUpToKeyboard) {
            int newHeight = basePopupView.getPopupContentView().getHeight();
            if (basePopupView.getPopupImplView() != null) {
                newHeight = Math.min(newHeight, basePopupView.getPopupImplView().getMeasuredHeight());
            }
            maxContentHeight = Math.max(maxContentHeight, newHeight);
            // Example: on a 2000 px screen the height is capped at 1000 px, and a keyboard 800 px
            // tall gives a translationY of -800, animated over 180 ms.
            XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(),
                    getMaxWidth(),
                    (int) (ScreenUtils.getScreenHeight() * 0.5),
                    getPopupWidth(),
                    maxContentHeight, null);
            basePopupView.getPopupContentView().animate()
                    .translationY(-keyboardHeight)
                    .setDuration(180)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        }
    }

    private void initList() {
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_list, null));
        // Four stickers per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new XGridBuilder(getContext())
                .setHLineSpacing(20)
                .setHLineSpacing(16)
                .build());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the popup's own adapter by position. A position that no longer exists
                // yields null and the tap is ignored.
                StickersBean data = MessageStickersSearchPopup.this.adapter.getItemOrNull(position);
                if (data == null) {
                    return;
                }
                if (actionListener != null) {
                    // Copies the id into stickersKey before the bean is handed to the listener.
                    // The popup closes only when a listener is present.
                    data.setStickersKey(data.getId());
                    actionListener.onStickerSelected(data);
                    dismiss();
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                StickersBean data = MessageStickersSearchPopup.this.adapter.getItemOrNull(position);
                if (data == null) {
                    // Returns true even when no item is found, so the long click is always
                    // consumed.
                    return true;
                }
                showSaveConfirm(view, data);
                return true;
            }
        });
    }

    /**
     * Shows a save confirmation anchored above the pressed cell, which needs a host activity.
     * Confirming reports the bean through onStickerSaved with stickersKey set from its id, and
     * this search popup stays open.
     */
    public final void showSaveConfirm(View view, StickersBean data) {
        if (getActivity() == null) {
            return;
        }
        StickersConfirmPopup popup = new StickersConfirmPopup(
                getActivity(), StringUtils.getString(R.string.chat_stickers_save), false
        );
        popup.setOnConfirmClickListener(new StickersConfirmPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                if (actionListener != null) {
                    data.setStickersKey(data.getId());
                    actionListener.onStickerSaved(data);
                }
            }
            @Override
            public void onKeepOpenClick() {
            }
        });
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .atView(view)
                .isCenterHorizontal(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .popupPosition(PopupPosition.Top)
                .asCustom(popup)
                .show();
    }

    /**
     * Example: keyword "cat" with no results shows the more button and the list area, whose empty
     * view then appears, and hides the placeholder icon and text. An empty keyword shows the
     * placeholder and the more button and hides the list. noSearchArea is not changed here.
     */
    public final void updateVisibility() {
        moreButton.setVisibility(TextUtils.isEmpty(keyword) || adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        noSearchIcon.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
        noSearchText.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
    }

    @Override
    public BasePopupView show() {
        // After the base show, the listener setup is posted to the activity's content view. The
        // popup's layout-change listener is then replaced with one that also moves the content for
        // the keyboard.
        super.show();
        getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content)
                .post(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.removeLayoutChangeListener(getHostWindow(), MessageStickersSearchPopup.this);
                        KeyboardUtils.registerSoftInputChangedListener(getHostWindow(), MessageStickersSearchPopup.this,
                                new KeyboardUtils.OnSoftInputChangedListener() {
                                    @Override
                                    public void onSoftInputChanged(int height) {
                                        onKeyboardHeightChange(height);
                                        // The keyboard change is also forwarded to any XPopup
                                        // callback configured for this popup.
                                        if (popupInfo != null && popupInfo.xPopupCallback != null) {
                                            popupInfo.xPopupCallback.onKeyBoardStateChanged(MessageStickersSearchPopup.this, height);
                                        }
                                        // A height of 0 means the keyboard closed, so the position
                                        // restore is posted and hasMoveUp is cleared. Any other
                                        // height lifts the content and sets hasMoveUp.
                                        if (height == 0) {
                                            MessageStickersSearchPopup.this
                                                    .post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            adjustPopupPosition(MessageStickersSearchPopup.this);
                                                        }
                                                    });
                                            MessageStickersSearchPopup.this.hasMoveUp = false;
                                        } else {
                                            setKeyboardHeight(height, MessageStickersSearchPopup.this);
                                            MessageStickersSearchPopup.this.hasMoveUp = true;
                                        }
                                    }
                                });
                    }
                });
        return this;
    }

    /**
     * Reads page when the request is built, and the callback reads it again. The offset is
     * pageSize * (page - 1), so page 2 starts at 30.
     */
    private void searchStickers(String key) {
        HttpEngine.getWithOwner(this, new StickersSearchListApi()
                        .setUserUid(ownerId)
                        .setName(key)
                        .setPageNumber(page)
                        .setPageSize(pageSize)
                        .setPageStart(pageSize * (page - 1))
                , new SimpleHttpCallback<HttpData<StickersSearchListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<StickersSearchListApi.Response> data) {
                        // Missing data ends the loading state without changing page or the list.
                        if (data.getData() == null || data.getData().getRecords() == null) {
                            refreshLayout.finishLoadMore();
                            updateVisibility();
                            return;
                        }
                        // A first page replaces the list and clears the no-more-data flag left by
                        // an earlier search.
                        if (page == 1) {
                            adapter.setList(data.getData().getRecords());
                            refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(data.getData().getRecords());
                        }
                        // An empty page marks the end of results. Otherwise page advances for the
                        // next load-more.
                        if (data.getData().getRecords().isEmpty()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;
                            refreshLayout.finishLoadMore();
                        }
                        updateVisibility();
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleException(e);
                        refreshLayout.finishLoadMore();
                        updateVisibility();
                    }
                }
        );
    }

    @Override
    public void onDismiss() {
        // Resets search state so the next show begins with no keyword and page 1. The adapter's
        // list is not cleared here.
        super.onDismiss();
        this.keyword = "";
        page = 1;
    }

    /**
     * Callbacks for the host: a sticker tapped, a sticker confirmed for saving, and the more
     * button.
     */
    public interface OnActionListener {
        void onStickerSelected(StickersBean bean);
        void onStickerSaved(StickersBean bean);
        void onMoreClick();
    }
}
