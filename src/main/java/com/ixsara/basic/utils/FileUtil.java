package com.ixsara.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Image files for upload and camera capture.
 */
public class FileUtil {
    /** Longest side an uploaded image keeps. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /** Where the camera / OCR screens write a captured photo: a new file for each capture. */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic_" + UUID.randomUUID() + ".jpg");
    }

    /**
     * Writes src into dst as a JPEG whose longest side is at most MAX_SIDE pixels.
     *
     * @throws IOException when src is not a readable image or dst can't be written
     */
    public static void compressImageFile(File src, File dst) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a readable image: " + src);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Not a readable image: " + src);
        }
        try (OutputStream out = new FileOutputStream(dst)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            bitmap.recycle();
        }
    }
}
