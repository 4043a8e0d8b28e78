// Stand-in for azhon AppUpdate's UpdateConfiguration: it only keeps the settings.
package com.azhon.appupdate.config;

import android.app.NotificationChannel;
import com.azhon.appupdate.listener.OnButtonClickListener;

public class UpdateConfiguration {
    private boolean enableLog, jumpInstallPage, showNotification = true, showBgdToast = true, forcedUpgrade;
    private int dialogButtonTextColor = -1;
    private OnButtonClickListener buttonClickListener;
    private NotificationChannel notificationChannel;

    public UpdateConfiguration setEnableLog(boolean b) { enableLog = b; return this; }
    public UpdateConfiguration setJumpInstallPage(boolean b) { jumpInstallPage = b; return this; }
    public UpdateConfiguration setDialogButtonTextColor(int c) { dialogButtonTextColor = c; return this; }
    public UpdateConfiguration setShowNotification(boolean b) { showNotification = b; return this; }
    public UpdateConfiguration setShowBgdToast(boolean b) { showBgdToast = b; return this; }
    public UpdateConfiguration setForcedUpgrade(boolean b) { forcedUpgrade = b; return this; }
    public UpdateConfiguration setButtonClickListener(OnButtonClickListener l) { buttonClickListener = l; return this; }
    public UpdateConfiguration setNotificationChannel(NotificationChannel c) { notificationChannel = c; return this; }
    public boolean isForcedUpgrade() { return forcedUpgrade; }
    public OnButtonClickListener getButtonClickListener() { return buttonClickListener; }
}
