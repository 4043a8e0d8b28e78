/*
 * Hosts a web page inside a ProgressWebView and bridges it with the app. onCreate configures the
 * WebView, loads the URL from the intent extra or a fixed default, and builds a view model whose
 * driver-bind-car data decides which qualification screen opens. Each time a page finishes
 * loading, the stored session and profile are serialized with Gson and passed to the page's
 * infoLoadFromApp function. For booked launches, the page is also told once to open its rule page.
 * The page calls back through the "android" interface to go back, dial, share, request
 * qualification navigation or log out.
 */
package com.ixsara.trader.driver.waybill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.data.user.UserInfoBean;
import com.ixsara.basic.data.user.UserManager;
import com.ixsara.basic.data.user.UserToken;
import com.ixsara.basic.model.ShareMessageBean;
import com.ixsara.basic.model.local.H5UserBean;
import com.ixsara.basic.model.qualification.DriverBindCarBean;
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean;
import com.ixsara.basic.widget.ProgressWebView;
import com.ixsara.trader.R;
import com.ixsara.trader.basic.ZXBaseActivity;
import com.ixsara.trader.driver.qualification.DriverQualificationInfoActivity;
import com.ixsara.trader.driver.qualification.DriverQualificationSettingActivity;
import com.ixsara.trader.util.WeChatShareHelper;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import javax.inject.Inject;

/**
 * userManager is filled by Hilt. It is read only in onPageFinished, which runs after the load
 * started in onCreate.
 */
@AndroidEntryPoint
public class WaybillPriceMakeUpActivity extends WaybillPriceMakeUpBaseActivity {

    @Inject
    public UserManager userManager;
    /**
     * Holds the status-bar area styled in initStatusBar.
     */
    public LinearLayout container;
    public ProgressWebView webView;
    /**
     * Taken from the "makeUpUrl" intent extra. A null or empty value is replaced before loading.
     */
    public String makeUpUrl;
    /**
     * From the "isBooked" extra, default false. When true, the rule page is requested once after
     * the first full load.
     */
    public boolean booked;

    /**
     * Per-instance flag, so turnToRulePage is sent at most once during this activity's life even
     * though onPageFinished can fire many times.
     */
    private boolean rulePageShown=false;//规则页面是否显示过

    private WaybillPriceMakeUpViewModel viewModel;//运单模块内部跳转到认证和设置的viewModel

