/*
 * Receives WeChat pay results from the SDK and reports them over EventBus as a SessionTimeoutEvent
 * before closing. onCreate and onNewIntent hand the current intent to IWXAPI.handleIntent, which
 * calls onReq or onResp on this activity. Only onResp acts, and only for pay responses.
 */
package com.ixsara.driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.ixsara.ycp.R;

import event.SessionTimeoutEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    private static final String LOG_TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    private IWXAPI wxApi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent comes first so that getIntent matches the intent the SDK is handling.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests are only logged; the activity is not closed here.
        Log.d(LOG_TAG, "onPayFinish, errCode = " + req);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type post nothing and do not reach finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                // ERR_OK is success. ERR_COMM and ERR_USER_CANCEL both count as failure. Other codes
                // post nothing, but the activity still closes.
                case BaseResp.ErrCode.ERR_OK:
                    EventBus.getDefault().post(new SessionTimeoutEvent("wxpay_back"));
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBus.getDefault().post(new SessionTimeoutEvent("wxpay_fail_back"));
                    break;
            }
            finish();

        }
    }

    public void doNothing() {
    }
}
