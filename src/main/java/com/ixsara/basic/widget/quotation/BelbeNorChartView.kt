/*
 * Draws a small line chart of a series of values against a reference value called middle, with
 * touch, drag and pinch zoom turned off. updateChart is the only entry point. It turns the doubles
 * into chart entries, padding one- and two-value series out to three points. It then sets the left
 * Y axis range from the data and middle, and either replaces the entries of the existing first
 * data set or builds a new styled one. Last, it redraws a limit line at middle, whose label uses
 * the first data set's formatter, so a data set must exist before that step.
 */
package com.ixsara.basic.widget.quotation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.ixsara.basic.R
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import kotlin.math.abs
import kotlin.math.min

class BelbeNorChartView : LinearLayout {

    /**
     * Bound in initView, which every constructor calls, so it is set before any public method
     * runs.
     */
    private lateinit var chart: BelbeNorChart

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defaultType: Int) : super(
        context,
        attrs,
        defaultType
    ) {
        initView()
    }

    private fun initView() {
        // Inflates into this layout itself, so the view with id chart becomes a child of this view
        // and can be found right after.
        inflate(context, R.layout.view_goods_source_chart, this)
        chart = findViewById(R.id.chart)
        configureChart()
    }

    private fun configureChart() {
        // 不显示描述
        chart.description.setEnabled(false)
        // 不可以缩放
        chart.setTouchEnabled(false)
        // 显示四周边框
        chart.setDrawBorders(true)
        chart.setDragEnabled(false)
        chart.setPinchZoom(false)
        // 动画
        chart.animateX(500)
        val legend = chart.legend
        // LegendForm NONE hides the colour marker; the data set label is also empty, so the legend
        // shows nothing useful.
        legend.setForm(Legend.LegendForm.NONE)
    }


    fun updateChart(middle: Float, datas: List<Double>) {
        val values = ArrayList<Entry>()

        // lowValue stays at Float.MAX_VALUE only when datas is empty, and computeAxisRange reads
        // that as the empty case. highValue starts at middle and only grows, so it never ends
        // below middle.
        var lowValue = Float.MAX_VALUE
        var highValue = middle
        // A single value becomes three points with a bump of 10% of the value, capped at 100: 500
        // gives (0,500), (1,550), (2,500). For a negative value the cap does not apply and the
        // middle point dips below the others.
        if (datas.size == 1) {
            datas[0].let {
                if (lowValue > it.toFloat()) lowValue = it.toFloat()
                if (highValue < it.toFloat()) highValue = it.toFloat()
                values.add(Entry(0f, it.toFloat()))
                min(100f, (it * 0.1).toFloat()).let { num ->
                    values.add(Entry(1f, it.toFloat() + num))
                    values.add(Entry(2f, it.toFloat()))
                    if (highValue < it.toFloat() + num) highValue = it.toFloat() + num
                }
            }
        } else {
            datas.size.let {
                if (it > 0) {
                    for (i in 0 until it) {
                        datas[i].let { num ->
                            if (lowValue > num.toFloat()) lowValue = num.toFloat()
                            if (highValue < num.toFloat()) highValue = num.toFloat()
                            values.add(Entry(i.toFloat(), datas[i].toFloat()))
                        }
                    }
                }
            }
            // With exactly two values a peak sized from the second value is put between them:
            // [300, 400] gives 40 and the entries (0,300), (1,440), (2,400).
            if (values.size == 2) {
                min(100f, (values[1].y * 0.1).toFloat()).let { num ->
                    // 中间填一个
                    val item = Entry(1f, values[1].y + num)
                    values.add(1, item)
                    // The insert at index 1 shifted the old second entry to index 2, so its x must
                    // move from 1 to 2 to keep x in order.
                    values[2].x = 2f
                    if (highValue < item.y) highValue = item.y
                }
            }
        }

        // lowValue never ends above middle, and highValue starts at middle. This keeps the limit
        // line inside the axis range.
        if (lowValue != Float.MAX_VALUE && lowValue > middle) lowValue = middle

        // 计算 Y 轴范围, （与第一个 Y 轴绑定）
        computeAxisRange(lowValue, middle, highValue)

        // The update path keeps the existing data set and its styling and swaps only the entries;
        // the axis range was already set either way.
        val data = chart.data
        if (data != null) {
            // data.dataSetCount 这里大坑，可能是多个dataset的集合，返回这个数量；切记不是dataSets.size ?!
            if (data.dataSetCount > 0) {
                // 已有历史数据
                updateDataSet(values)
            } else {
                // 无数据, 创建
                createDataSet(values)
            }
        } else {
            // data == null, 创建
            createDataSet(values)
        }

        // 重置坐标轴
        resetAxis()

        // 添加第一个 Y 基线
        if (middle != 0f) {
            //较大那侧显示文字
            if (highValue - middle > middle - lowValue) {
                // Reached only for a non-zero middle, so a zero middle leaves no limit line once
                // resetAxis has cleared it. The label goes on the side with the larger gap: middle
                // 1000, low 900, high 1200 gives 200 above against 100 below, so LEFT_TOP.
                addMiddleLimitLine(middle, LimitLine.LimitLabelPosition.LEFT_TOP)
            } else {
                addMiddleLimitLine(middle, LimitLine.LimitLabelPosition.LEFT_BOTTOM)
            }
        }

    }


    private fun computeAxisRange(low: Float, middle: Float, high: Float) {
        var lowValue = low
        var highValue = high

        // Empty data gets a fixed band of 200 on each side of middle.
        if (lowValue == Float.MAX_VALUE){
            lowValue = middle - 200f
            highValue = middle + 200f
        }else {
            // No value above middle: the range is symmetric with a half-width of at least 100, so
            // middle 1000 and low 950 give 900..1100.
            if (highValue == middle){
                val spacing = abs((highValue - lowValue).coerceAtLeast(100f))
                highValue = middle + spacing
                lowValue = middle - spacing
            }else if (highValue < middle){
                highValue = (2 * middle - lowValue + 100f)
                lowValue -= 100f
            }else if (lowValue > middle){
                highValue += 100f
                lowValue = middle - 100f
            }else {
                // The larger distance from middle to either extreme is padded by 30%: middle 1000,
                // low 900, high 1200 gives spacing 200, margin 60, range 740..1260.
                val spacing = abs((highValue - middle).coerceAtLeast(middle - lowValue))
                val margin = (spacing * 0.3).toFloat()
                highValue = middle + spacing + margin
                lowValue = min(
                    lowValue - margin,
                    middle - spacing - margin
                )
            }
            // Only non-empty ranges are clamped, so their minimum never goes below 0, while the
            // empty-data band can.
            lowValue = lowValue.coerceAtLeast(0f)
        }
        applyAxisRange(lowValue, highValue)
    }


    /**
     * 重置坐标轴
     */
    private fun resetAxis() {
        // Only limit lines are removed here; axis bounds are set by applyAxisRange.
        val axisLeft = chart.axisLeft
        // 这里代码是一个大坑啊, 只有这样才能再刷新数据之后重新计算Y轴位置,
        // 否则之前的界限没清空,导致右侧 Y 轴紊乱，现在新界限又填不进去
        axisLeft.removeAllLimitLines()
    }

    /**
     * 设置界限
     *
     * @param low
     * @param high
     */
    private fun applyAxisRange(low: Float, high: Float) {
        // 重设坐标轴绑定的数据，使 Y 轴能够重新计算可变的分割段数
        val axisLeft = chart.axisLeft
        // A fixed minimum and maximum stop the chart from scaling the left axis from the entries.
        axisLeft.axisMinimum = low
        axisLeft.axisMaximum = high
    }

    private fun updateDataSet(values: List<Entry>) {
        // 更新数据集, 坐标轴的位置也得更新

        val data = chart.data
        // Expects the first data set to be the LineDataSet built by createDataSet; the cast throws
        // for any other type.
        val dataSet = data.getDataSetByIndex(0) as LineDataSet
        dataSet.values = values
        // Set, data and chart are told of the change in that order, so their min and max are
        // recomputed from the new entries before the redraw is posted.
        dataSet.notifyDataSetChanged()
        // 更新数据
        data.notifyDataChanged()
        chart.notifyDataSetChanged()
        chart.postInvalidate()
    }

    private fun createDataSet(values: List<Entry>) {
        // create a dataset and give it a type
        // 创建一个数据集,并给它一个类型
        val set1 = LineDataSet(values, "")
        set1.setDrawFilled(true) //设置包括的范围区域填充颜色
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        set1.setDrawIcons(false)//设置显示icon

        set1.setColor(ContextCompat.getColor(context, R.color.common_light_blue))//设置折线颜色
        set1.setDrawCircles(false) //显示圆点 是否显示圆点
        set1.setLineWidth(1f)
        set1.setDrawHighlightIndicators(false) //是否禁用点击高亮线
        set1.disableDashedLine()

        // Zero decimal places; addMiddleLimitLine reuses this formatter, so the limit line label
        // shows middle without fraction digits.
        set1.setValueFormatter(DefaultValueFormatter(0))//设置数值格式
        set1.setCircleHoleRadius(1f)
        set1.setCircleRadius(15f)
        set1.setValueTextSize(9f)
        set1.setDrawFilled(false)


        // create a data object with the data sets
        // 创建带有数据集合的数据对象
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        val data = LineData(dataSets)

        // set data
        chart.data = data
        chart.postInvalidate()
    }

    /**
     * 添加一个 Y 轴基线
     *
     * @param height 基线高度
     * @param labelPosition 基线文字位置
     */
    private fun addMiddleLimitLine(height: Float, labelPosition: LimitLine.LimitLabelPosition) {

        // Reads dataSets[0], so this must run after createDataSet or updateDataSet has left a data
        // set in place.
        val addLabel: String = chart.data.dataSets[0].getValueFormatter().getFormattedValue(height)
        val limitLine = LimitLine(height, addLabel)
        limitLine.setLineWidth(1f)
        // 虚线
        limitLine.enableDashedLine(10f, 0f, 0f)
        limitLine.setLabelPosition(labelPosition)
        limitLine.setTextSize(10f)
        limitLine.setTextColor(Color.RED)
        val axisLeft = chart.axisLeft
        // Clearing before adding keeps at most one limit line on the left axis.
        axisLeft.removeAllLimitLines()
        axisLeft.addLimitLine(limitLine)
    }

}
