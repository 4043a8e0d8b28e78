// Stand-in for AMap's BitmapDescriptor: a marker image held as a Bitmap (may be null when not decodable).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) { this.bitmap = bitmap; }

    public Bitmap getBitmap() { return bitmap; }

    public int getWidth() { return bitmap == null ? 0 : bitmap.getWidth(); }

    public int getHeight() { return bitmap == null ? 0 : bitmap.getHeight(); }

    public void recycle() { if (bitmap != null) bitmap.recycle(); }
}
