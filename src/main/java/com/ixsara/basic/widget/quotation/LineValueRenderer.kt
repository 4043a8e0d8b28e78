/*
 * Replaces a line chart's value drawing so that each data set gets labels only at its highest and
 * lowest visible points and at its first visible point. drawValues runs two passes over the
 * chart's data sets. Each pass applies the set's text style, turns the visible entries into screen
 * coordinates, and draws through the base renderer's drawValue. setMinMaxEnabled turns the min/max
 * pass off, and the first-value pass runs whenever the chart allows values to be drawn.
 */
package com.ixsara.basic.widget.quotation

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.formatter.ValueFormatter

class LineValueRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(
    chart,
    animator,
    viewPortHandler
) {

    private var minMaxEnabled = true
    //首值
    private var firstLabelEnabled = true

    fun setMinMaxEnabled(needDraw: Boolean){
        minMaxEnabled = needDraw
    }

    /**
     * Does not call the base drawValues, so no other value labels are drawn.
     */
    override fun drawValues(c: Canvas?) {
        if (isDrawingValuesAllowed(this.mChart) && minMaxEnabled) {
            drawMinMaxLabels(c)
        }
        if (isDrawingValuesAllowed(this.mChart) && firstLabelEnabled) {
            drawFirstLabels(c)
        }
    }

    private fun drawMinMaxLabels(c: Canvas?) {
        val dataSets: List<ILineDataSet> = mChart.lineData.dataSets

        var index = 0
        val count = dataSets.size
        while (index < count) {
            val dataSet: ILineDataSet = dataSets[index]
            // Sets with values turned off or with no entries are skipped before any bounds or
            // positions are worked out.
            if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1) {
                index++
                continue
            }
            applyValueTextStyle(dataSet)
            val trans = mChart.getTransformer(dataSet.getAxisDependency())
            //计算图珠直径
            var valOffset = (dataSet.getCircleRadius() * 1.75f).toInt()
            if (!dataSet.isDrawCirclesEnabled()) {
                valOffset /= 2
            }
            // mXBounds holds the visible entry index range; positions is a flat x, y array
            // covering only those entries.
            mXBounds.set(mChart, dataSet)
            //形成本地位点数组
            val positions: FloatArray = trans.generateTransformedValuesLine(
                dataSet,
                mAnimator.phaseX,
                mAnimator.phaseY,
                mXBounds.min,
                mXBounds.max
            )
            val formatter: ValueFormatter = dataSet.getValueFormatter()
            //处理icon的offset
            val iconsOffset: MPPointF = MPPointF.getInstance(dataSet.getIconsOffset())
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)
            var j = 0
            // Searches all entries, not just visible ones, so an extreme outside the view gets no
            // label at all.
            val iMinMaxRange = findMinMaxIndex(dataSet as LineDataSet)
            while (j < positions.size) {
                val x = positions[j]
                val y = positions[j + 1]
                //视点的判定
                if (!mViewPortHandler.isInBoundsRight(x)) break
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                    j += 2
                    continue
                }
                //判断指定index
                if (iMinMaxRange.minIndex != j / 2 + mXBounds.min && iMinMaxRange.maxIndex != j / 2 + mXBounds.min) {
                    j += 2
                    continue
                }
                // j / 2 是由于positions数组中既有x，也有y
                val entry: Entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min)
                // Only the text label checks isDrawValuesEnabled; icons follow their own flag.
                if (dataSet.isDrawValuesEnabled()) {
                    drawValue(
                        c, formatter.getPointLabel(entry),
                        x, y - valOffset, dataSet.getValueTextColor(j / 2)
                    )
                }
                if (entry.icon != null && dataSet.isDrawIconsEnabled()) {
                    val icon = entry.icon
                    Utils.drawImage(
                        c,
                        icon,
                        (x + iconsOffset.x).toInt(),
                        (y + iconsOffset.y).toInt(),
                        icon.intrinsicWidth,
                        icon.intrinsicHeight
                    )
                }
                j += 2
            }
            // Returns the pooled point taken by getInstance above.
            MPPointF.recycleInstance(iconsOffset)
            index++
        }
    }

    private fun drawFirstLabels(c: Canvas?) {
        val dataSets: List<ILineDataSet> = mChart.lineData.dataSets

        var index = 0
        val count = dataSets.size
        while (index < count) {
            val dataSet: ILineDataSet = dataSets[index]
            if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1) {
                index++
                continue
            }
            applyValueTextStyle(dataSet)
            val trans = mChart.getTransformer(dataSet.getAxisDependency())
            mXBounds.set(mChart, dataSet)
            //形成本地位点数组
            val positions: FloatArray = trans.generateTransformedValuesLine(
                dataSet,
                mAnimator.phaseX,
                mAnimator.phaseY,
                mXBounds.min,
                mXBounds.max
            )
            val formatter: ValueFormatter = dataSet.getValueFormatter()
            //处理icon的offset
            val iconsOffset: MPPointF = MPPointF.getInstance(dataSet.getIconsOffset())
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)

            //计算图珠直径
            val valOffset = (dataSet.getCircleRadius() * 1.75f).toInt()

            //处理第一个Label
            val x = positions[0]
            // The first pair in positions belongs to entry mXBounds.min. It is drawn without the
            // viewport checks, shifted 10 px right, and its offset is not halved when circles are
            // off.
            val y = positions[1]
            val entry: Entry = dataSet.getEntryForIndex(mXBounds.min)
            // Drawn even when isDrawValuesEnabled is false, and a first point that is also the min
            // or max gets a second label beside its first one.
            drawValue(
                c, formatter.getPointLabel(entry),
                x + 10, y - valOffset, dataSet.getValueTextColor(0)
            )

            MPPointF.recycleInstance(iconsOffset)
            index++
        }
    }

    /**
     * Strict comparisons keep the first lowest and first highest y on ties, so [5, 3, 9, 3, 9]
     * gives minIndex 1 and maxIndex 2; an empty set gives 0 and 0.
     */
    private fun findMinMaxIndex(dataSet: LineDataSet): MinMaxIndex {
        var min = Float.MAX_VALUE
        var max = -Float.MAX_VALUE

        var minIndex = 0
        var maxIndex = 0

        var i = 0
        val count = dataSet.values.size
        while (i < count) {
            val entry = dataSet.values[i]
            if (entry.y < min) {
                min = entry.y
                minIndex = i
            }

            if (entry.y > max) {
                max = entry.y
                maxIndex = i
            }
            i++
        }
        return MinMaxIndex(minIndex, maxIndex)
    }

    data class MinMaxIndex(
        val minIndex: Int,
        val maxIndex: Int
    )
}
