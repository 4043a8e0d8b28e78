/*
 * Draws one code box: centered text, a bottom bar that is always drawn, and a vertical cursor line
 * that blinks while the box is selected. setCodeViewSelected switches between the two states,
 * changing the bar's width and color and starting or stopping an RxJava timer. That timer flips
 * cursorVisible every 500 ms and redraws on the main thread. onDraw reads barPaint and
 * cursorVisible, so both state paths end in an invalidate, and the timer is disposed on detach.
 */
package com.ixsara.basic.widget.codeInput

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixsara.basic.R
import com.ixsara.basic.utils.DensityUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 单个验证码输入格子
 */
class SingleCodeView : AppCompatTextView {

    /**
     * Assigned in the constructor before initPaint runs; the color property initializers run
     * before the constructor body, so initPaint can already use them.
     */
    private var barPaint: Paint
    private var normalBarColor: Int = ContextCompat.getColor(context, R.color.common_gray_text)
    private var selectBarColor: Int = ContextCompat.getColor(context, R.color.common_deep_black)

    /**
     * Toggled by the blink timer; onDraw draws the cursor only while this is true.
     */
    private var cursorVisible: Boolean = false //光标是否显示

    constructor(context: Context) : super(context) {
        this.barPaint = Paint()
        initPaint()
    }

    fun setCodeViewSelected(select: Boolean) {
        // Set true on selection so the cursor shows on the first draw before blinking starts;
        // postInvalidate may be called from any thread.
        cursorVisible = select
        if (select) {
            startBlink()
            barPaint.strokeWidth = 5f
            barPaint.color = selectBarColor
        } else {
            stopBlink()
            barPaint.strokeWidth = 3f
            barPaint.color = normalBarColor
        }
        this.postInvalidate()
    }

    fun setNormalBarColor(color: Int) {
        normalBarColor = color
    }

    fun setSelectBarColor(color: Int) {
        selectBarColor = color
        // Also sets the text color, so digits match the selected bar.
        setTextColor(color)
    }

    private fun initPaint() {
        barPaint.color = normalBarColor
        barPaint.isAntiAlias = true
        barPaint.strokeWidth = 3f
        gravity = Gravity.CENTER
        setTextColor(selectBarColor)
    }

    private var blinkDisposable: Disposable? = null

    private fun startBlink() {
        if (blinkDisposable != null && !blinkDisposable!!.isDisposed) {
            blinkDisposable!!.dispose()
        }
        // 每500毫秒切换一次光标的显示
        blinkDisposable = Observable.timer(
            500L,
            TimeUnit.MILLISECONDS
        )
            .repeat()
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe {
                // Flips every 500 ms, giving a one-second on-off cycle.
                cursorVisible = !cursorVisible
                invalidate()
            }
    }

    private fun stopBlink() {
        disposeBlink()
        cursorVisible = false
        this.invalidate()
    }

    private fun disposeBlink() {
        if (blinkDisposable != null && !blinkDisposable!!.isDisposed) {
            blinkDisposable!!.dispose()
        }
        blinkDisposable = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //底部横线
        val bottom = height - barPaint.strokeWidth
        // bottom is height minus stroke width so the bar stays inside the view; it is inset 10 px
        // at each end.
        canvas.drawLine(10f, bottom, width.toFloat() - 10, bottom, barPaint)

        if (cursorVisible) {
            //中间闪烁竖线
            val center = width / 2
            val cursorText = this.text.toString()
            if (cursorText.isEmpty()) {
                //居中
                canvas.drawLine(center.toFloat(), 15f, center.toFloat(), bottom - 15, barPaint)
            } else {
                //文字偏右
                val cursorX = center + DensityUtil.dip2px(context, 10f)
                // With a character present, the cursor sits 10 dp right of center beside the
                // digit. Either way it runs from 15 px below the top to 15 px above the bar.
                canvas.drawLine(cursorX.toFloat(), 15f, cursorX.toFloat(), bottom - 15, barPaint)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the blink timer so it no longer invalidates a detached view.
        disposeBlink()
    }
}
