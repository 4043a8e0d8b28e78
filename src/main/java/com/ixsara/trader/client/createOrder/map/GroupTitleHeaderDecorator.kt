/*
 * Draws group headers for a vertical list whose rows are grouped by a string id that
 * TitleDecorationCallback supplies. getItemOffsets reserves a header-height gap above the first
 * row of each group and a 1px gap above every other row. onDraw paints the header band and group
 * name into those gaps, or a thin separator line. onDrawOver then paints a pinned copy of the
 * current group's header at the top and slides it up as the next group's first row arrives. All
 * three passes rely on isGroupHeader, which compares each row's group id with the previous row's,
 * so the callback must answer for every adapter position.
 */
package com.ixsara.trader.client.createOrder.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.trader.R

/**
 * 功能描述:地址选择标题 的分类显示
 */
class GroupTitleHeaderDecorator(context: Context, callback: TitleDecorationCallback) :
    RecyclerView.ItemDecoration() {
    private val titlePaint: Paint
    private val dividerPaint: Paint
    private val separatorPaint: Paint
    /**
     * Header band height is 30dp converted to pixels, e.g. 60px at density 2.0; it is both the
     * reserved gap and the drawn band.
     */
    private var headerHeight: Float
    private var titleTextSize: Float
    /**
     * Scratch rect that is reused for the measured bounds of each group name, so no allocation
     * happens per draw.
     */
    private val textBounds: Rect
    private var decorationCallback: TitleDecorationCallback? = null

    init {
        this.decorationCallback = callback
        headerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics)
        titleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
        titlePaint = Paint()
        titlePaint.textSize = titleTextSize
        titlePaint.isAntiAlias = true
        titlePaint.color = context.resources.getColor(R.color.common_gray_text)
        dividerPaint = Paint()
        dividerPaint.isAntiAlias = true
        dividerPaint.color = context.resources.getColor(R.color.color_recycle_line_color)
        separatorPaint = Paint()
        separatorPaint.isAntiAlias = true
        separatorPaint.color = context.resources.getColor(R.color.widget_button_broke_line_color)
        textBounds = Rect()
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        if (position == 0 || isGroupHeader(position)) {
            outRect.top = headerHeight.toInt()
        } else {
            // This 1px gap is exactly the strip that onDraw fills with separatorPaint.
            outRect.top = 1
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount: Int = parent.childCount
        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child: View = parent.getChildAt(i)
                val position: Int = (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                if (position == 0 || isGroupHeader(position)) {
                    // The band fills the gap that getItemOffsets reserved and ends at the child's
                    // top edge.
                    val top: Float = (child.top - headerHeight)
                    val bottom: Float = child.top.toFloat()
                    canvas.drawRect(left.toFloat(), top, right.toFloat(), bottom, dividerPaint)
                    val groupName: String = decorationCallback!!.getGroupName(position)
                    titlePaint.getTextBounds(groupName, 0, groupName.length, textBounds)
                    // The baseline is top + (headerHeight − textHeight)/2 + textHeight, which
                    // centres the text box vertically; e.g. a 60px band and 20px text give top +
                    // 40.
                    canvas.drawText(
                        groupName, child.paddingLeft.toFloat(),
                        (top + (headerHeight - textBounds.height()) / 2 + textBounds.height()),
                        titlePaint
                    )
                } else {
                    // 1px separator between items of the same group
                    val top: Float = (child.top - 1).toFloat()
                    val bottom: Float = child.top.toFloat()
                    canvas.drawRect(left.toFloat(), top, right.toFloat(), bottom, separatorPaint)
                }
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // This needs a LinearLayoutManager; the pinned header always shows the group of the first
        // visible row.
        val linearLayoutManager = parent.layoutManager as LinearLayoutManager?
        val position: Int = linearLayoutManager!!.findFirstVisibleItemPosition()
        if (position > -1) {
            // When the first visible row is the adapter's last row, no pinned header is drawn.
            if (position < (parent.adapter!!.itemCount - 1)) {
                val firstVisiableView: View = parent.findViewHolderForAdapterPosition(position)!!.itemView
                val left: Int = parent.paddingLeft
                val right: Int = parent.width - parent.paddingRight
                var top: Int = parent.paddingTop
                var bottom: Float = (top + headerHeight)
                // push the sticky header up when the next group's header approaches
                if (isGroupHeader(position + 1)) {
                    // The band is pushed up only once the first visible row's bottom rises above
                    // headerHeight; it then ends at that row's bottom and stays headerHeight tall.
                    // With a 60px header, a 100px row at top −70 (bottom 30) gives top −70 + 40 =
                    // −30. A 40px row at top −20 (bottom 20) gives top −20 − 20 = −40. This path
                    // ignores paddingTop.
                    if (firstVisiableView.bottom < headerHeight) {
                        top = if (headerHeight <= firstVisiableView.height) {
                            (firstVisiableView.top + (firstVisiableView.height - headerHeight)).toInt()
                        } else {
                            (firstVisiableView.top - (headerHeight - firstVisiableView.height)).toInt()
                        }
                        bottom = firstVisiableView.bottom.toFloat()
                    }
                }
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom, dividerPaint)
                val groupName: String = decorationCallback!!.getGroupName(position)
                titlePaint.getTextBounds(groupName, 0, groupName.length, textBounds)
                // x is the list's left padding plus the first row's own left padding; the baseline
                // uses the same centring formula as onDraw.
                canvas.drawText(
                    groupName, (left + firstVisiableView.paddingLeft).toFloat(),
                    (top + (headerHeight - textBounds.height()) / 2 + textBounds.height()),
                    titlePaint
                )
            }
        }
    }

    /**
     * A position starts a group when its id differs from the previous row's id. Position 0 returns
     * early, so position − 1 is never looked up. Each other call makes two callback lookups.
     */
    private fun isGroupHeader(position: Int): Boolean {
        if (position == 0) return true
        val currentGroupId: String = decorationCallback!!.getGroupId(position)
        val previousGroupId: String = decorationCallback!!.getGroupId(position - 1)
        return previousGroupId != currentGroupId
    }

    /**
     * Supplies per-position group ids, which are compared only for equality, and the name drawn in
     * that group's header.
     */
    interface TitleDecorationCallback {
        fun getGroupId(position: Int): String

        fun getGroupName(position: Int): String
    }
}
