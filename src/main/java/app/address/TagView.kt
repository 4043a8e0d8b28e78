/*
 * Draws a selectable tag as a TextView from an inflated layout, painted over a filled rounded
 * rectangle in onDraw. Colors, title, corner radius and text size start from field defaults. When
 * the view is inflated from XML, initView overwrites them from styled attributes.
 * updateSelectedState and setCornerRadius change the paint color, text color or radius and then
 * request a redraw, so the background follows the new state on the next frame.
 */
package app.address

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixsara.ycp.R

class TagView : LinearLayout {
    private var  selected: Boolean = false
    private var  paint: Paint = Paint()
    private lateinit var title: TextView
    private var tagTitle: String = ""
    private var selectedTextColor = ContextCompat.getColor(context, R.color.common_light_blue)
    private var normalBackgroundColor = ContextCompat.getColor(context, R.color.color_recycle_line_color)
    private var selectedBackgroundColor = ContextCompat.getColor(context, R.color.common_light_blue)
    /**
     * These defaults hold only when no AttributeSet is given. When XML attributes exist but omit
     * the radius, it falls back to 5 instead of 25, and a missing normal background falls back to
     * a different color.
     */
    private var cornerRadius: Float = 25f
    private var textSize : Float = 12f

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defaultType: Int) : super(context, attributeSet, defaultType) {
        initView(attributeSet)
    }

    /**
     * Selected shows white text on selectedBackgroundColor. Unselected draws the text in the color
     * held by selectedTextColor, on normalBackgroundColor.
     */
    fun updateSelectedState(isSelected: Boolean) {
        selected = isSelected
        if (isSelected) {
            title.setTextColor(ContextCompat.getColor(context, R.color.common_white))
            paint.color = selectedBackgroundColor
        } else {
            title.setTextColor(selectedTextColor)
            paint.color = normalBackgroundColor
        }
        postInvalidate()
    }

    fun setTagTitle(tag: String) {
        tagTitle = tag
        title.text = tagTitle
    }

    fun getTagTitle(): String {
        return tagTitle
    }

    fun setCornerRadius(corner: Float) {
        cornerRadius = corner
        postInvalidate()
    }

    private fun initView(attributeSet: AttributeSet?) {
        // Inflating with this as root adds the layout as children, and title is looked up right
        // here. Each constructor runs this before any setter can touch the lateinit field.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_view_tag, this)
        title = view.findViewById(R.id.tag_tv)
        attributeSet?.let { attributeSet1 ->
            val typedArray = context.theme.obtainStyledAttributes(attributeSet1, com.ixsara.trader.R.styleable.CarTypeTagView, 0, 0)
            try {
                tagTitle = typedArray.getString(5) ?: ""
                selectedTextColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.common_light_blue))
                normalBackgroundColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.common_light_gary))
                selectedBackgroundColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.common_light_blue))
                cornerRadius = typedArray.getFloat(3, 5f)
                textSize = typedArray.getFloat(4, 12f)
            } finally {
                typedArray.recycle()
            }
        }

        // A LinearLayout skips onDraw unless told otherwise, and the rounded background is drawn there.
        setWillNotDraw(false)
        paint.color = normalBackgroundColor
        paint.style = Paint.Style.FILL
        title.text = tagTitle
        title.setTextColor(selectedTextColor)
        // TextView.setTextSize treats this float as scaled pixels.
        title.textSize = textSize
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rectangle covers the whole view. Children are drawn after onDraw, so the text sits
        // on top of it.
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }
}
