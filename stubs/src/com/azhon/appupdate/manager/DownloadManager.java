// Stand-in for azhon AppUpdate's DownloadManager (the real one downloads and installs an APK, which
// can't run here): it keeps the request; download() records it as the last requested update and
// tells the configured button listener that the update was chosen.
package com.azhon.appupdate.manager;

import android.content.Context;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;

public class DownloadManager {
    private static DownloadManager lastRequested;

    private String apkName = "", apkUrl = "", apkDescription = "", downloadPath = "";
    private int smallIcon, apkVersionCode;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {}

    public static DownloadManager getInstance(Context context) { return new DownloadManager(context); }

    public static DownloadManager getLastRequested() { return lastRequested; }

    public DownloadManager setApkName(String s) { apkName = s; return this; }
    public DownloadManager setApkUrl(String s) { apkUrl = s; return this; }
    public DownloadManager setSmallIcon(int i) { smallIcon = i; return this; }
    public DownloadManager setShowNewerToast(boolean b) { showNewerToast = b; return this; }
    public DownloadManager setConfiguration(UpdateConfiguration c) { if (c != null) configuration = c; return this; }
    public DownloadManager setApkVersionCode(int v) { apkVersionCode = v; return this; }
    public DownloadManager setApkDescription(String s) { apkDescription = s; return this; }
    public DownloadManager setDownloadPath(String s) { downloadPath = s; return this; }
    public String getApkUrl() { return apkUrl; }
    public String getApkName() { return apkName; }

    public void download() {
        lastRequested = this;
        OnButtonClickListener l = configuration.getButtonClickListener();
        if (l != null) l.onButtonClick(OnButtonClickListener.UPDATE);
    }
}