    @Override
    public void initStatusBar() {
        // Looked up here, so this depends on the layout having been set before initStatusBar runs.
        container= findViewById(R.id.continer);
        ImmersionBar.with(this)
                .titleBar(container)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.common_color_primary)
                .init();
        // Applied after ImmersionBar init, so this background replaces whatever the bar setup left
        // on the container.
        container.setBackground(getResources().getDrawable(R.color.waybill_price_make_up_status_bar));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web_view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be found before loadPage, because configureWebView dereferences webView
        // immediately.
        webView=findViewById(R.id.progress_view);
        loadPage();
        // Built directly from the Hilt activity factory. Observing with this activity as owner
        // means updates arrive only while it is at least started.
        viewModel= DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory()).create(WaybillPriceMakeUpViewModel.class);
        viewModel.getDriverBindCar().observe(this, this::navigateToQualificationPage);

    }

    public void loadPage(){
        // Settings and the JS bridge are installed before loadUrl, so the first page already has
        // them.
        configureWebView();
      makeUpUrl= getIntent().getStringExtra("makeUpUrl");
      booked= getIntent().getBooleanExtra("isBooked",false);

        //判空并赋默认值
        if(makeUpUrl==null||makeUpUrl.isEmpty()||makeUpUrl.equals("")){
            makeUpUrl="https://reg.waybill.example/makeup/index.html#/";
        }
        // makeUpUrl is never null here, because of the fallback just above.
        webView.loadUrl(makeUpUrl);
    }

    private void configureWebView() {
        webView.webView.getSettings().setJavaScriptEnabled(true);//启用js功能
        webView.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不使用缓存
        // Replaces the WebView's own user agent with the JVM's http.agent property.
        webView.webView.getSettings().setUserAgentString(System.getProperty("http.agent"));
        webView.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置页面布局的算法
        webView.webView.getSettings().setAppCacheEnabled(true);//设置启用或禁用应用缓存
        webView.webView.getSettings().setDomStorageEnabled(true);//设置启用或禁用DOM存储API
        webView.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setProgressWebViewClient(new ProgressWebView.ProgressWebViewClient() {//web view 的回调监听事件
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the URL was handled, so in-page link
                // navigations are not loaded.
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }
            @Override
            public void onPageFinished(WebView view, String url) {
                //调用JS给H5发送用户信息
                UserToken userTokenBean = userManager.getUserToken();
                UserInfoBean userInfo = userManager.getUserInfoBean();
                QualificationAccountInfoBean qualificationAccountInfoBean=userManager.getUserQualificationAccountInfoBean();
                // All three beans must be present. If any is null, neither the user info nor the
                // rule-page request is sent.
                if (userTokenBean != null && userInfo != null&&qualificationAccountInfoBean!=null) {
                    H5UserBean h5UserBean=new H5UserBean();
                    h5UserBean.setSi(userTokenBean.getSi());
                    h5UserBean.setSk(userTokenBean.getSessionkey());
                    h5UserBean.setTid(userInfo.getTid());
                    h5UserBean.setName(qualificationAccountInfoBean.getName());
                    h5UserBean.setPhone(userInfo.getPhone());
                    h5UserBean.setEm(userInfo.getEm());
                    h5UserBean.setType(2);
                    // The Gson JSON is placed directly inside the call, so the page receives it as
                    // an object literal argument.
                    webView.setJavascriptFunctionName("javascript:infoLoadFromApp(" + new Gson().toJson(h5UserBean) + ")");
                    webView.runJavascriptFunction();

                    // Example: booked is true, progress is 100 and the flag is false, so the rule
                    // page is requested and the flag is set. On the next page finish the flag is
                    // true, so the request is skipped.
                    if(webView.webView.getProgress()==100&&booked&&!isRulePageShown(WaybillPriceMakeUpActivity.this)){//刷新完成且定向跳转到规则显示页面

                        webView.setJavascriptFunctionName("javascript:turnToRulePage()");
                        webView.runJavascriptFunction();
                        //设置置空标志变量
                        setRulePageShown(WaybillPriceMakeUpActivity.this,true);
                    }
                }


            }
        });
        //将 js 和 android 绑定一起，类中的方法是供 js 调用的
        webView.webView.addJavascriptInterface(new WebAppInterface(this), "android");
    }

    /**
     * Its methods are exposed to page scripts under the name "android". WebView calls them off the
     * UI thread, so each one posts its work with runOnUiThread.
     */
    public class WebAppInterface {
        /**
         * Always this activity, which is why it can be cast to ZXBaseActivity.
         */
        private Context context;

        public WebAppInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void goToBack() {//返回
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ZXBaseActivity) context).onBackPressed();
                }
            });
        }

        //调用拨打
        @JavascriptInterface
        public void callPhone(String phone) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ZXBaseActivity)context).dialPhoneDirect(phone);

                }
            });
        }

        //微信小程序的分享
        @JavascriptInterface
        public void shareMiniProgram(String messageBeanJSONString) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Malformed JSON makes fromJson throw on the UI thread. Nothing in this method
                    // catches it.
                    Gson gson = new Gson();
                    ShareMessageBean shareMessageBean = gson.fromJson(messageBeanJSONString, ShareMessageBean.class);
                    WeChatShareHelper.shareMiniProgram(context, shareMessageBean);

                }
            });
        }
        //跳转到认证
        @JavascriptInterface
        public void turnToCertificate() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Navigation happens only when getDriverBindCar() emits, through the observer
                    // registered in onCreate.
                    viewModel.queryQualificationInfo();
                }
            });
        }

        @JavascriptInterface
        public void logout() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.logout();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 改写物理按键_返回的逻辑
            if (webView.canGoBack()) {//可以返回，则返回
                webView.webView.goBack();
                return true;
            } else {
                // With no web history, the key goes to the default handling, which normally
                // finishes the activity.
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        webView.webView.onPause(); // 暂停网页中正在播放的视频
        webView.webView.pauseTimers();//即提示WebCore在timer超时阶段暂停定时器
        super.onPause();
    }

    @Override
    public void onStop() {
        // Pauses again in case onStop is reached without a preceding pause. onResume undoes both
        // calls.
        webView.webView.onPause();
        webView.webView.pauseTimers();
        super.onStop();
    }

    @Override
    public void onResume() {
        webView.webView.onResume();
        // pauseTimers and resumeTimers apply to every WebView in the process, not only this one.
        webView.webView.resumeTimers();
        super.onResume();
    }

    //跳转到认证页面或设置页面
    private void navigateToQualificationPage(DriverBindCarBean driverBindCarBean) {
        // Example: st 0 opens DriverQualificationSettingActivity, and any other value, such as 1,
        // opens DriverQualificationInfoActivity.
        if (driverBindCarBean.getSt() != 0) {
            Intent qualificationIntent = new Intent(this, DriverQualificationInfoActivity.class);
            startActivity(qualificationIntent);
        } else {
            Intent qualificationIntent = new Intent(this, DriverQualificationSettingActivity.class);
            startActivity(qualificationIntent);
        }
    }

    //调用规则页面的标志变量
    private static boolean isRulePageShown(WaybillPriceMakeUpActivity instance) {
        return instance.rulePageShown;
    }

    //设置规则页面的标志变量
    private static boolean setRulePageShown(WaybillPriceMakeUpActivity instance, boolean rulePageShown) {
        return instance.rulePageShown = rulePageShown;
    }
}
