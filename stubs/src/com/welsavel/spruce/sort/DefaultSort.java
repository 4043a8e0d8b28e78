// Stand-in for Spruce's DefaultSort (vendored as com.welsavel.spruce.sort): children start one after
// another in layout order, interObjectDelay ms apart.
package com.welsavel.spruce.sort;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class DefaultSort implements SortFunction {
    private final long interObjectDelay;

    public DefaultSort(long interObjectDelay) {
        this.interObjectDelay = interObjectDelay;
    }

    @Override
    public long[] getTimeOffsets(ViewGroup parent, List<View> children) {
        long[] offsets = new long[children.size()];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = i * interObjectDelay;
        }
        return offsets;
    }
}
