/*
 * A vertical index bar that lays out the letters array as equal slots, highlights the selected
 * slot and reports the slot under the finger. onDraw computes the slot height and the centring
 * offset, and dispatchTouchEvent later uses them to map a touch y to an index, so touches are read
 * against the most recent draw. A touch change notifies the listener and mirrors the entry in the
 * optional floating TextView, which is hidden on release. scrollToLetter lets the list side move
 * the highlight without firing the listener.
 */
package com.ixsara.trader.client.createOrder.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ixsara.trader.R
import kotlin.math.min

class SideSlideBarView : View {
    private var listener: OnTouchingLetterChangedListener? = null
    private var floatingTextView: TextView? = null
    private var topPadding = 0
    private var itemHeight = 0

    //索引数据
    var letters = arrayOf(
        "搜",
        "定",
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )

    /**
     * −1 means nothing is highlighted; the value is kept after release, so the last chosen entry
     * stays highlighted.
     */
    private var selectedIndex = -1

    private val paint = Paint()

    constructor(context: Context?) : super(context)

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    fun setTextView(textView: TextView?) {
        floatingTextView = textView
    }

    fun scrollToLetter(tag: String) {
        if (tag.isNotEmpty()) {
            // Tags not in letters are ignored; postInvalidate allows calls from off the UI thread.
            val index = letters.indexOf(tag)
            if (index != -1) {
                selectedIndex = index
                postInvalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //获取索引行高
        val height = height
        val width = width
        //全部槽位数量
        val length = letters.size
        //每个槽位的高度
        itemHeight = min(height / length, 50)
        //根据实际文字高度计算上下边距
        topPadding = (height - itemHeight * length) / 2
        for (i in letters.indices) {
            paint.color =
                resources.getColor(R.color.common_location_color)

            paint.typeface = Typeface.DEFAULT
            paint.isAntiAlias = true
            paint.textSize = 30f
            //选中的状态
            if (i == selectedIndex) {
                paint.color = Color.parseColor("#3a7fff")
                paint.isFakeBoldText = true
            }
            val xPos = width / 2 - paint.measureText(letters[i]) / 2
            // The baseline sits at the slot's bottom edge: topPadding + itemHeight × (i + 1).
            val yPos = topPadding + itemHeight * i + itemHeight.toFloat()
            canvas.drawText(letters[i], xPos, yPos, paint)
            // Reset clears the highlight colour and fake bold so that only the selected entry is
            // styled; the next iteration sets every property again.
            paint.reset()

        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldChoose = selectedIndex
        //计算当前触摸点落到第几个菜单，减去paddingTop固定顶边宽度
        val choose = ((y - topPadding) / itemHeight).toInt()
        if (action == MotionEvent.ACTION_UP) {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            invalidate()
            if (floatingTextView != null) {
                floatingTextView?.setVisibility(INVISIBLE)
            }
        } else {
            setBackgroundResource(R.color.transparent)
            // Only a change of slot fires the listener, so moving within one slot does not repeat
            // callbacks; indexes past the end are ignored.
            if (oldChoose != choose && choose >= 0) {
                if (choose < letters.size) {
                    listener?.onTouchingLetterChanged(letters[choose])
                    val txt: TextView? = floatingTextView
                    if (txt != null) {
                        txt.setText(letters[choose])
                        txt.setVisibility(VISIBLE)
                    }
                    selectedIndex = choose
                    invalidate()
                }
            }
        }
        // Consuming every event keeps the move and up events coming to this view.
        return true
    }

    /**
     * 设置监听事件
     *
     * @param onTouchingLetterChangedListener
     */
    fun setOnTouchingLetterChangedListener(onTouchingLetterChangedListener: OnTouchingLetterChangedListener?) {
        listener = onTouchingLetterChangedListener
    }

    /**
     * 定制监听类
     */
    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String?)
    }
}
