/*
 * Shows a web page in a ProgressWebView, with the address, title and a resize flag read from the
 * launching Intent. initStatusBar sets up the toolbar and the immersive status bar. onCreate then
 * calls initWebViewData, which reads the extras, sets the title, configures the WebView and loads
 * the URL. Link clicks are intercepted: tel: links are handed to another app, links containing
 * callback.action close the screen, and everything else loads in the same view. The back key goes
 * first to the web view's own back handling.
 */
package com.ixsara.trader.commonRole.about;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.widget.ProgressWebView;
import com.ixsara.trader.R;
import com.ixsara.trader.basic.ZXBaseActivity;

/**
 * 根据传入的地址和标题显示网页
 */
public class ZXJYIntroduceActivity extends ZXBaseActivity {

    /**
     * Log tag for the intercepted-URL messages.
     */
    private static final String TAG = "WEBTAG";
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public ProgressWebView progressWebView;
    public String baseUrl;
    public String title;
    //判断是否需要缩放
    public boolean needChangeSize = false;

    @Override
    public void initStatusBar() {
        // These must be assigned before initWebViewData runs, because that method uses toolbar and
        // toolbarTitle without null checks.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.common_color_primary)
                .navigationBarColor(R.color.common_color_primary)
                .init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);
        // getSupportActionBar() is backed by the toolbar just passed to setSupportActionBar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduce;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, because initWebViewData needs the layout's views and the
        // toolbar already in place.
        initWebViewData();
    }

    public void initWebViewData() {
        progressWebView = (ProgressWebView) findViewById(R.id.progress_view);
        // A missing extra gives null for baseUrl and title, while isNeedChangeSize falls back to
        // false.
        baseUrl = getIntent().getStringExtra("baseUrl");
        title = getIntent().getStringExtra("title");
        //标识当前页面 是否需要调整页面大小（紧适应页面）
        needChangeSize = getIntent().getBooleanExtra("isNeedChangeSize", false);

        //点击顶部工具栏菜单项时返回
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener(){
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onBackPressed();
                return true;
            }

        });
        toolbarTitle.setText(title);

        // The settings and the custom client are applied before loadUrl, so the first page already
        // goes through them.
        configureWebView();
        progressWebView.loadUrl(baseUrl);
    }

    /**
     * All settings go to the webView field held inside ProgressWebView, while the client is
     * installed on the wrapper itself.
     */
    private void configureWebView() {
        //启用 JavaScript
        progressWebView.webView.getSettings().setJavaScriptEnabled(true);
        //设置 缓存模式
        progressWebView.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置 浏览器用户代理
        progressWebView.webView.getSettings().setUserAgentString(System.getProperty("http.agent"));
        //设置 布局适应模式
        progressWebView.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 开启应用程序缓存
        progressWebView.webView.getSettings().setAppCacheEnabled(true);
        //开启 DOM storage 功能
        progressWebView.webView.getSettings().setDomStorageEnabled(true);
        //允许 JavaScript 自动打开窗口
        progressWebView.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // The client's overrides decide where each link goes and whether to resize after a page
        // finishes.
        progressWebView.setProgressWebViewClient(new ProgressWebView.ProgressWebViewClient() {

            /**
             * 拦截页面链接跳转
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every intercepted URL is logged at error level under WEBTAG.
                Log.e(TAG, "weburl:"+ url);
                // 如果是拨打电话
                if(url.startsWith("tel:")){
                    // Example: tel:123 is passed as an ACTION_VIEW Intent to whichever app handles
                    // that URI. startActivity throws ActivityNotFoundException if no app does.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }else if(url.contains("callback.action")){
                    //回调地址，关闭当前界面
                    ZXJYIntroduceActivity.this.finish();
                }else{
                    //通过Webview加载
                    view.loadUrl(url);
                }
                return true;
            }

            /**
             * 开始载入页面
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //判断是否需要缩放（紧适应页面）
                if(needChangeSize){
                    // Runs only when the Intent set isNeedChangeSize to true, and then after every
                    // finished page, not just the first one.
                    progressWebView.setWebViewText(200);
                }
            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; every other key falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // handleBack() belongs to ProgressWebView. The activity's back press runs only when it
            // returns true.
            if(progressWebView.handleBack()){
                onBackPressed();
            }
            // Returns false on both branches, reporting the back key as not consumed.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * HTML调用Android原生的接口
     */
    public final class WebJsBridge {
        @JavascriptInterface
        public void clickOnAndroid(String result) {
        }
    }


}
