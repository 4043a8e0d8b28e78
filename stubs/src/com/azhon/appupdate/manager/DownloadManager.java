// Stand-in for azhon AppUpdate's DownloadManager (the real one downloads the APK in a service and then
// installs it; installing can't run here): download() records the request as the last requested update,
// tells the configured button listener that the update was chosen, and fetches apkUrl into
// downloadPath/apkName on a background thread.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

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
        new Thread(this::fetch, "AppUpdate").start();
    }

    /** Fetches apkUrl into downloadPath/apkName, written under a temporary name until complete. */
    private void fetch() {
        File dir = new File(downloadPath);
        dir.mkdirs();
        File part = new File(dir, apkName + ".part");
        try (InputStream in = new URL(apkUrl).openStream()) {
            Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Files.move(part.toPath(), new File(dir, apkName).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Log.e("AppUpdate", "download failed: " + apkUrl, e);
        }
    }
}
