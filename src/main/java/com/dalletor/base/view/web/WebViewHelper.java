/*
 * Hosts web pages in a MyWebView, with an optional progress bar and title view. setupWebView
 * installs the settings and both clients, and stores the activity used to launch intents,
 * replacing the one given to the constructor. Links with the http or https scheme stay in the
 * view, and other schemes go to the system as ACTION_VIEW intents. A page's file request keeps its
 * callback in filePathCallback and opens a chooser for a result. The hosting activity must forward
 * results to onActivityResult2, which delivers the chosen URIs and clears the callback.
 */
package com.dalletor.base.view.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalletor.base.utils.SpManager;

/**
 * 网页容器：页内跳转留在本页，进度条与标题随加载更新，支持网页选择文件上传
 */
public class WebViewHelper implements BaseWebViewHelper {

    /**
     * Request code that ties the chooser opened in onShowFileChooser to the result checked in
     * onActivityResult2; the hosting activity must not reuse it for other requests.
     */
    private static final int REQUEST_FILE_CHOOSER = 0x5A01;

    private final MyWebView webView;
    private final ProgressBar progressBar;
    private final TextView titleView;
    /**
     * Not final because setupWebView replaces it; the link handler and the file chooser both
     * launch through whichever activity was set last.
     */
    private Activity activity;
    /**
     * The page's pending file request; it is non-null only between onShowFileChooser and the
     * delivered result, or a failed launch.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public WebViewHelper(MyWebView webView, ProgressBar progressBar, TextView titleView, Activity activity) {
        this.webView = webView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.activity = activity;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setupWebView(Activity mActivity) {
        this.activity = mActivity;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        // Compatibility mode lets an https page load some http content instead of blocking all of
        // it.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                // Returning false lets the WebView load the page itself. A URI without a scheme
                // fails both checks and takes the intent branch.
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    return false;
                }
                // 其它协议（tel:、mailto:、应用跳转）交给系统处理
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception ignored) {
                }
                // True even when no app took the intent, so the WebView never tries to load these
                // schemes itself.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar hides at 100 even before onPageFinished arrives; any lower value,
                    // such as a new load starting, shows it again.
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are skipped, so the view keeps its previous text.
                if (titleView != null && !TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // A request that arrives while another is pending first answers the earlier one
                // with null, then the new callback replaces it.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                try {
                    activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
                } catch (Exception e) {
                    // If no activity can take the chooser intent, the callback is dropped and
                    // false tells the WebView that no chooser opened.
                    filePathCallback = null;
                    return false;
                }
                return true;
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        // 相对地址（站点页面，如协议与隐私政策）拼上保存的服务器地址，同 QuickWebSetPopup.resolveUrl
        webView.loadUrl(url != null && url.startsWith("/") ? SpManager.getInstance().getBaseUrl() + url : url);
    }

    @Override
    public void loadData(String url, String mimeType, String encoding) {
        // The url argument is loaded as the page content itself, with a null base URL and a null
        // history URL.
        webView.loadDataWithBaseURL(null, url, mimeType, encoding, null);
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void refresh() {
        webView.reload();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public String getUrl() {
        String url = webView.getUrl();
        // Null, as before anything has loaded, becomes "", so callers can compare the result
        // without a null check.
        return url == null ? "" : url;
    }

    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are left to the caller, and a result with no pending
        // request is ignored.
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        // parseResult gives null when the user cancels, which the page receives as no selection.
        filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        // Cleared so that neither a later result nor the next onShowFileChooser answers the same
        // callback twice.
        filePathCallback = null;
    }
}
