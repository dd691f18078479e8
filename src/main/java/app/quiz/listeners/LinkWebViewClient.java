/*
 * Loads every clicked link in the same WebView and returns true, which marks the load as handled.
 */
package app.quiz.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        webView.loadUrl(str);
        return true;
    }
}
