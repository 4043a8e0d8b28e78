/*
 * Receives a broadcast and reads the BaseNotificationBean that senders place in the intent under
 * EXTRA_NOTIFICATION_BEAN into a local variable.
 */
package com.ixsara.trader.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixsara.basic.model.local.notification.BaseNotificationBean;

public class NotificationReceiver extends BroadcastReceiver {
    public static final String EXTRA_NOTIFICATION_BEAN = "notification_bean";

    @Override
    public void onReceive(Context context, Intent intent) {

        BaseNotificationBean notificationBean = intent.getParcelableExtra(EXTRA_NOTIFICATION_BEAN);
    }
}
