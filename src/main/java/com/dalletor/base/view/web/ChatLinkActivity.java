/*
 * Shows a web page inside a screen with a title bar. The page comes from intent extras that the
 * two launchers fill and initView turns into a QuickWebEntity. initView reuses a web view cached
 * by QuickWebManager for that entity, or else creates a new full-size MyWebView. It then moves the
 * view into the frame and wraps it in a WebViewHelper. The helper serves system and toolbar back
 * presses through web history. A bottom menu opens the current URL in another app, copies it, or
 * turns the page into a floating window after a permission check.
 */
package com.dalletor.base.view.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.dalletor.base.R;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.databinding.ActivityQuickWebBinding;
import com.dalletor.base.quickweb.QuickWebEntity;
import com.dalletor.base.quickweb.QuickWebFloatPopHelper;
import com.dalletor.base.quickweb.QuickWebManager;
import com.dalletor.base.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import kotlin.Unit;

public class ChatLinkActivity extends BaseActivity<ActivityQuickWebBinding> {
    public int type;
    public String content;
    public String title;
    public BaseWebViewHelper webHelper;
    public MyWebView webView;
    public QuickWebEntity quickWebEntry;

    /**
     * No "title" extra is written, so initView reads a null title and the entity's name starts
     * null. The id joins title and content, so title "A" with content "b" gives "Ab", and a null
     * title gives "nullb".
     */
    public static void launchChat(Context context, int type, String content, String title) {
        Intent intent = new Intent(context, ChatLinkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("id", title + content);
        context.startActivity(intent);
    }

    /**
     * Writes every extra initView reads, using the caller's uid directly as the entity id.
     */
    public static void launchChatFull(Context context, int type, String content, String title, String icon, String uid) {
        Intent intent = new Intent(context, ChatLinkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("tagIcon", icon);
        intent.putExtra("id", uid);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewSystemBarHeight(mBinding.ll);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "type" extra falls back to 1.
            type = intent.getIntExtra("type", 1);
            content = intent.getStringExtra("content");
            title = intent.getStringExtra("title");
            String tagIcon = intent.getStringExtra("tagIcon");
            String id = intent.getStringExtra("id");
            // The entity is built only when an intent exists; otherwise the null check below shows
            // a failure toast and closes the screen.
            quickWebEntry = new QuickWebEntity();
            quickWebEntry.setAppUrl(content);
            quickWebEntry.setName(title);
            quickWebEntry.setAppPic(tagIcon);
            quickWebEntry.setUuid(id);
        }
        if (quickWebEntry == null) {
            ToastUtil.showUpperToast(R.string.common_operate_fail);
            finish();
            return;
        }
        boolean isFromCache = false;
        // A cached view may still be attached to another parent, such as a floating window, which
        // is why it is detached below.
        webView = QuickWebManager.getInstance().getCachedView(quickWebEntry);
        if (webView == null) {
            webView = new MyWebView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(layoutParams);
        } else {
            isFromCache = true;
        }
        webHelper = new WebViewHelper(webView, mBinding.progressBar, null, this);
        mBinding.tvTitle.setText(quickWebEntry.getName());
        // A View can have only one parent, and addView throws IllegalStateException if the view is
        // still attached elsewhere.
        if (webView.getParent() != null) {
            ViewGroup p = (ViewGroup) webView.getParent();
            p.removeView(webView);
        }
        mBinding.flWebView.addView(webView);
        webHelper.setupWebView(this);
        // A cached view already holds a page, so it is reloaded instead of being loaded from the
        // entity's URL again.
        if (isFromCache) {
            refreshWeb();
        } else {
            webHelper.loadUrl(quickWebEntry.getAppUrl());
        }
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Returns true, consuming the press, only when the page had history to step back through.
        if (webHelper.canGoBack()) {
            webHelper.goBack();
            return true;
        }
        return false;
    }

    public void refreshWeb() {
        if (webHelper != null) {
            webHelper.refresh();
        }
    }

    @Override
    public void onEvent() {
        click(mBinding.btBack, this::onBackClicked);
        click(mBinding.btMore, this::onMoreClicked);
        click(mBinding.btClose, this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onMoreClicked(View view) {
        showMoreMenu();
    }

    private void onBackClicked(View view) {
        // Routed through the dispatcher so the toolbar button follows the same path as the system
        // back key, including onHandleOnBackPressed.
        getOnBackPressedDispatcher().onBackPressed();
    }

    public final void showMoreMenu() {
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.isDarkTheme(true)
                .hasShadowBg(Boolean.TRUE)
                .moveUpToKeyboard(Boolean.FALSE)
                .isClickThrough(Boolean.TRUE)
                .asBottomList("", new String[]{getString(R.string.ac_quick_web_tv_browser), getString(R.string.ac_quick_web_tv_float), getString(R.string.ac_quick_web_tv_copy)},
                        null, -1, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String s) {
                                // Positions follow the order of the item array: 0 opens in
                                // browser, 1 floats the page, 2 copies the URL.
                                if (position == 0) {
                                    openInBrowser();
                                } else if (position == 1) {
                                    prepareFloat();
                                } else if (position == 2) {
                                    copyUrl();
                                }
                            }
                        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function callback. If the manager already lists
     * this entity, as measured by the list's contains check, the screen was opened from a float,
     * so only the name is updated and the screen closes. Otherwise the entity takes the live URL
     * and title from the web view, and the float is shown with this same view.
     */
    public final Unit toggleFloat() {
        if (QuickWebManager.getInstance().getEntityList().contains(quickWebEntry)) {
            //从悬浮窗切入  则修改名字
            quickWebEntry.setName(mBinding.tvTitle.getText().toString().trim());
            QuickWebManager.getInstance().updateEntity(quickWebEntry);
            finish();
        } else {
            String webUrl = webView.getUrl();
            String webTitle = webView.getTitle();
            quickWebEntry.setAppUrl(webUrl);
            quickWebEntry.setName(webTitle);
            QuickWebFloatPopHelper.INSTANCE.showFloat(this, quickWebEntry, webView, false);
        }
        return null;
    }


    public final void prepareFloat() {
        // An empty name falls back to the title bar text. When both are empty, the float is
        // abandoned before any permission check.
        if (TextUtils.isEmpty(quickWebEntry.getName())) {
            String title = mBinding.tvTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                return;
            } else {
                quickWebEntry.setName(title);
            }
        }
        // toggleFloat is passed as the callback to the permission check.
        QuickWebFloatPopHelper.INSTANCE.checkFloatPermission(this, this::toggleFloat, null);
    }

    public final void openInBrowser() {
        if (webHelper == null) {
            return;
        }
        String webUrl = webHelper.getUrl();
        // An empty URL gives nothing to open, so no VIEW intent is started.
        if (webUrl.length() == 0) {
            return;
        }
        Intent action = new Intent();
        action.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(webUrl);
        action.setData(content_url);
        startActivity(action);
    }

    public final void copyUrl() {
        if (webHelper == null) {
            return;
        }
        String webUrl = webHelper.getUrl();
        if (webUrl.length() == 0) {
            return;
        }
        // Reads the URL from the helper again instead of reusing webUrl.
        ClipboardUtils.copyText(webHelper.getUrl());
        ToastUtil.showUpperToast(R.string.copy_success);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the helper after the base class has handled it.
        webHelper.onActivityResult2(requestCode, resultCode, data);
    }
}
