/*
 * Draws a percentage ring with the value centred inside. From the top, an arc covering progress
 * percent is drawn in roundColor, the rest of the circle in ringColor, and then the value with a
 * percent sign in textColor. Each arc is drawn twice: once as a default-width stroke on the view's
 * bounds, and once as a stroke twice circleWidth wide, inset by circleWidth. The setters store a
 * value and call invalidate so onDraw repaints with it. Drawing uses the measured width and height
 * separately, so a non-square view gives an oval.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.DensityUtil;

public class RoundProgressWithCenteredTextView extends View {

    /**
     * Each unit maps to 3.6 degrees of sweep, so 25 gives a 90 degree arc and 100 closes the ring.
     */
    private int progress = 0;
    /**
     * In pixels. The inset stroke is twice this wide and centred on a path inset by this amount,
     * so its outer edge lies on the view's bounds.
     */
    private int circleWidth = 5;
    /**
     * In dp, converted with DensityUtil.dip2px at draw time; no setter changes it.
     */
    private int textSize = 14;

    private Paint roundPaint = new Paint();
    private Paint progressPaint = new Paint();
    private Paint textPaint = new Paint();

    private RectF arcBounds = new RectF();

    private static final int defaultTextColorRes = R.color.common_color_green;
    private static final int defaultRoundColorRes = R.color.common_color_black;
    private static final int defaultRingColorRes = R.color.color_recycle_line_color;

    private int textColor;
    private int roundColor;
    private int ringColor;

    private Context context;

    public RoundProgressWithCenteredTextView(Context context) {
        this(context, null);
    }

    public RoundProgressWithCenteredTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressWithCenteredTextView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        this.context = context;
        initAttributes(attrs);

    }

    private void initAttributes(AttributeSet attrs) {

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.RoundProgressWithCenteredTextView, 0, 0);
        // The initial progress comes from the percentageText attribute, with 0 as the default.
        progress = a.getInteger(R.styleable.RoundProgressWithCenteredTextView_percentageText,0);
        roundColor = a.getColor(R.styleable.RoundProgressWithCenteredTextView_roundColor,
                context.getResources().getColor(defaultRoundColorRes));
        textColor = a.getColor(R.styleable.RoundProgressWithCenteredTextView_colorText,
                context.getResources().getColor(defaultTextColorRes));

        // ringColor is not a styled attribute and always comes from the resource.
        ringColor = getContext().getResources().getColor(defaultRingColorRes);

        a.recycle();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        this.roundColor = circleColor;
        invalidate();
    }

    public void setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画圆弧
        int w = this.getMeasuredWidth();
        int h = this.getMeasuredHeight();
        // One RectF is reset before each arc instead of being allocated inside onDraw.
        arcBounds.set(0, 0, w, h);
        roundPaint.setStyle(Paint.Style.STROKE);
        //darwcolor
        roundPaint.setColor(roundColor);
        // A start angle of -90 is twelve o'clock, and the sweep runs clockwise by progress times
        // 3.6, so 75 sweeps 270 degrees.
        canvas.drawArc(arcBounds, -90, (float) (progress * 3.6), false, roundPaint);

        //圆环
        arcBounds.set(circleWidth, circleWidth, w- circleWidth, h- circleWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(circleWidth*2);
        progressPaint.setColor(roundColor);
        canvas.drawArc(arcBounds, -90, (float) (progress * 3.6), false, progressPaint);


        //画圆弧
        arcBounds.set(0, 0, w, h);
        roundPaint.setStyle(Paint.Style.STROKE);
        //darwcolor
        roundPaint.setColor(ringColor);
        // Starts where the progress arc ends and sweeps the rest, so the two arcs together make a
        // full circle; at 75 it starts at 180 and sweeps 90.
        canvas.drawArc(arcBounds, -90 + (float) (progress * 3.6), 360 - (float) (progress * 3.6), false, roundPaint);

        //圆环
        arcBounds.set(circleWidth, circleWidth, w- circleWidth, h- circleWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(circleWidth*2);
        progressPaint.setColor(ringColor);
        canvas.drawArc(arcBounds, -90 + (float) (progress * 3.6), 360 - (float) (progress * 3.6), false, progressPaint);

        //画字
        textPaint.setColor(textColor);
        textPaint.setStrokeWidth(200);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DensityUtil.dip2px(context, textSize));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so the baseline (h - ascent - descent) / 2 centres the glyph box
        // vertically: h 100, ascent -30 and descent 8 give 61, and the text spans 31 to 69 around
        // 50.
        canvas.drawText(progress + "%", w/2, (h-textPaint.ascent()-textPaint.descent())/2, textPaint);
    }

}
