/*
 * A TextView that draws an extra suffix string just after its own text, using a separate paint
 * with its own colour and size. When built from XML, the suffix, colour and size come from the
 * SuffixTextView attributes. setSuffix then stores the text, and measure() caches the widths of
 * the suffix and of the main text. onMeasure widens the view to fit text, gap and suffix, and
 * onDraw paints the suffix after the text, resting on the bottom padding.
 */
package com.ixsara.basic.widget.textView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixsara.basic.R
import com.ixsara.basic.utils.DensityUtil

/**
 * 描述：有后缀字段的TextView
 **/
class SuffixTextView: AppCompatTextView {

    constructor(context:Context): super(context) {
        // Kotlin runs the property initializers before this body, so the paint and defaults
        // already exist when initAttributes runs.
        initAttributes(null)
    }

    constructor(context:Context, attrs:AttributeSet?):super(context, attrs){
        initAttributes(attrs)
    }
    constructor(context:Context,attrs:AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        initAttributes(attrs)
    }

    //后缀文字paint
    private var suffixPaint:Paint = Paint()

    //后缀文字
    private var suffix:String =""

    //后缀宽度
    private var suffixWidth:Float = 0.0f

    //文本宽度
    private var textWidth:Float = 0.0f

    //后缀文字颜色
    private var suffixColor:Int = ContextCompat.getColor(context, R.color.common_jiuhong_red)

    //后缀文字大小
    private var suffixSize:Float = 12f

    //前缀和后缀的间距
    private var suffixGap = 0

    /**
     * 设置后缀值
     *
     * @param value 后缀值
     */
    fun setSuffix(value: String) {
        suffix = value
        measure()
    }

    /**
     * 测量
     */
    fun measure() {
        //测量后缀字符宽度
        suffixWidth = suffixPaint.measureText(suffix, 0, suffix.length)
        //测量文本宽度
        textWidth = paint.measureText(text, 0, text.length)
        //通知View来更新
        requestLayout()
        //重绘
        invalidate()
    }

    /**
     * 初始化属性
     *
     * @param attrs 属性集
     */
    private fun initAttributes(attrs: AttributeSet?) {
        var value = ""
        if (attrs != null) {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.SuffixTextView, 0, 0)
            value = typeArray.getString(R.styleable.SuffixTextView_suffixValue) ?: ""
            suffixColor = typeArray.getColor(
                R.styleable.SuffixTextView_suffixColor,
                ContextCompat.getColor(context, R.color.common_jiuhong_red)
            )
            // getDimension returns pixels for a dimension attribute; the fallback 12f is applied
            // as a raw pixel size.
            suffixSize = typeArray.getDimension(R.styleable.SuffixTextView_suffixSize, 12f)
            typeArray.recycle()
        }
        // 初始化Paint
        suffixPaint.color = suffixColor
        suffixPaint.isAntiAlias = true
        suffixPaint.textSize = suffixSize
        suffixPaint.style = Paint.Style.FILL
        // 间距
        suffixGap = DensityUtil.dip2px(context, 2f)
        // This runs even without attributes, with an empty suffix, so both cached widths are set
        // before the first layout.
        setSuffix(value)
    }


    /**
     * Width comes from the widths cached by the last measure() or onDraw, not from the current
     * text, so text changes are reflected only after one of those runs.
     */
    public override fun onMeasure(widthMeasureSpec:Int, heightMeasureSpec:Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var widthSize = 0
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val preWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize =
                    preWidthSize
            // Example: padding 8 + 8, text 100, suffix 30 and gap 4 give 150, capped at the size
            // the parent allows.
            MeasureSpec.AT_MOST -> widthSize = minOf(preWidthSize,
                    paddingLeft + paddingRight + textWidth.toInt() + suffixWidth.toInt() + suffixGap)
            MeasureSpec.UNSPECIFIED -> widthSize = paddingLeft + paddingRight + textWidth.toInt() + suffixWidth.toInt() + suffixGap
            else -> {}
        }
        //高度
        // Height uses the value measured by super, which already respects the spec mode and padding.
        val heightSize = measuredHeight
        setMeasuredDimension(widthSize, heightSize)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The main text width is refreshed at draw time, so the suffix follows the current text.
        textWidth = paint.measureText(text, 0, text.length)
        //测量后缀文字的Y轴
        val fontMetrics = suffixPaint.fontMetrics
        // fontMetrics.bottom is the distance below the baseline, so subtracting it puts the
        // suffix's lowest pixel on the bottom padding edge.
        val y = measuredHeight - paddingBottom - fontMetrics.bottom
        // The suffix starts where main text drawn from the left padding would end, plus the gap.
        canvas.drawText(suffix, textWidth + paddingLeft + suffixGap, y, suffixPaint)
    }
}
