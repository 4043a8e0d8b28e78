// Stand-in for MPAndroidChart 3.1 (not served): a small working line chart, only the API the quotation chart uses.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    protected List<Entry> mValues;
    private final String mLabel;
    private Mode mMode = Mode.LINEAR;
    private int mColor = Color.rgb(140, 234, 255);
    private float mLineWidth = 2.5f;
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private boolean mDrawCircles = true;
    private boolean mDrawFilled = false;
    private boolean mDrawIcons = true;
    private boolean mDrawValues = true;
    private boolean mDrawHighlightIndicators = true;
    private boolean mDashed = false;
    private float mValueTextSize = 17f;
    private int mValueTextColor = Color.BLACK;
    private ValueFormatter mValueFormatter;
    private final MPPointF mIconsOffset = new MPPointF(0, 0);
    private float mYMax, mYMin, mXMax, mXMin;

    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals == null ? new ArrayList<>() : yVals;
        mLabel = label;
        calcMinMax();
    }

    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE; mXMax = -Float.MAX_VALUE; mXMin = Float.MAX_VALUE;
        for (Entry e : mValues) {
            mYMax = Math.max(mYMax, e.getY()); mYMin = Math.min(mYMin, e.getY());
            mXMax = Math.max(mXMax, e.getX()); mXMin = Math.min(mXMin, e.getX());
        }
    }

    public List<Entry> getValues() { return mValues; }

    public void setValues(List<Entry> values) { mValues = values; notifyDataSetChanged(); }

    public void notifyDataSetChanged() { calcMinMax(); }

    public String getLabel() { return mLabel; }

    public void setMode(Mode mode) { mMode = mode; }

    public Mode getMode() { return mMode; }

    public void setColor(int color) { mColor = color; }

    @Override public int getColor() { return mColor; }

    public void setLineWidth(float width) { mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width))); }

    @Override public float getLineWidth() { return mLineWidth; }

    public void setCircleRadius(float radius) { if (radius >= 1f) mCircleRadius = Utils.convertDpToPixel(radius); }

    @Override public float getCircleRadius() { return mCircleRadius; }

    public void setCircleHoleRadius(float holeRadius) { if (holeRadius >= 0.5f) mCircleHoleRadius = Utils.convertDpToPixel(holeRadius); }

    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }

    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }

    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }

    public boolean isDrawFilledEnabled() { return mDrawFilled; }

    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }

    @Override public boolean isDrawIconsEnabled() { return mDrawIcons; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }

    /**
     * Stored but never read by this stub's renderer, which draws no highlight lines.
     */
    public void setDrawHighlightIndicators(boolean enabled) { mDrawHighlightIndicators = enabled; }

    public void disableDashedLine() { mDashed = false; }

    public void setValueTextSize(float size) { mValueTextSize = Utils.convertDpToPixel(size); }

    @Override public float getValueTextSize() { return mValueTextSize; }

    /**
     * One colour for every entry, ignoring the index; the library cycles through a list of value
     * colours by index.
     */
    @Override public int getValueTextColor(int index) { return mValueTextColor; }

    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }

    @Override public ValueFormatter getValueFormatter() {
        return mValueFormatter == null ? new DefaultValueFormatter(1) : mValueFormatter;
    }

    @Override public MPPointF getIconsOffset() { return mIconsOffset; }

    @Override public int getEntryCount() { return mValues.size(); }

    @Override public Entry getEntryForIndex(int index) { return index >= 0 && index < mValues.size() ? mValues.get(index) : null; }

    /**
     * Always LEFT in this stub; the library's data sets default to LEFT but can be moved to the
     * right axis.
     */
    @Override public YAxis.AxisDependency getAxisDependency() { return YAxis.AxisDependency.LEFT; }

    /**
     * Always true here, whereas the library lets setVisible hide a data set.
     */
    @Override public boolean isVisible() { return true; }

    @Override public float getYMin() { return mYMin; }

    @Override public float getYMax() { return mYMax; }

    @Override public float getXMin() { return mXMin; }

    @Override public float getXMax() { return mXMax; }
}
