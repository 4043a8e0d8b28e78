/*
 * Inflates a progress bar above a ScrollWebView and installs its own chrome and view clients. The
 * chrome client moves the bar with load progress and hides it at 100. The view client shows the
 * bar when a page starts, hides it when the page finishes, and forwards each event to the optional
 * ProgressWebViewClient. The other methods pass straight through to webView.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ixsara.basic.databinding.WebProgressViewBinding;

/**
 * A WebView with a thin loading bar above it (web_progress_view). Page events go to a
 * ProgressWebViewClient; a javascript: URL set with setJavascriptFunctionName runs on demand.
 */
public class ProgressWebView extends LinearLayout {

    /**
     * Taken from the inflated layout; a caller that replaces its clients directly bypasses the bar
     * and the forwarding.
     */
    public ScrollWebView webView;
    private final ProgressBar progressBar;
    /**
     * Null until set; the callbacks then behave as the defaults do.
     */
    private ProgressWebViewClient progressWebViewClient;
    private String javascriptFunctionName;

    /** Page callbacks; each default does nothing (shouldOverrideUrlLoading returns false). */
    public static class ProgressWebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        public void onPageFinished(WebView view, String url) {
        }
    }

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's views become children of this vertical
        // LinearLayout.
        WebProgressViewBinding binding = WebProgressViewBinding.inflate(LayoutInflater.from(context), this, true);
        progressBar = binding.progressBar;
        webView = binding.webView;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Reaching 100 hides the bar, as onPageFinished below also does.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Without a client false is returned, so the WebView loads the URL itself.
                return progressWebViewClient != null && progressWebViewClient.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                if (progressWebViewClient != null) progressWebViewClient.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                if (progressWebViewClient != null) progressWebViewClient.onPageFinished(view, url);
            }
        });
    }

    public void setProgressWebViewClient(ProgressWebViewClient client) {
        progressWebViewClient = client;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * The value is later handed to webView.loadUrl as it stands, so it has to be a full
     * javascript: URL, not a bare function name.
     */
    public void setJavascriptFunctionName(String name) {
        javascriptFunctionName = name;
    }

    /** Runs the javascript: URL set last; nothing when none was set. */
    public void runJavascriptFunction() {
        if (javascriptFunctionName != null) webView.loadUrl(javascriptFunctionName);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    /** Goes back in the page history if it can; true when there is nothing to go back to. */
    public boolean handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            // false tells the caller that the back press was used for page history.
            return false;
        }
        // true means the page had no history left, so the caller handles the back press itself.
        return true;
    }

    /** Text zoom in percent, e.g. 200 for double size. */
    public void setWebViewText(int textZoom) {
        // 100 keeps normal size.
        webView.getSettings().setTextZoom(textZoom);
    }
}
