// Stand-in for Spruce's SortFunction (vendored as com.welsavel.spruce.sort): gives each child its start delay.
package com.welsavel.spruce.sort;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface SortFunction {
    /** Start delay in ms for each child, in the children's order. */
    long[] getTimeOffsets(ViewGroup parent, List<View> children);
}
