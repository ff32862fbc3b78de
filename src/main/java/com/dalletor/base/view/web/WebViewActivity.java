/*
 * Shows web content in a full-screen WebView: either a saved quick-web entity, or a plain URL or
 * HTML string passed in the launch intent. initView reads the extras and reuses a WebView that
 * QuickWebManager has cached for the entity, or creates a new MyWebView. It then attaches the
 * view, wires a WebViewHelper and loads content unless the view came from the cache. Back
 * navigation walks the page history first and then calls saveAndClose, which writes the current
 * title back to an entity already stored in the manager. A bottom menu offers opening the page in
 * a browser, in a floating window, or copying its URL.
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
import com.dalletor.base.databinding.ActivityWebViewBinding;
import com.dalletor.base.quickweb.QuickWebEntity;
import com.dalletor.base.quickweb.QuickWebFloatPopHelper;
import com.dalletor.base.quickweb.QuickWebManager;
import com.dalletor.base.utils.ToastUtil;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    /**
     * Selects how content is loaded in initView: 1, which is also the default when the extra is
     * absent, loads it as a URL; any other value loads it as HTML data.
     */
    public int contentType;
    public String content;
    public String title; // 标题
    public BaseWebViewHelper webViewHelper;
    public MyWebView webView;

    public QuickWebEntity getQuickWebEntity() {
        return quickWebEntity;
    }

    public QuickWebEntity quickWebEntity;

    /**
     * Launches for raw content with no entity, so initView takes the contentType branch and hides
     * the right-hand buttons.
     */
    public static void startWithContent(Context context, int contentType, String data) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", contentType);
        intent.putExtra("content", data);
        context.startActivity(intent);
    }

    /**
     * Launches for a saved quick-web entity; the entity's name becomes the title, and its app URL
     * is loaded unless a cached view exists.
     */
    public static void startWithEntity(Context context, QuickWebEntity entity) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("quickWebEntity", entity);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewSystemBarHeight(mBinding.ll);
        Intent intent = getIntent();
        if (intent != null) {
            contentType = intent.getIntExtra("type", 1);
            content = intent.getStringExtra("content");
            title = intent.getStringExtra("title");
            quickWebEntity = intent.getParcelableExtra("quickWebEntity");
        }
        boolean isCache = false;
        // A non-null result is a WebView kept by QuickWebManager that already holds its page;
        // isCache records this so that the load below is skipped.
        webView = QuickWebManager.getInstance().getCachedView(quickWebEntity);
        if (webView == null) {
            webView = new MyWebView(this);
            isCache = false;
        }else {
            isCache = true;
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        webView.setLayoutParams(layoutParams);
        // A cached view may still be attached to another container, and a View can have only one
        // parent, so addView would throw without this removal.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        mBinding.flWebView.addView(webView);
        // With no title extra, the helper receives the title TextView; with one, the fixed title
        // is shown and the helper gets null instead.
        if (TextUtils.isEmpty(title)) {
            webViewHelper = new WebViewHelper(webView, mBinding.progressBar, mBinding.tvCenterTitle, this);
        } else {
            mBinding.tvCenterTitle.setText(title);
            webViewHelper = new WebViewHelper(webView, mBinding.progressBar, null, this);
        }
        webViewHelper.setupWebView(this);

        // The entity's name replaces any title set above.
        if (quickWebEntity != null) {
            mBinding.tvCenterTitle.setText(quickWebEntity.getName());
            mBinding.llRight.setVisibility(View.VISIBLE);
            if (!isCache)
                webViewHelper.loadUrl(quickWebEntity.getAppUrl());
        } else {
            mBinding.llRight.setVisibility(View.GONE);
            if (contentType == 1) {
                webViewHelper.loadUrl(content);
            } else {
                webViewHelper.loadData(content, "text/html", "UTF-8");
            }
        }
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Always consumes the back event: it steps back in page history while possible, otherwise
        // it saves and finishes.
        if (webViewHelper.canGoBack()) {
            webViewHelper.goBack();
            return true;
        } else {
            saveAndClose();
            return true;
        }
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        click(mBinding.btMore, this::onMoreClick);
        click(mBinding.btClose, this::onCloseClick);
    }

    /**
     * 显示更多菜单
     */
    private void showMoreMenu() {
        new XPopup.Builder(this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isClickThrough(true)
                .asBottomList("",
                        new String[]{
                                getString(R.string.ac_quick_web_tv_browser),
                                getString(R.string.ac_quick_web_tv_float),
                                getString(R.string.ac_quick_web_tv_copy)
                        }, null, -1, (position, text) -> {
                            // Positions follow the array order: 0 opens the browser, 1 the
                            // floating window, and anything else copies the URL.
                            if (position == 0) {
                                openInBrowser();
                            } else if (position == 1) {
                                requestFloatPermission();
                            } else {
                                copyUrl();
                            }
                        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item)
                .show();
    }

    /**
     * 请求悬浮窗权限
     */
    private void requestFloatPermission() {
        QuickWebFloatPopHelper.INSTANCE.checkFloatPermission(this,
                this::showFloatWindow,
                null);
    }

    /**
     * 显示悬浮窗
     */
    private Unit showFloatWindow() {
        // When the entity is already stored, only its name is refreshed from the title bar and the
        // activity finishes; otherwise the float helper is given the entity and this activity's
        // WebView.
        if(QuickWebManager.getInstance().getEntityList().contains(quickWebEntity)){
            // 说明已经有不需要再添加了
            quickWebEntity.setName(mBinding.tvCenterTitle.getText().toString().trim());
            QuickWebManager.getInstance().updateEntity(quickWebEntity);
            finish();
        }else {
            quickWebEntity.setName(mBinding.tvCenterTitle.getText().toString().trim());
            QuickWebFloatPopHelper.INSTANCE.showFloat(this, quickWebEntity, webView, false);
        }

        // Returns null to meet the Unit return type of the Kotlin callback.
        return null;
    }

    public final void saveAndClose() {
        // Only an entity already in the manager's list has its name updated; either way the
        // activity finishes.
        if(QuickWebManager.getInstance().getEntityList().contains(quickWebEntity)){
            // 说明已经有不需要再添加了
            quickWebEntity.setName(mBinding.tvCenterTitle.getText().toString().trim());
            QuickWebManager.getInstance().updateEntity(quickWebEntity);
        }
        finish();
    }

    /**
     * 复制链接
     */
    private void copyUrl() {
        // Nothing happens when the helper's URL is empty.
        if (webViewHelper != null && !webViewHelper.getUrl().isEmpty()) {
            ClipboardUtils.copyText(webViewHelper.getUrl());
            ToastUtil.show(R.string.copy_success);
        }
    }

    /**
     * 在浏览器中打开
     */
    private void openInBrowser() {
        if (webViewHelper != null && !webViewHelper.getUrl().isEmpty()) {
            String url = webViewHelper.getUrl();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    private void onBackClick(View v) {
        // Routes the toolbar back button through the activity's back dispatcher rather than
        // finishing directly.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onMoreClick(View v) {
        showMoreMenu();
    }

    private void onCloseClick(View v) {
        saveAndClose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also forwarded to the helper after the base class handles them.
        webViewHelper.onActivityResult2(requestCode, resultCode, data);
    }
}
