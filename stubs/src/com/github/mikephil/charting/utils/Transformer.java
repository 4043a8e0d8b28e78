// Stand-in for MPAndroidChart 3.1 (not served): a small working line chart, only the API the quotation chart uses.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Maps chart values to pixels inside the content rect of the view port. */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin, mDeltaX = 1f, mYMin, mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
    }

    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - mXMin) / mDeltaX * mViewPortHandler.contentWidth();
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - mYMin) / mDeltaY * mViewPortHandler.contentHeight();
        }
    }

    /** Pixel positions (x, y pairs) of the entries from index min to max. */
    public float[] generateTransformedValuesLine(ILineDataSet data, float phaseX, float phaseY, int min, int max) {
        int count = Math.max(0, ((int) ((max - min) * phaseX) + 1) * 2);
        float[] valuePoints = new float[count];
        for (int j = 0; j < count; j += 2) {
            Entry e = data.getEntryForIndex(j / 2 + min);
            if (e != null) {
                valuePoints[j] = e.getX();
                valuePoints[j + 1] = e.getY() * phaseY;
            }
        }
        pointValuesToPixel(valuePoints);
        return valuePoints;
    }
}
