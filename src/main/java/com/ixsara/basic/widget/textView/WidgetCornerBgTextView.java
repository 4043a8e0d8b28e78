/*
 * Draws a filled rounded rectangle behind the text of an AppCompat text view, with a corner radius
 * of half the view's height so a wide view gets fully rounded ends. The colour and an initial
 * square size come from XML attributes. After each global layout pass, a posted task resizes the
 * rectangle to the whole view and redraws. setBgColor changes the fill at runtime through the
 * shared paint, and onDraw paints the shape before the superclass draws the text on top.
 */
package com.ixsara.basic.widget.textView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.DensityUtil;

public class WidgetCornerBgTextView extends AppCompatTextView {

    /**
     * Fill colour, read from bg_color, or from the common_sys_blue resource when the attribute is
     * unset.
     */
    private int bgColor;

    /**
     * Bounds of the shape; it starts as a square of square_width pixels and is replaced with the
     * full view size after layout.
     */
    private RectF rect;

    private final Paint paint;


    public WidgetCornerBgTextView(Context context) {
        this(context, null);
    }

    public WidgetCornerBgTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetCornerBgTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defStyleAttr given to the constructor is not forwarded here; both style arguments
        // are 0.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetCornerBgTextView, 0, 0);
        bgColor = typedArray.getColor(R.styleable.WidgetCornerBgTextView_bg_color, getResources().getColor(R.color.common_sys_blue));
        // The default square side is 15dp converted to pixels, matching getDimension, which
        // returns pixels.
        float squareWidth = typedArray.getDimension(R.styleable.WidgetCornerBgTextView_square_width, DensityUtil.dip2px(context, 15.0F));
        typedArray.recycle();

        paint = new Paint();
        paint.setColor(bgColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        rect = new RectF(0, 0, squareWidth, squareWidth);

        // post defers the resize until after the current layout pass, so getWidth and getHeight
        // return the laid-out size rather than 0.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                WidgetCornerBgTextView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = getWidth();
                        int height = getHeight();
                        // For example, a 120x40 view gets the bounds (0, 0, 120, 40).
                        rect = new RectF(0, 0, width, height);
                        invalidate();
                    }
                });
            }
        });
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        // The paint takes the new colour and a redraw is requested so it shows at once.
        paint.setColor(bgColor);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The radius is half the height: for height 40 it is 20, so both ends are semicircles;
        // integer division drops the half for odd heights.
        int centreY = getHeight()/2;
        canvas.drawRoundRect(rect, centreY, centreY, paint);
        // Drawing the shape before calling super keeps the text above the background.
        super.onDraw(canvas);
    }



}
