package com.ixsara.basic.widget.quotation

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Custom y-axis renderer that draws limit lines with their labels.
 */
class LimitLineRenderer : YAxisRenderer {
    constructor(viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer) : super(viewPortHandler, yAxis, trans) {}

    fun setLabelColor(color: Int) {
        h.Y(color)
    }

    override fun j(c:Canvas) {
        val limitLines=h.D()
        // With no limit lines, the method returns before touching the canvas state.
        if (limitLines == null || limitLines.size <= 0) return
        val pts=p
        // Only pts[1] is read after the mapping call below; pts[0] stays 0.
        pts[0]=0f
        pts[1]=0f
        val limitLinePath=o
        limitLinePath.reset()
        for(i in 0..limitLines.size-1){
            val limitLine = limitLines[i]
            if(!limitLine.f())continue
            // Disabled lines are skipped before the save, so every save here has exactly one
            // matching restore on each path below.
            val clipRestoreCount=c.save()
            //更新剪辑路劲
            q.set(a_5.q())
            // A negative vertical inset grows the clip by the stroke width above and below, so a
            // line at the top or bottom edge is not cut in half.
            q.inset(0f,-limitLine.t())
            c.clipRect(q)
            g.style=Paint.Style.STROKE

            g.color=limitLine.s()
            g.strokeWidth=limitLine.t()
            g.pathEffect=limitLine.o()
            pts[1]=limitLine.r()
            this.c.o(pts)
            limitLinePath.moveTo(a_5.h()-10f,pts[1])
            limitLinePath.lineTo(a_5.i()+10f,pts[1])
            c.drawPath(limitLinePath,g)
            // Reset after drawing so the next limit line's path does not redraw this one.
            limitLinePath.reset()
            val label=limitLine.p()
            // A null or empty label skips the text but must still restore the clip saved above.
            if(label==null||label==""){
                c.restoreToCount(clipRestoreCount)
                continue
            }
            g.style=limitLine.u()
            g.pathEffect=null
            g.color=limitLine.a()
            g.typeface=limitLine.c()
            g.strokeWidth=0.5f
            g.textSize=limitLine.b()
            val labelLineHeight=Utils.a(g, label)
            val xOffset=Utils.e(4f)+limitLine.d()
            // Example: stroke 1, label height 10, extra offset 2 gives 13; a top label's baseline
            // lands at pts[1] - 13 + 10 = 3 px above the line.
            val yOffset=limitLine.t()+labelLineHeight+limitLine.e()
            val position=limitLine.q()
            when{
                position==LimitLine.LimitLabelPosition.RIGHT_TOP->{
                    g.textAlign=Paint.Align.RIGHT
                    c.drawText(label,a_5.i()-xOffset,pts[1]-yOffset+labelLineHeight,g)
                }
                position==LimitLine.LimitLabelPosition.RIGHT_BOTTOM->{
                    g.textAlign=Paint.Align.RIGHT
                    c.drawText(label,a_5.i()-xOffset,pts[1]+yOffset,g)
                }
                position==LimitLine.LimitLabelPosition.LEFT_TOP->{
                    g.textAlign=Paint.Align.LEFT
                    c.drawText(label,a_5.h()+xOffset,pts[1]-yOffset+labelLineHeight,g)
                }
                else->{
                    g.textAlign=Paint.Align.LEFT
                    c.drawText(label,a_5.P()+xOffset,pts[1]+yOffset,g)
                }
            }
            c.restoreToCount(clipRestoreCount)
        }
    }
}
