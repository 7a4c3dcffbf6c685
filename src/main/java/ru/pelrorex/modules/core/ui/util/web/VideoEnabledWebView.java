/*
 * WebView subclass with the three standard constructors, including the attribute ones used when
 * inflating from layout XML. It turns JavaScript on whenever a chrome client is set.
 */
package ru.pelrorex.modules.core.ui.util.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Web view whose pages' videos play full screen through a VideoEnabledWebChromeClient: setting a
 * chrome client turns JavaScript on, which the players of the pages need.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void setWebChromeClient(WebChromeClient client) {
        // Any call, null included, turns JavaScript on, and clearing the client later does not
        // turn it off.
        getSettings().setJavaScriptEnabled(true);
        super.setWebChromeClient(client);
    }
}
