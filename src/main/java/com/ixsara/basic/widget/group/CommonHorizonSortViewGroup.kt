/*
 * A view group that places children left to right and wraps them into rows, with the children
 * supplied by a BaseAdapter. setBaseAdapter registers a DataSetObserver, and each data change
 * removes all children and recreates them through the adapter's getView. onMeasure and onLayout
 * walk the children with the same wrap rule, using spacing and padding read from XML attributes.
 * horizontalPadding is an extra inset on the left only. Without attributes, all three spacing
 * values stay 0 instead of their attribute defaults.
 */
package com.ixsara.basic.widget.group

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.ixsara.basic.R

import java.lang.ref.WeakReference

open class CommonHorizonSortViewGroup : ViewGroup {

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }


    constructor(context: Context, attrs: AttributeSet?, defaultType: Int) : super(
        context,
        attrs,
        defaultType
    ) {
        initAttributes(attrs)
    }

    private var horizontalSpacing = 0f
    private var horizontalPadding = 0f
    private var verticalPadding = 0f
    private var viewWidth = 0

    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.WidgetCommonHorizonSortViewGroup,
                0,
                0
            ).apply {
                try {
                    horizontalSpacing = getDimension(
                        R.styleable.WidgetCommonHorizonSortViewGroup_widget_common_horizon_sort_interval,
                        10f
                    )
                    horizontalPadding = getDimension(
                        R.styleable.WidgetCommonHorizonSortViewGroup_widget_common_horizon_sort_padding,
                        0f
                    )
                    verticalPadding = getDimension(
                        R.styleable.WidgetCommonHorizonSortViewGroup_widget_common_horizon_sort_padding_vertical,
                        10f
                    )
                } finally {
                    recycle()
                }
            }
        }
    }

    private var adapter: BaseAdapter? = null
    private var observer: DataSetObserver? = null

    /**
     * Each call removes the observer from the previous adapter and registers one on the new one.
     * The weak reference lets this view be collected while the adapter still holds the observer.
     */
    fun setBaseAdapter(adapter: BaseAdapter) {
        observer?.let { this.adapter?.unregisterDataSetObserver(it) }
        this.adapter = adapter
        observer = DataChangeObserver(WeakReference(this)).also { adapter.registerDataSetObserver(it) }
        // Children are built immediately rather than on the first notifyDataSetChanged.
        rebuildChildren()
    }


    fun getBaseAdapter() = adapter

    /**
     * Width is always the given size. Height adds the tallest child height plus verticalPadding per row,
     * starting from paddingTop, and bottom padding is not added. E.g. width 300, no padding,
     * spacing 10, verticalPadding 10, three 100x40 children: running widths 110 and 220 fit, the
     * third (330 > 300) wraps, so height is 10+50+50 = 110.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Starting width of every row: both side paddings plus horizontalPadding, as a float.
        val columnWidth = paddingLeft + paddingRight + horizontalPadding
        val columnHeight = paddingTop + verticalPadding
        // Every child is measured and counted below, including GONE ones, which onLayout skips.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var viewHeight = columnHeight
        var rowWidth = columnWidth
        var rowHeight = 0
        var count = childCount;
        if (count > 0) {
            for (index in 0 until count) {
                var itemView = getChildAt(index)
                var lp = itemView.layoutParams
                var itemWidth = itemView.measuredWidth + horizontalSpacing
                var itemHeight = itemView.measuredHeight
                // the first child opens the first row
                if (viewHeight == columnHeight) {
                    viewHeight += verticalPadding
                }
                // wrap to a new row when the child no longer fits
                if (rowWidth + itemWidth > (viewWidth)) {
                    viewHeight = viewHeight + rowHeight + verticalPadding
                    rowHeight = 0
                    rowWidth = (paddingLeft + paddingRight + horizontalPadding)
                }
                rowWidth += itemWidth
                rowHeight = maxOf(rowHeight, itemHeight)
            }
            viewHeight += rowHeight
        }
        // Only an EXACTLY height spec is used as given; under AT_MOST or UNSPECIFIED the computed
        // height is used even if it exceeds hSize.
        setMeasuredDimension(
            viewWidth,
            if (hMode == MeasureSpec.EXACTLY) hSize else viewHeight.toInt()
        )
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Both paddings are truncated to whole pixels here, while onMeasure sums them as floats.
        var left = paddingLeft + horizontalPadding.toInt()
        var top = paddingTop + verticalPadding.toInt()
        var rowHeight = 0
        viewWidth = measuredWidth
        val count = childCount
        if (count > 0) {
            for (i in 0 until count) {
                val itemView = getChildAt(i)
                if (itemView.visibility != GONE) {
                    val itemWidth = itemView.measuredWidth
                    val itemHeight = itemView.measuredHeight
                    // As in onMeasure, this fit check counts horizontalSpacing and right padding, and
                    // a new row starts below the tallest child of the previous row.
                    if (left + itemWidth + horizontalSpacing + paddingRight > viewWidth) {
                        left = horizontalPadding.toInt() + paddingLeft
                        top += verticalPadding.toInt() + rowHeight
                        rowHeight = 0
                    }
                    itemView.layout(left, top, left + itemWidth, top + itemHeight)
                    // The spacing is added after every child, including the last one in a row, and
                    // the sum is truncated to an int.
                    left += (itemWidth + horizontalSpacing).toInt()
                    rowHeight = maxOf(rowHeight, itemHeight)
                }
            }
        }
    }

    /**
     * Called from setBaseAdapter and from the observer. A null or empty adapter just clears the
     * children. Otherwise getView is called with no convertView and no parent, so each rebuild
     * needs a fresh view for every position.
     */
    private fun rebuildChildren() {
        var currentAdapter = adapter
        if (currentAdapter == null || currentAdapter.count == 0) {
            removeAllViews()
            return
        }
        removeAllViews()
        val count = currentAdapter.count
        if (count > 0) {
            for (index in 0 until count) {
                val child = currentAdapter.getView(index, null, null)
                addView(child)
            }
        }

    }


    /**
     * Holds the view only weakly. Once the view is collected, onChanged does nothing, and
     * onInvalidated never triggers a rebuild.
     */
    class DataChangeObserver(val weakReference: WeakReference<CommonHorizonSortViewGroup>) :
        DataSetObserver() {

        override fun onChanged() {
            weakReference.get()?.let {
                it.rebuildChildren()
            }
        }

        override fun onInvalidated() {
            super.onInvalidated()
        }
    }

}
