/*
 * Sets up an MPAndroidChart line chart with a custom line renderer and left-axis renderer. It
 * shows the left axis without an axis line or grid, and hides the x axis, the right axis and the
 * legend. Each constructor repeats the same setup after running the base init again, so the
 * settings replace the defaults that init creates. When borders are on, the border is reduced to a
 * 1px strip along the bottom of the content area.
 */
package com.ixsara.basic.widget.quotation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LegendRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.ixsara.basic.R

class BelbeNorChart : BarLineChartBase<LineData>, LineDataProvider {
    constructor(context: Context?) : super(context) {

        // Runs the base setup again so the axes, transformers and paints exist before they are
        // configured or replaced below; the left-axis renderer built below needs
        // mLeftAxisTransformer.
        super.init()

        mXAxis.setDrawGridLines(false)
        mAxisLeft.setDrawGridLines(false)

        // 自定义renderer
        mRenderer = LineValueRenderer(this, mAnimator, mViewPortHandler).apply {
            setMinMaxEnabled(false)
        }

        // Replaces the default left-axis renderer and reuses the same axis and transformer, so
        // label positions still follow the axis values.
        mAxisRendererLeft = LimitLineRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer).apply {
            setLabelColor(ContextCompat.getColor(this@BelbeNorChart.context, R.color.widget_color_search_hint_color))
        }

        axisLeft.setEnabled(true)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawLabels(true)

        axisRight.setEnabled(false)

        mXAxis.setDrawAxisLine(false)
        mXAxis.setEnabled(false)
        // Minimum offset, in dp, kept between the content area and the view edges.
        minOffset = 10.0f

        // The legend from init is swapped for a new, disabled one, so the legend renderer must be
        // rebuilt next; otherwise it would still point at the old legend.
        mLegend = Legend()
        mLegend.setEnabled(false)

        mLegendRenderer = LegendRenderer(mViewPortHandler, mLegend)
        // A 1-pixel stroke in the hint color; only drawGridBackground below uses it.
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = ContextCompat.getColor(this.context, R.color.widget_color_search_hint_color)
        mBorderPaint.strokeWidth = 1f
    }

    /**
     * Same setup as the one-argument constructor; Android calls this signature when it inflates
     * the view from XML.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        super.init()

        mXAxis.setDrawGridLines(false)
        mAxisLeft.setDrawGridLines(false)

        // 自定义renderer
        mRenderer = LineValueRenderer(this, mAnimator, mViewPortHandler).apply {
            setMinMaxEnabled(false)
        }

        mAxisRendererLeft = LimitLineRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer).apply {
            setLabelColor(ContextCompat.getColor(this@BelbeNorChart.context, R.color.widget_color_search_hint_color))
        }

        axisLeft.setEnabled(true)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawLabels(true)

        axisRight.setEnabled(false)

        mXAxis.setDrawAxisLine(false)
        mXAxis.setEnabled(false)
        minOffset = 10.0f

        mLegend = Legend()
        mLegend.setEnabled(false)

        mLegendRenderer = LegendRenderer(mViewPortHandler, mLegend)
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = ContextCompat.getColor(this.context, R.color.widget_color_search_hint_color)
        mBorderPaint.strokeWidth = 1f
    }

    /**
     * Same setup again, with a default style attribute.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        super.init()

        mXAxis.setDrawGridLines(false)
        mAxisLeft.setDrawGridLines(false)

        // 自定义renderer
        mRenderer = LineValueRenderer(this, mAnimator, mViewPortHandler).apply {
            setMinMaxEnabled(false)
        }

        mAxisRendererLeft = LimitLineRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer).apply {
            setLabelColor(ContextCompat.getColor(this@BelbeNorChart.context, R.color.widget_color_search_hint_color))
        }

        axisLeft.setEnabled(true)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawLabels(true)

        axisRight.setEnabled(false)

        mXAxis.setDrawAxisLine(false)
        mXAxis.setEnabled(false)
        minOffset = 10.0f

        mLegend = Legend()
        mLegend.setEnabled(false)

        mLegendRenderer = LegendRenderer(mViewPortHandler, mLegend)
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = ContextCompat.getColor(this.context, R.color.widget_color_search_hint_color)
        mBorderPaint.strokeWidth = 1f
    }

    /**
     * Meets LineDataProvider, so the line renderer can read the chart's data; returns null until
     * data is set.
     */
    override fun getLineData(): LineData? {
        return mData
    }

    public override fun onDetachedFromWindow() {
        val renderer = mRenderer
        // Frees the renderer's cached drawing bitmap when the view leaves the window; the type
        // check skips any renderer that is not a LineChartRenderer.
        if (renderer != null && renderer is LineChartRenderer) {
            renderer.releaseBitmap()
        }
        super.onDetachedFromWindow()
    }

    public override fun drawGridBackground(c: Canvas) {
        if (mDrawGridBackground) c.drawRect(mViewPortHandler.contentRect, mGridBackgroundPaint)
        if (mDrawBorders) {
            var x: Float = mViewPortHandler.contentRect.left
            var y: Float = mViewPortHandler.contentRect.top
            val bottom: Float = mViewPortHandler.contentRect.bottom
            val right: Float = mViewPortHandler.contentRect.right

            // only a 1px line along the bottom edge is drawn as the border
            y = bottom - 1

            c.drawRect(x, y, right, bottom, mBorderPaint)
        }
    }

}
