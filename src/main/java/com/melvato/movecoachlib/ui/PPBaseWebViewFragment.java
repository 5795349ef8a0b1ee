package com.melvato.movecoachlib.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvato.movecoachlib.R;

/**
 * A fragment holding one WebView that runs the page's JavaScript and hands it a native bridge.
 * Subclasses set isYoutubeVideo before super.onCreateView and then call initWebview.
 */
public class PPBaseWebViewFragment extends Fragment {

    /** The name under which pages reach the bridge object, e.g. Android.closeWebView(). */
    public static final String JS_BRIDGE_NAME = "Android";

    protected boolean isYoutubeVideo;
    protected WebView mWebview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ppwebview, container, false);
        mWebview = view.findViewById(R.id.webview);
        return view;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected void initWebview(String url, Object jsInterface) {
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.addJavascriptInterface(jsInterface, JS_BRIDGE_NAME);
        // Links stay in this view, so back can step through the page history.
        mWebview.setWebViewClient(new WebViewClient());
        if (isYoutubeVideo) {
            // HTML5 video needs a chrome client; the video may start without a tap.
            mWebview.setWebChromeClient(new WebChromeClient());
            mWebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        mWebview.loadUrl(url);
    }
}
