// Stand-in for MPAndroidChart 3.1 (not served): a small working line chart, only the API the quotation chart uses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LegendRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected Legend mLegend;
    protected Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        mViewPortHandler = viewPortHandler;
        mLegend = legend;
    }

    /** Draws each data set's label, with a colour square, under the content area. */
    public void renderLegend(Canvas c, LineData data) {
        if (!mLegend.isEnabled() || data == null || mLegend.getForm() == Legend.LegendForm.NONE) return;
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        float x = mViewPortHandler.contentLeft();
        float y = mViewPortHandler.contentBottom() + mLegend.getTextSize() + mLegend.getYOffset();
        for (ILineDataSet set : data.getDataSets()) {
            String label = set instanceof LineDataSet ? ((LineDataSet) set).getLabel() : null;
            if (label == null || label.isEmpty()) continue;
            mLegendLabelPaint.setColor(set.getColor());
            // Every form is drawn as a filled square of text size; the library draws circle, line
            // or square per Legend form and honours alignment and wrapping.
            c.drawRect(x, y - mLegend.getTextSize(), x + mLegend.getTextSize(), y, mLegendLabelPaint);
            x += mLegend.getTextSize() * 1.5f;
            mLegendLabelPaint.setColor(mLegend.getTextColor());
            c.drawText(label, x, y, mLegendLabelPaint);
            x += mLegendLabelPaint.measureText(label) + mLegend.getTextSize();
        }
    }
}
