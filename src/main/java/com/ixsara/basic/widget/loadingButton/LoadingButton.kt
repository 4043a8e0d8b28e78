/*
 * Draws a blue circle with a shadow and, on top of it in white, one of four faces chosen in
 * onDraw: a spinning 270° arc while loading, a tick or a cross after a result, or the text label
 * otherwise. startLoading starts the endless spinner animator, whose updates move the arc's start
 * angle and redraw the view. finish and reset cancel the spinner and set loading and result, and
 * detaching from the window cancels it as well.
 */
package com.ixsara.basic.widget.loadingButton

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Round button that refreshes the goods on the map: startLoading spins an arc, loadingSuccessful
 * and loadingFailed show a tick or a cross, reset shows the label again.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF1E6FE8")
        setShadowDepth(4 * density)
    }
    private val fgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
        textSize = 14 * density
        textAlign = Paint.Align.CENTER
    }
    private val arcRect = RectF()
    private var loading = false
    private var result: AnimationType? = null
    private var sweepStart = 0f
    /**
     * Makes one full turn per second and repeats until cancelled. Each frame stores the angle in
     * sweepStart, where onDraw starts the arc.
     */
    private val spinner = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            sweepStart = it.animatedValue as Float
            invalidate()
        }
    }
    var text: String = "刷新"

    init {
        // Draws the view in a software layer, where the shadow layer set on bgPaint is rendered
        // under the circle.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        minimumHeight = (48 * density).toInt()
        minimumWidth = (48 * density).toInt()
    }

    fun startLoading() {
        loading = true
        // Clears any earlier result, so a tick or cross from the last run gives way to the arc.
        result = null
        spinner.start()
    }

    fun loadingSuccessful() = finish(AnimationType.SUCCESSFUL)

    fun loadingFailed() = finish(AnimationType.FAILED)

    private fun finish(type: AnimationType) {
        // Cancelling stops the frame updates, so the explicit invalidate is what redraws the view
        // with the result face.
        spinner.cancel()
        loading = false
        result = type
        invalidate()
    }

    fun reset() {
        spinner.cancel()
        loading = false
        result = null
        invalidate()
    }

    override fun onDetachedFromWindow() {
        spinner.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The radius leaves 6dp for the shadow. A 48dp button at density 2 is 96px, so r = 48 - 12
        // = 36px and the half-size s of each face is 18px.
        val r = minOf(width, height) / 2f - 6 * density
        canvas.drawCircle(cx, cy, r, bgPaint)
        val s = r / 2
        // loading is tested first, so the arc is drawn whenever loading is true, whatever result
        // holds.
        when {
            loading -> {
                arcRect.set(cx - s, cy - s, cx + s, cy + s)
                canvas.drawArc(arcRect, sweepStart, 270f, false, fgPaint)
            }
            result == AnimationType.SUCCESSFUL -> {
                // The tick runs from the left middle down to a point a third of s left of centre
                // and two thirds of s below it, then up to the right.
                canvas.drawLine(cx - s, cy, cx - s / 3, cy + s * 2 / 3, fgPaint)
                canvas.drawLine(cx - s / 3, cy + s * 2 / 3, cx + s, cy - s / 2, fgPaint)
            }
            result == AnimationType.FAILED -> {
                canvas.drawLine(cx - s, cy - s, cx + s, cy + s, fgPaint)
                canvas.drawLine(cx + s, cy - s, cx - s, cy + s, fgPaint)
            }
            else -> {
                // The shared paint is in stroke style. Text is drawn filled, and the style is put
                // back afterwards so the arc, tick and cross stay as outlines.
                fgPaint.style = Paint.Style.FILL
                // ascent is negative, so subtracting half of descent plus ascent centres the
                // glyphs vertically on cy.
                canvas.drawText(text, cx, cy - (fgPaint.descent() + fgPaint.ascent()) / 2, fgPaint)
                fgPaint.style = Paint.Style.STROKE
            }
        }
    }
}
