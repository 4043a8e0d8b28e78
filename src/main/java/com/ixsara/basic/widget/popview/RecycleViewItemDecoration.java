/*
 * Adds spacing around RecyclerView items. The constructor converts its dp values to pixels once,
 * and each item then gets offsets chosen from the layout manager type, orientation, adapter
 * position and item count. Grid managers are checked before linear ones because GridLayoutManager
 * extends LinearLayoutManager, and any other manager gets no offsets from here. spacing is the gap
 * between neighbours and edgeSpacing is the outer margin at the list or grid edges.
 */
package com.ixsara.basic.widget.popview;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int edgeSpacing ;

    public RecycleViewItemDecoration(int mSpace,Context context) {
        this(mSpace, 0,context);
    }
    public RecycleViewItemDecoration(int mSpace,int mEdgeSpace,Context context) {
        // Converts dp to px with +0.5 rounding: 8dp at density 2.75 gives 22.0 + 0.5, truncated to
        // 22px.
        this.spacing = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mSpace, context.getResources().getDisplayMetrics()) + 0.5f);;
        this.edgeSpacing = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mEdgeSpace, context.getResources().getDisplayMetrics()) + 0.5f);;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int itemPosition = parent.getChildAdapterPosition(view);
        // Reads the adapter's item count, so the parent must have an adapter set.
        int itemCount = parent.getAdapter().getItemCount();
        if(layoutManager!=null){
            if(layoutManager instanceof GridLayoutManager){
                int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                int orientation = ((GridLayoutManager) layoutManager).getOrientation();
                setGridOffsets(orientation,spanCount,outRect,itemPosition,itemCount);
            }else if(layoutManager instanceof LinearLayoutManager){
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                setLinearOffsets(orientation,outRect,itemPosition,itemCount);
            }
        }
    }

    private void setLinearOffsets(int orientation,  Rect outRect,int itemPosition,int itemCount) {
        if(orientation==LinearLayoutManager.HORIZONTAL){
            // Offsets go on the trailing side (right, or bottom when vertical). The first item
            // also gets the leading edge margin, and the last item gets the edge margin in place
            // of the gap.
            if(itemPosition==0){
                outRect.set(edgeSpacing, 0, spacing, 0);
            }else if(itemPosition==itemCount-1){
                outRect.set(0,0,edgeSpacing,0);
            }else{
                outRect.set(0, 0, spacing, 0);
            }

        }else {
            if(itemPosition==0){
                outRect.set(0, edgeSpacing, 0, spacing);
            }else if(itemPosition==itemCount-1){
                outRect.set(0,0,0,edgeSpacing);
            }else{
                outRect.set(0, 0, 0, spacing);
            }
        }
    }

    private void setGridOffsets(int orientation, int spanCount, Rect outRect,int itemPosition,int itemCount) {
        /**
         * 总间距 = (spanCount-1)*spacing + 2*padding，平均分给每个item；
         * 再按item所在的column把每一份拆到左(上)和右(下)两边，使每一列item所占的宽度一致
         */
        float space = spacing;
        float padding = edgeSpacing;

        // This is each item's share of the total cross-axis spacing. With spanCount 3, space 10
        // and padding 20 the total is 60 and the share 20. columnPadding is then 20, 10, 0 and
        // columnSpacing 0, 10, 20 for columns 0 to 2, so each neighbouring pair adds up to 10 and
        // both outer edges get 20.
        float columnsWidth = (spanCount - 1) * space + 2 * padding;
        float columnWidth = columnsWidth / spanCount;

        int column = itemPosition % spanCount;
        int row = itemPosition / spanCount;
        float columnPadding = 0f, columnSpacing = 0f,rowPadding = 0f,rowSpacing = 0f;
        if (orientation == GridLayoutManager.VERTICAL){
            rowSpacing = space;
            //左右处理
            if(padding==0) {//没有外边距
                // With no edge margin the share is spread so the first column's left and the last
                // column's right are 0. For spanCount 3 and space 10 the share is 6.67, the lefts
                // are 0, 3.33, 6.67 and the rights 6.67, 3.33, 0.
                columnPadding = column * columnWidth / (spanCount - 1);
                columnSpacing = columnWidth - columnPadding;

                // The last row, found by integer division of the last position, gets no bottom
                // gap.
                if((itemCount - 1) / spanCount == row)rowSpacing = 0;

            }else {

                // 设置上下边距
                //第一行
                if(itemPosition<spanCount){
                    rowPadding = padding;
                }else if((itemCount - 1) / spanCount == row){
                    rowSpacing = padding;
                }

                columnPadding = padding + (spanCount > 1 ? column *(columnWidth-padding-padding)/ (spanCount - 1) : 0f);
                columnSpacing = columnWidth - columnPadding;
            }
        }else {
            // Horizontal grids reuse the same arithmetic with the axes swapped. The span index
            // sets top and bottom, and the first and last columns of items get the edge margin on
            // the left and right.
            columnSpacing = space;
            //上下处理
            if(padding==0){
                rowPadding = column * columnWidth / (spanCount - 1);
                rowSpacing = columnWidth - rowPadding;

                if((itemCount - 1) / spanCount == row)columnSpacing = 0;
            }else {

                if(itemPosition<spanCount){
                    columnPadding = padding;

                }else  if((itemCount - 1) / spanCount == row){
                    columnSpacing = padding;

                }
                rowPadding = padding + (spanCount > 1 ? column *(columnWidth-padding-padding)/ (spanCount - 1) : 0f);
                rowSpacing = columnWidth - rowPadding;
            }
        }

        // Float offsets are truncated toward zero, so fractional shares can lose up to a pixel per
        // side.
        outRect.set((int) columnPadding, (int) rowPadding, (int) columnSpacing, (int) rowSpacing);
    }
}
