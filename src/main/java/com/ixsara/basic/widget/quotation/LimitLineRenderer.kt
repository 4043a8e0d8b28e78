/*
 * Draws a chart's Y axis limit lines as horizontal strokes, each with an optional label, in place
 * of the base renderer's own limit line drawing. For each enabled line, the transformer maps the
 * limit value to a pixel Y. The line is then stroked across the content area, and any label is
 * placed above or below it at the left or right. The paint, path, point buffer and clip rect
 * inherited from YAxisRenderer are reused on every pass, and each line saves and restores the
 * canvas clip on its own.
 */
package com.ixsara.basic.widget.quotation

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class LimitLineRenderer : YAxisRenderer {
    constructor(viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer) : super(viewPortHandler, yAxis, trans) {}

    /**
     * This sets the text colour of the axis, which the base renderer uses for axis labels; limit
     * line labels take each line's own text colour instead.
     */
    fun setLabelColor(color: Int) {
        mYAxis.setTextColor(color)
    }

    override fun renderLimitLines(c: Canvas) {
        val limitLines=mYAxis.limitLines
        if (limitLines == null || limitLines.size <= 0) return
        val pts=mRenderLimitLinesBuffer
        // Only index 1 matters, since the transform is used just for the Y pixel of each limit; x
        // stays at 0.
        pts[0]=0f
        pts[1]=0f
        val limitLinePath=mRenderLimitLines
        limitLinePath.reset()
        for(i in 0..limitLines.size-1){
            val limitLine = limitLines[i]
            if(!limitLine.isEnabled)continue
            val clipRestoreCount=c.save()
            //更新剪辑路劲
            mLimitLineClippingRect.set(mViewPortHandler.contentRect)
            // A negative inset enlarges the clip vertically by the line width, so a line lying on
            // the top or bottom content edge is not cut in half.
            mLimitLineClippingRect.inset(0f,-limitLine.lineWidth)
            c.clipRect(mLimitLineClippingRect)
            mLimitLinePaint.style=Paint.Style.STROKE

            mLimitLinePaint.color=limitLine.lineColor
            mLimitLinePaint.strokeWidth=limitLine.lineWidth
            mLimitLinePaint.pathEffect=limitLine.dashPathEffect
            pts[1]=limitLine.limit
            // The buffer is converted in place, so pts[1] holds the pixel Y from here on.
            mTrans.pointValuesToPixel(pts)
            // The path reaches 10 pixels past each content edge, but the clip was widened only
            // vertically, so it is cut at the content left and right.
            limitLinePath.moveTo(mViewPortHandler.contentLeft()-10f,pts[1])
            limitLinePath.lineTo(mViewPortHandler.contentRight()+10f,pts[1])
            c.drawPath(limitLinePath,mLimitLinePaint)
            // The path is reset after every draw so the next line does not redraw this segment
            // too.
            limitLinePath.reset()
            val label=limitLine.label
            if(label==null||label==""){
                // Lines without a label still restore the clip before skipping, which keeps save
                // and restore calls paired.
                c.restoreToCount(clipRestoreCount)
                continue
            }
            mLimitLinePaint.style=limitLine.textStyle
            mLimitLinePaint.pathEffect=null
            mLimitLinePaint.color=limitLine.textColor
            mLimitLinePaint.typeface=limitLine.typeface
            mLimitLinePaint.strokeWidth=0.5f
            mLimitLinePaint.textSize=limitLine.textSize
            val labelLineHeight=Utils.calcTextHeight(mLimitLinePaint, label)
            val xOffset=Utils.convertDpToPixel(4f)+limitLine.xOffset
            // Example: line width 2, text height 20 and yOffset 5 give 27, so a top label's
            // baseline lands at lineY − 27 + 20 = lineY − 7, while a bottom label's lands at lineY
            // + 27.
            val yOffset=limitLine.lineWidth+labelLineHeight+limitLine.yOffset
            val position=limitLine.labelPosition
            when{
                position==LimitLine.LimitLabelPosition.RIGHT_TOP->{
                    mLimitLinePaint.textAlign=Paint.Align.RIGHT
                    c.drawText(label,mViewPortHandler.contentRight()-xOffset,pts[1]-yOffset+labelLineHeight,mLimitLinePaint)
                }
                position==LimitLine.LimitLabelPosition.RIGHT_BOTTOM->{
                    mLimitLinePaint.textAlign=Paint.Align.RIGHT
                    c.drawText(label,mViewPortHandler.contentRight()-xOffset,pts[1]+yOffset,mLimitLinePaint)
                }
                position==LimitLine.LimitLabelPosition.LEFT_TOP->{
                    mLimitLinePaint.textAlign=Paint.Align.LEFT
                    c.drawText(label,mViewPortHandler.contentLeft()+xOffset,pts[1]-yOffset+labelLineHeight,mLimitLinePaint)
                }
                else->{
                    mLimitLinePaint.textAlign=Paint.Align.LEFT
                    // This fallback also covers LEFT_BOTTOM and measures from offsetLeft rather
                    // than contentLeft.
                    c.drawText(label,mViewPortHandler.offsetLeft()+xOffset,pts[1]+yOffset,mLimitLinePaint)
                }
            }
            c.restoreToCount(clipRestoreCount)
        }
    }
}
