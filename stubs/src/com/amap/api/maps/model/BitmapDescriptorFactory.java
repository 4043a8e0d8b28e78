// Stand-in for AMap's BitmapDescriptorFactory: builds marker images from resources, bitmaps or views.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapDescriptorFactory {
    private static Context context;

    private BitmapDescriptorFactory() {}

    /** The map view registers its context so resource images can be decoded. */
    public static void setContext(Context c) { if (c != null) context = c.getApplicationContext(); }

    public static BitmapDescriptor fromResource(int resId) {
        Bitmap b = context == null ? null : BitmapFactory.decodeResource(context.getResources(), resId);
        return new BitmapDescriptor(b);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) { return new BitmapDescriptor(bitmap); }

    public static BitmapDescriptor fromView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = Math.max(1, view.getMeasuredWidth()), h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return new BitmapDescriptor(b);
    }

    /**
     * This stub gives a descriptor with no bitmap, unlike AMap, which gives its default marker
     * image.
     */
    public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor(null); }
}
