/*
 * Collects touch strokes into one Path and draws it, then the time text right-aligned near the
 * lower right corner; getImage renders the same drawing into a fresh bitmap over white. hasSigned
 * turns true on the first move and back to false only in clear.
 */
package com.ixsara.basic.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: the finger draws strokes, the sign time is written in the lower right corner, and
 * getImage returns what is shown on a white background.
 */
public class DigitalSignView extends View {

    public boolean hasSigned = false;
    private final Path path = new Path();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String time = "";

    public DigitalSignView(Context context) {
        this(context, null);
    }

    public DigitalSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3 * density);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(Color.BLACK);
        timePaint.setColor(Color.DKGRAY);
        timePaint.setTextSize(12 * density);
        timePaint.setTextAlign(Paint.Align.RIGHT);
    }

    public void setTime(String time) {
        this.time = time == null ? "" : time;
        invalidate();
    }

    public void clear() {
        path.reset();
        hasSigned = false;
        invalidate();
    }

    public Bitmap getImage() {
        // createBitmap throws on a zero size, so a view that has not been laid out still yields a
        // 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first because onDraw paints only the strokes and the text.
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, strokePaint);
        // With right alignment x is the text's right end, 8 px in from the padding.
        canvas.drawText(time, getWidth() - getPaddingRight() - 8f, getHeight() - getPaddingBottom() - 8f, timePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture mid-stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                // moveTo starts a new contour, so separate strokes are not joined.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                // A tap without movement leaves hasSigned false.
                hasSigned = true;
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps the gesture's move events coming.
        return true;
    }
}
