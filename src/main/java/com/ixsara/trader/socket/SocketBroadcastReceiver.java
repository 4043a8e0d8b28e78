/*
 * Handles broadcasts sent by the socket service and forwards them to the rest of the app through
 * EventBus as SessionTimeoutEvent objects tagged by a string. A notice broadcast (ACTION_NOTICE
 * with "Driver" appended) carries a BaseNotificationBean under "obj". That bean is stored as a
 * record against the current user's phone and then posted. The location action only posts a
 * location event, and the logout action clears the login before posting the session timeout event.
 */
package com.ixsara.trader.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixsara.basic.data.user.UserInfoBean;
import com.ixsara.basic.model.local.notification.BaseNotificationBean;
import com.ixsara.basic.model.local.notification.NoticeStoreListBean;
import com.ixsara.basic.utils.KotlinConstructorForJavaUtil;
import com.ixsara.trader.ZXApplication;

import event.SessionTimeoutEvent;

import org.greenrobot.eventbus.EventBus;

public class SocketBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTICE = "com.ixsara.commonlib.service.NoticeBroadcastReceiver";
    public static final String ACTION_LOCATION = "com.ixsara.commonlib.service.LOCATION";
    public static final String ACTION_LOGINOUT = "com.ixsara.commonlib.service.LOGINOUT";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Matches the suffixed action that SocketService puts on its notice broadcasts, not the
        // bare ACTION_NOTICE constant.
        if (intent.getAction().equals(ACTION_NOTICE + "Driver")) {
            BaseNotificationBean noticeBean = intent.getExtras().getParcelable("obj");

            if (noticeBean != null) {
                // 保存通知记录
                NoticeStoreListBean storeListBean = noticeBean.createStoreNotice();

                if (storeListBean != null) {
                    UserInfoBean infoBean = KotlinConstructorForJavaUtil.getUserManager().getUserInfoBean();
                    // The record is saved only when both a store record and a logged-in user
                    // exist; without a user it is dropped, but the event below is still posted.
                    if (infoBean != null) {
                        storeListBean.setUser(infoBean.getPhone());
                        storeListBean.save();
                    }
                }

                EventBus.getDefault().post(new SessionTimeoutEvent("websocket_notification", noticeBean));
            }

        } else if (intent.getAction().equals(ACTION_LOCATION)) {
            EventBus.getDefault().post(new SessionTimeoutEvent("location_info_sending"));

        } else if (intent.getAction().equals(ACTION_LOGINOUT)) {
            // The app's own UserManager: the one every screen and request reads the login from.
            ((ZXApplication) context.getApplicationContext()).getUserManager().logout();
            EventBus.getDefault().post(new SessionTimeoutEvent("session_time_out"));
        }
    }

}
