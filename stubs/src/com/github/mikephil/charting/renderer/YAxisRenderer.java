// Stand-in for MPAndroidChart 3.1 (not served): a small working line chart, only the API the quotation chart uses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class YAxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected YAxis mYAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;
    protected Paint mLimitLinePaint;
    protected float[] mRenderLimitLinesBuffer = new float[2];
    protected Path mRenderLimitLines = new Path();
    protected RectF mLimitLineClippingRect = new RectF();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Evenly spaced label values between the axis minimum and maximum. */
    public void computeAxis(float min, float max) {
        // Always six evenly spaced labels from min to max; the library picks a rounded interval
        // from the axis label count and granularity.
        int n = 5;
        mYAxis.mEntries = new float[n + 1];
        for (int i = 0; i <= n; i++) mYAxis.mEntries[i] = min + (max - min) * i / n;
    }

    public float maxLabelWidth() {
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        float w = 0f;
        for (int i = 0; i < mYAxis.mEntries.length; i++) w = Math.max(w, mAxisLabelPaint.measureText(mYAxis.getFormattedLabel(i)));
        return w;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
        float[] pts = new float[2];
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            pts[0] = 0f;
            pts[1] = mYAxis.mEntries[i];
            mTrans.pointValuesToPixel(pts);
            // Labels are always right-aligned left of the content; the library places them by axis
            // dependency and by inside or outside label position.
            c.drawText(mYAxis.getFormattedLabel(i), mViewPortHandler.offsetLeft() - mYAxis.getXOffset() - 4f, pts[1] + mYAxis.getTextSize() / 3f, mAxisLabelPaint);
        }
    }

    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();
        for (LimitLine l : limitLines) {
            if (!l.isEnabled()) continue;
            mRenderLimitLinesBuffer[0] = 0f;
            mRenderLimitLinesBuffer[1] = l.getLimit();
            mTrans.pointValuesToPixel(mRenderLimitLinesBuffer);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mRenderLimitLines.reset();
            mRenderLimitLines.moveTo(mViewPortHandler.contentLeft(), mRenderLimitLinesBuffer[1]);
            mRenderLimitLines.lineTo(mViewPortHandler.contentRight(), mRenderLimitLinesBuffer[1]);
            // Limit line labels are never drawn here, unlike the library.
            c.drawPath(mRenderLimitLines, mLimitLinePaint);
        }
    }
}
