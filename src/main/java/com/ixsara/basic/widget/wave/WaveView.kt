/*
 * Draws circles expanding from the view's centre, each fading as it grows, animated by a
 * main-thread Handler loop. start() resets the radius list to two waves at zero and posts a
 * runnable that runs every 100 ms. Each run grows the radii, recycles the outer wave once it
 * reaches maxRadius, and invalidates. stop() zeroes every radius and removes the posted callbacks,
 * and onDraw draws one circle per radius.
 */
package com.ixsara.basic.widget.wave

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.ixsara.basic.R

/**
 * 描述：水波纹视图
 */
class WaveView:View {

    constructor(context:Context):super(context)

    constructor(context:Context,attrs:AttributeSet?):super(context,attrs)

    constructor(context:Context,attrs:AttributeSet?,defStyle:Int):super(context,attrs,defStyle)

    private val wavePaint =  Paint().apply {
        isAntiAlias=true
    }

    //波纹颜色
    private val waveColor= context.resources.getColor(R.color.common_green)

    //最大扩散半径
    private var maxRadius=300f

    //波纹间距
    private var waveSpacing=150f

    //底部波纹半径
    private var waveBottom=0f

    //波纹扩散速度
    private var waveSpeed=10f

    //波纹半径
    private val radii=ArrayList<Float>()

    init {
        wavePaint.color=waveColor
    }

    //波纹数量
    private var waveCount=0

    //定时器
    private var timer:Handler?=null

    /**
     * 开始
     */
    fun start() {
        // Calling stop first clears any earlier loop, so repeated start calls do not stack
        // runnables.
        stop()
        radii.clear()
        // recycleFirstWave reads indices 0 and 1, so the list needs at least these two entries.
        addWave()
        val time=getTimer()
        //循环扩散波纹
        time.postDelayed(object : Runnable {
            override fun run() {
                growWaves()
                //循环利用底部波纹
                recycleFirstWave()
                invalidate()
                // The runnable reposts itself until stop removes it from the same Handler.
                time.postDelayed(this, 100)
            }
        }, 0)
    }

    /**
     * 停止
     */
    fun stop() {
        resetWaves()
        timer?.removeCallbacksAndMessages(null)
        invalidate()
    }

    /**
     * 获取定时器
     * @return
     */
    private fun getTimer(): Handler {
        if (timer == null) {
            timer = Handler(Looper.getMainLooper())
        }
        return timer!!
    }

    /**
     * 添加波纹
     */
    private fun addWave() {
        radii.add(0f)
        radii.add(0f)
    }

    /**
     * 重置所有波纹半径
     */
    private fun resetWaves() {
            for(i in 0..radii.size-1)
            radii[i] = 0f
    }

    /**
     * 波纹扩散
     */
    private fun growWaves() {
        // The second wave only begins growing once the first reaches waveBottom + waveSpacing.
        // Example: after 15 ticks radii[0] is 150, so radii[1] grows to 10. After 30 ticks
        // radii[0] is 300 and radii[1] is 160, so recycling moves 160 to the front and restarts
        // the back wave at 0.
        for(i in 0..radii.size-1) {
            radii[i] += waveSpeed
            if (radii[i] < waveBottom + waveSpacing) {
                break
            }
        }
    }

    /**
     * 循环利用底部波纹
     */
    private fun recycleFirstWave() {
        if (radii[0] >= maxRadius) {
            radii[0] = radii[1]
            radii[1] = waveBottom
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division halves the size before conversion, so the centre is rounded down.
        val centerX = (canvas.width / 2).toFloat()
        val centerY = (canvas.height / 2).toFloat()
        for (radius in radii) {
            wavePaint.alpha = alphaForRadius(radius)
            canvas.drawCircle(centerX, centerY, radius, wavePaint)
        }
    }

    /**
     * 透明度
     * @param radius 半径
     * @return
     */
    private fun alphaForRadius(radius: Float): Int {
        // A radius of 0 gives alpha 0, which hides resting waves. Otherwise alpha falls linearly,
        // for example from 60 at radius 150 to 0 at 300.
        return if (radius == 0f) 0 else ((maxRadius - radius) / maxRadius * 120).toInt()
    }


}
