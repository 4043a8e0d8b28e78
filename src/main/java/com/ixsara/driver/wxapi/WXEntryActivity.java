/*
 * Receives callbacks from the WeChat SDK and turns them into EventBus SessionTimeoutEvent messages
 * or a result dialog, then closes itself. onCreate and onNewIntent both pass the current intent to
 * IWXAPI.handleIntent, which calls back into onReq or onResp with this activity as the handler.
 * onResp chooses by response type. Mini-program launches are sorted by their extMsg, pay results
 * are shown in a dialog, and every other type just closes the activity.
 */
package com.ixsara.driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.ixsara.ycp.R;

import event.SessionTimeoutEvent;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    private static final String LOG_TAG = "MicroMsg.SDKSample.WXEntryActivity";
    /**
     * Created in onCreate; onNewIntent relies on it. This holds because Android delivers new
     * intents only to an instance that has already been created.
     */
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        // The third argument, true, turns on the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        try {
            // A false result means the SDK could not handle the intent, so the activity closes at
            // once. An exception is only printed and leaves the activity open.
            if (!wxApi.handleIntent(getIntent(), this)) {
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent being handled now.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    public void doNothing() {
    }


    @Override
    public void onReq(BaseReq req) {
        Log.d(LOG_TAG, "onPayFinish, errCode = " + req);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Runs before the type check, so any successful response, whether share, mini-program or
        // pay, first posts wx_share_toast.
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                EventBus.getDefault().post(new SessionTimeoutEvent("wx_share_toast"));
                break;
        }
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;
            // Calling equals on the literal keeps a null extMsg from throwing. Matching values
            // post an event and finish, and the trailing finish below closes the activity for any
            // other value as well.
            if ("zxfd".equals(extraData)) {
                EventBus.getDefault().post(new SessionTimeoutEvent("wxpay_back"));
                finish();
            }
            if ("zxfdFail".equals(extraData)) {
                EventBus.getDefault().post(new SessionTimeoutEvent("wxpay_fail_back"));
                finish();
            }
            if ("wechat".equals(extraData)) {
                EventBus.getDefault().post(new SessionTimeoutEvent("wxpay_back"));
                finish();
            }
            Log.d("back ", extraData);
            finish();
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.app_tip);
            builder.setMessage(getString(R.string.pay_result_callback_msg,
                    String.valueOf(resp.errCode)));
            // Closing waits until the dialog is dismissed, and the return skips the finish at the
            // end. For example, a pay response with errCode 1 shows "1" in the message and closes
            // only after dismissal.
            builder.setOnDismissListener(dialog -> finish());
            builder.show();
            return;
        }
        finish();
    }
}
