// Stand-in for MPAndroidChart 3.1 (not served): a small working line chart, only the API the quotation chart uses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    protected XBounds mXBounds = new XBounds();

    /** Range of entry indices of a data set to draw, with the animation phase applied. */
    protected class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(LineDataProvider chart, ILineDataSet dataSet) {
            float phaseX = Math.max(0.f, Math.min(1.f, mAnimator.getPhaseX()));
            // Always spans the whole data set; the library narrows min and max to the entries
            // inside the visible x range.
            min = 0;
            max = Math.max(0, dataSet.getEntryCount() - 1);
            range = (int) ((max - min) * phaseX);
        }
    }

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 1) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            float[] pts = trans.generateTransformedValuesLine(set, mAnimator.getPhaseX(), mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);
            if (pts.length < 2) continue;
            // Only CUBIC_BEZIER curves here, with midpoint control points and no cubic intensity;
            // STEPPED and HORIZONTAL_BEZIER fall through to straight segments, unlike the library,
            // which draws steps and horizontal curves.
            boolean cubic = set instanceof LineDataSet && ((LineDataSet) set).getMode() == LineDataSet.Mode.CUBIC_BEZIER;
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int j = 2; j + 1 < pts.length; j += 2) {
                if (cubic) {
                    float midX = (pts[j - 2] + pts[j]) / 2f;
                    path.cubicTo(midX, pts[j - 1], midX, pts[j + 1], pts[j], pts[j + 1]);
                } else {
                    path.lineTo(pts[j], pts[j + 1]);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(path, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!shouldDrawValues(set) || set.getEntryCount() < 1) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            float[] pts = trans.generateTransformedValuesLine(set, mAnimator.getPhaseX(), mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);
            int valOffset = (int) (set.getCircleRadius() * 1.75f);
            for (int j = 0; j + 1 < pts.length; j += 2) {
                Entry e = set.getEntryForIndex(j / 2 + mXBounds.min);
                if (set.isDrawValuesEnabled()) {
                    drawValue(c, set.getValueFormatter().getPointLabel(e), pts[j], pts[j + 1] - valOffset, set.getValueTextColor(j / 2));
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            float[] pts = trans.generateTransformedValuesLine(set, mAnimator.getPhaseX(), mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);
            p.setColor(set.getColor());
            // Plain filled discs of the set colour; the library by default also draws a hole of
            // the circle hole radius, which this stub never does.
            for (int j = 0; j + 1 < pts.length; j += 2) c.drawCircle(pts[j], pts[j + 1], set.getCircleRadius(), p);
        }
    }

    /** Nothing is cached in a bitmap here; kept for callers that release it on detach. */
    public void releaseBitmap() {
    }
}
