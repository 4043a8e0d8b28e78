// Stand-in for Umeng one-key login (umverify): the carrier's number check and the SDK's login page
// can't run here. It keeps what the app configures; no page is ever shown and no token arrives.
package com.umeng.umverify;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private UMAuthUIConfig uiConfig;

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    /** Closes the SDK's login page; none is open here. */
    public void quitLoginPage() {
    }
}
