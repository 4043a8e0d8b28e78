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
import t0.h_2

/**
 * Replaces the default value drawing. Labels appear only at the lowest and highest points and at
 * the first point, each controlled by its own flag.
 */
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
     * The two passes are independent. If the first entry is also the minimum or maximum, it gets
     * two labels, the second one shifted 10 px right.
     */
    override fun f(c: Canvas?) {
        if (k(this.i) && minMaxEnabled) {
            drawMinMaxLabels(c)
        }
        if (k(this.i) && firstLabelEnabled) {
            drawFirstLabels(c)
        }
    }

    private fun drawMinMaxLabels(c: Canvas?) {
        val dataSets: List<ILineDataSet> = i.lineData.q()

        var index = 0
        val count = dataSets.size
        while (index < count) {
            val dataSet: ILineDataSet = dataSets[index]
            if (!m(dataSet) || dataSet.getEntryCount() < 1) {
                index++
                continue
            }
            a(dataSet)
            val trans = i.getTransformer(dataSet.getAxisDependency())
            //计算图珠直径
            var valOffset = (dataSet.getCircleRadius() * 1.75f).toInt()
            if (!dataSet.isDrawCirclesEnabled()) {
                valOffset /= 2
            }
            g.a(i, dataSet)
            //形成本地位点数组
            val positions: FloatArray = trans.c(
                dataSet,
                b.h(),
                b.i(),
                g.a,
                g.b
            )
            val formatter: h_2 = dataSet.getValueFormatter()
            //处理icon的offset
            val iconsOffset: MPPointF = MPPointF.d(dataSet.getIconsOffset())
            iconsOffset.c = Utils.e(iconsOffset.c)
            iconsOffset.d = Utils.e(iconsOffset.d)
            // positions holds x,y pairs, so the pair at j belongs to entry j / 2.
            var j = 0
            val iMinMaxRange = findMinMaxIndex(dataSet as LineDataSet)
            while (j < positions.size) {
                val x = positions[j]
                val y = positions[j + 1]
                //视点的判定
                if (!a_5.J(x)) break
                if (!a_5.I(x) || !a_5.M(y)) {
                    j += 2
                    continue
                }
                //判断指定index
                if (iMinMaxRange.minIndex != j / 2 && iMinMaxRange.maxIndex != j / 2) {
                    j += 2
                    continue
                }
                // j / 2 是由于positions数组中既有x，也有y
                val entry: Entry = dataSet.getEntryForIndex(j / 2 + g.a)
                if ((dataSet as LineDataSet).isDrawValuesEnabled()) {
                    e(
                        c, formatter.h(entry),
                        x, y - valOffset, dataSet.getValueTextColor(j / 2)
                    )
                }
                if (entry.b() != null && (dataSet as LineDataSet).isDrawIconsEnabled()) {
                    val icon = entry.b()
                    Utils.drawImage(
                        c,
                        icon,
                        (x + iconsOffset.c).toInt(),
                        (y + iconsOffset.d).toInt(),
                        icon.intrinsicWidth,
                        icon.intrinsicHeight
                    )
                }
                j += 2
            }
            MPPointF.h(iconsOffset)
            index++
        }
    }

    private fun drawFirstLabels(c: Canvas?) {
        val dataSets: List<ILineDataSet> = i.lineData.q()

        var index = 0
        val count = dataSets.size
        while (index < count) {
            val dataSet: ILineDataSet = dataSets[index]
            if (!m(dataSet) || dataSet.getEntryCount() < 1) {
                index++
                continue
            }
            a(dataSet)
            val trans = i.getTransformer(dataSet.getAxisDependency())
            g.a(i, dataSet)
            //形成本地位点数组
            val positions: FloatArray = trans.c(
                dataSet,
                b.h(),
                b.i(),
                g.a,
                g.b
            )
            val formatter: h_2 = dataSet.getValueFormatter()
            //处理icon的offset
            val iconsOffset: MPPointF = MPPointF.d(dataSet.getIconsOffset())
            iconsOffset.c = Utils.e(iconsOffset.c)
            iconsOffset.d = Utils.e(iconsOffset.d)

            //计算图珠直径
            val valOffset = (dataSet.getCircleRadius() * 1.75f).toInt()

            //处理第一个Label
            val x = positions[0]
            val y = positions[1]
            val entry: Entry = dataSet.getEntryForIndex(0)
            e(
                c, formatter.h(entry),
                x + 10, y - valOffset, dataSet.getValueTextColor(0)
            )

            MPPointF.h(iconsOffset)
            index++
        }
    }

    /**
     * The comparisons are strict, so ties keep the earliest index. An empty set returns index 0
     * for both.
     */
    private fun findMinMaxIndex(list: LineDataSet): MinMaxIndex {
        var min = Float.MAX_VALUE
        var max = Float.MIN_VALUE

        var minIndex = 0
        var maxIndex = 0

        var i = 0
        val count = list.values.size
        while (i < count) {
            val entry = list.values[i]
            if (entry.c() < min) {
                min = entry.c()
                minIndex = i
            }

            if (entry.c() > max) {
                max = entry.c()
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
