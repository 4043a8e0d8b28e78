/*
 * Shows an insurance web page in a WebView and closes at once if the view model reports that no
 * user is logged in. After each page finishes loading, it builds a user object from the
 * UserManager's token, user info and qualification account info. It serialises that object with
 * Gson and passes it to the page's infoLoadFromApp script function. The page calls back into the
 * app through a bridge object registered as "android", which offers going back, dialling a number
 * and opening an http(s) link in an outside browser. The userManager field is injected by the base
 * class before the body of onCreate runs.
 */
package com.ixsara.trader.client.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.data.user.UserInfoBean;
import com.ixsara.basic.data.user.UserManager;
import com.ixsara.basic.data.user.UserToken;
import com.ixsara.basic.model.local.H5UserBean;
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean;
import com.ixsara.basic.widget.ProgressWebView;
import com.ixsara.trader.R;
import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import javax.inject.Inject;

@AndroidEntryPoint
public class InsuranceActivity extends InsuranceActivityBase {
    /**
     * Set by InsuranceActivityMembersInjector through InsuranceActivityBase.injectMembers, which
     * writes the field directly, so it must stay non-private; onPageFinished reads it.
     */
    @Inject
    public UserManager userManager;

    private InsuranceViewModel viewModel;
    public ProgressWebView webView;
    public LinearLayout container;

    @Override
    public void initStatusBar() {
        container = findViewById(R.id.continer);
        // The container is looked up here because ImmersionBar needs it as the title bar view
        // while the status bar is set up.
        ImmersionBar.with(this)
                .titleBar(container)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.common_color_primary)
                .statusBarDarkFont(false)
                .init();

        // The background drawable is applied after ImmersionBar.init, so it is the last background
        // the container gets here.
        container.setBackground(getResources().getDrawable(R.drawable.bg_insurance_toolbar_background));
    }

    @Override
    public int getLayoutId() {
        // The layout must provide the progress_view and continer ids that this class looks up with
        // findViewById.
        return R.layout.activity_common_web_view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.progress_view);
        // Hilt's activity factory lets InsuranceViewModel be created with its injected
        // UserManager, repository and Context, through the binding in InsuranceViewModelModule.
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory()))
                .get(InsuranceViewModel.class);
        // When no user is logged in, the activity finishes and returns before configuring the
        // WebView, so no page is loaded and no bridge is attached.
        if (!viewModel.isLoggedIn()) {
            finish();
            return;
        }


        loadInsurancePage();
    }

    private void loadInsurancePage() {
        // Settings, the client and the JS bridge are applied before loadUrl so the first page
        // already has scripts enabled and can reach "android".
        configureWebView();
        webView.loadUrl("https://portal.example/insure/index.html#/");
    }

    private void configureWebView() {
        webView.webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of using cached responses.
        webView.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Replaces the WebView's default user agent with the http.agent system property.
        webView.webView.getSettings().setUserAgentString(System.getProperty("http.agent"));
        webView.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.webView.getSettings().setAppCacheEnabled(true);
        webView.webView.getSettings().setDomStorageEnabled(true);
        webView.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setProgressWebViewClient(new ProgressWebView.ProgressWebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading any URL the page navigates to, so
                // it stays on the loaded page and outside links go through payInsurance.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page load and sends user data only when all three
                // beans are non-null; if any is missing, the page gets no call.
                UserToken userTokenBean = userManager.getUserToken();
                UserInfoBean userInfo = userManager.getUserInfoBean();
                QualificationAccountInfoBean qualificationAccountInfoBean = userManager.getUserQualificationAccountInfoBean();
                if (userTokenBean != null && userInfo != null && qualificationAccountInfoBean!=null) {
                    H5UserBean h5UserBean = new H5UserBean();
                    h5UserBean.setSi(userTokenBean.getSi());
                    h5UserBean.setSk(userTokenBean.getSessionkey());
                    h5UserBean.setTid(userInfo.getTid());
                    h5UserBean.setName(qualificationAccountInfoBean.getName());
                    h5UserBean.setPhone(userInfo.getPhone());
                    h5UserBean.setEm(userInfo.getEm());
                    // Type is 1 only for the package "com.ixsara.client". Every other package name
                    // sends 2.
                    if (getPackageName().equals("com.ixsara.client")) {
                        h5UserBean.setType(1);
                    } else {
                        h5UserBean.setType(2);
                    }
                    // The Gson JSON becomes the literal argument, giving a call of the form
                    // javascript:infoLoadFromApp({...}) with the bean's fields.
                    webView.setJavascriptFunctionName("javascript:infoLoadFromApp(" + new Gson().toJson(h5UserBean) + ")");
                    webView.runJavascriptFunction();

                }
            }
        });

        // Registered under the name "android", so page scripts call window.android.goToBack(),
        // callPhone(...) and payInsurance(...).
        webView.webView.addJavascriptInterface(new InsuranceJsBridge(InsuranceActivity.this), "android");
    }

    public class InsuranceJsBridge {
        /**
         * Always the enclosing activity; callPhone and payInsurance cast it to ZXBaseActivity.
         */
        private Context context;

        public InsuranceJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void goToBack() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }

        //拨打电话
        @JavascriptInterface
        public void callPhone(String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ZXBaseActivity) context).dialPhoneDirect(data);
                }
            });
        }

        //跳转浏览器打开传入的页面
        @JavascriptInterface
        public void payInsurance(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (url == null) {
                        return;
                    }
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    // Only http and https links go on; for example "tel:123" has scheme tel and is
                    // dropped here without any message.
                    if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The BROWSABLE category and the cleared component and selector mean the
                    // intent can only resolve to apps that accept browsable web links.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    ((ZXBaseActivity) context).startActivity(intent);
                }
            });
        }
    }
}
