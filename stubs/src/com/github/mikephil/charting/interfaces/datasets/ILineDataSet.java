// Stand-in for MPAndroidChart 3.1 (not served): a small working line chart, only the API the quotation chart uses.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Far smaller than the library's ILineDataSet, which inherits many more methods from parent
 * interfaces.
 */
public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    YAxis.AxisDependency getAxisDependency();

    float getCircleRadius();

    boolean isDrawCirclesEnabled();

    ValueFormatter getValueFormatter();

    MPPointF getIconsOffset();

    int getValueTextColor(int index);

    float getValueTextSize();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    boolean isVisible();

    int getColor();

    float getLineWidth();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
