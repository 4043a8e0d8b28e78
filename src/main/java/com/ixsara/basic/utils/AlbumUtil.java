package com.ixsara.basic.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes a photo with the system camera into a file of our own; the caller reads getPhotoPath() in
 * onActivityResult for request_code_action_image_capture.
 */
public class AlbumUtil {
    public int request_code_action_image_capture = 1001;
    private final Activity activity;
    private String photoPath;

    public AlbumUtil(Activity activity) {
        this.activity = activity;
    }

    public void doActionImageCapture() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        photoPath = photo.getAbsolutePath();
        Uri uri;
        try {
            // provider declared in the manifest as <package>.fileprovider (res/xml/file_paths.xml)
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(photo);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, request_code_action_image_capture);
    }

    /** Path the last capture was asked to write, or null before doActionImageCapture. */
    public String getPhotoPath() {
        return photoPath;
    }
}
