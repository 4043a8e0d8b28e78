// Stand-in for MPAndroidChart 3.1 (not served): a small working line chart, only the API the quotation chart uses.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    protected final List<ILineDataSet> mDataSets;
    protected float mYMax, mYMin, mXMax, mXMin;

    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE; mXMax = -Float.MAX_VALUE; mXMin = Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            mYMax = Math.max(mYMax, set.getYMax()); mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax()); mXMin = Math.min(mXMin, set.getXMin());
        }
        // With no entries the bounds fall back to 0 here, while the library's ChartData leaves
        // them at plus or minus Float.MAX_VALUE.
        if (mYMin > mYMax) { mYMin = 0f; mYMax = 0f; mXMin = 0f; mXMax = 0f; }
    }

    public int getDataSetCount() { return mDataSets.size(); }

    public ILineDataSet getDataSetByIndex(int index) { return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index); }

    public List<ILineDataSet> getDataSets() { return mDataSets; }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public float getYMin() { return mYMin; }

    public float getYMax() { return mYMax; }

    public float getXMin() { return mXMin; }

    public float getXMax() { return mXMax; }
}
