package com.ixsara.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import appcontext.AppContextHolder;

/**
 * Bitmap / byte conversions for uploads and WeChat sharing.
 */
public class BitmapUtil {
    /** WeChat rejects share thumbnails over 32 KB. */
    private static final int WX_THUMB_LIMIT = 32 * 1024;

    /** The file's bytes, or null if it can't be read. */
    public static byte[] file2byte(String filePath) {
        File file = new File(filePath);
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] data = new byte[(int) file.length()];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * JPEG bytes of the bitmap, at the highest quality (in steps of 10) that keeps them under
     * WeChat's thumbnail limit.
     */
    public static byte[] bmpToByteArrayForWeiXinShare(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > WX_THUMB_LIMIT && quality > 10) {
            quality -= 10;
            out.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }

    /** Saves the bitmap as a PNG in the app's cache dir and returns the file, or null if it can't be written. */
    public static File saveBitmapFile(Bitmap bitmap) {
        File file = new File(AppContextHolder.getContext().getCacheDir(), "sign_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // compress reports a failed write (e.g. disk full) by returning false, not by throwing.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("PNG not written");
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }

    public static void glideloadingImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
