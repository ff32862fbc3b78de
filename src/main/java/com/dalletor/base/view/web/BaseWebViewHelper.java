/*
 * Operations a web page host calls on a web view wrapper: setup, loading, navigation, URL lookup
 * and activity result forwarding.
 */
package com.dalletor.base.view.web;

import android.app.Activity;
import android.content.Intent;

public interface BaseWebViewHelper {
    void setupWebView(Activity mActivity);

    void loadUrl(String url);

    void loadData(String url,String mimeType, String encoding);


    boolean canGoBack();

    void refresh();

    void goBack();

    String getUrl();

    void onActivityResult2(int requestCode, int resultCode, Intent data);
}
