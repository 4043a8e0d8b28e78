/*
 * Drives per-frame animation callbacks on one thread. The first addCallback posts frameRunnable to
 * the scheduler. On each frame runFrame calls dispatchCallbacks and then reposts itself while the
 * list is non-empty. removeCallback nulls a slot so indices stay fixed during a dispatch, and
 * compactCallbacks drops those nulls after the pass. getInstance keeps one handler per thread,
 * backed by a Choreographer or, on older platforms, a Handler that spaces frames at least 10 ms
 * apart.
 */
package com.welsavel.spruce.dynamics

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import androidx.collection.SimpleArrayMap
import kotlin.jvm.JvmStatic

internal class AnimationHandler(private var scheduler: FrameCallbackScheduler) {

    /**
     * removeCallback sets this when it nulls a slot; it tells compactCallbacks that a sweep is
     * needed.
     */
    private var cleanupPending = false

    /**
     * Holds the uptime in ms before which a delayed callback must not run; an entry is dropped
     * once that time has passed.
     */
    private val startTimes = SimpleArrayMap<AnimationFrameCallback, Long>()
    private val callbacks = ArrayList<AnimationFrameCallback?>()

    var frameTime: Long = 0
    val currentCallbacks: ArrayList<AnimationFrameCallback?>
        get() = callbacks

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @VisibleForTesting
    fun getScheduler() = scheduler

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @VisibleForTesting
    fun setScheduler(scheduler: FrameCallbackScheduler) {
        this.scheduler = scheduler
    }

    fun addCallback(callback: AnimationFrameCallback, delay: Long) {
        // Only an empty list starts the loop. Otherwise a frame is already pending, because
        // runFrame reposts while the list is non-empty.
        if (callbacks.size == 0) {
            scheduler.postFrameCallback(frameRunnable)
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }

        // A repeated add with a delay resets the start time, while a delay of zero or less keeps
        // any earlier one. Example: a delay of 100 at uptime 1000 stores 1100.
        if (delay > 0) {
            startTimes.put(callback, SystemClock.uptimeMillis() + delay)
        }
    }

    fun removeCallback(callback: AnimationFrameCallback?) {
        startTimes.remove(callback)

        val id = callbacks.indexOf(callback)

        if (id >= 0) {
            // Nulling the slot instead of removing it keeps indices stable for a dispatch loop
            // that may be running.
            callbacks[id] = null
            cleanupPending = true
        }
    }

    fun dispatchCallbacks(frameTime: Long) {
        val currentTime = SystemClock.uptimeMillis()
        // Callbacks added during this frame are handled on the next one
        val size = callbacks.size
        var i = 0
        while (i < size) {
            val callback = callbacks[i++]
            // The Boolean returned by doAnimationFrame is not read here; a callback stays until
            // removeCallback is called.
            if (callback == null || !isCallbackReady(callback, currentTime)) {
                continue
            }
            callback.doAnimationFrame(frameTime)
        }

        compactCallbacks()
    }

    fun isCurrentThread(): Boolean {
        return scheduler.isCurrentThread()
    }

    private fun isCallbackReady(callback: AnimationFrameCallback, currentTime: Long): Boolean {
        val startTime = startTimes.get(callback) ?: return true

        // The comparison is strict: with a start time of 1100, a frame at 1100 skips the callback,
        // and one at 1101 runs it and clears the entry.
        if (startTime < currentTime) {
            startTimes.remove(callback)
            return true
        }

        return false
    }

    private fun compactCallbacks() {
        if (cleanupPending) {
            // Walking backwards keeps the unvisited indices valid as removeAt shifts later
            // elements.
            var i = callbacks.size - 1
            while (i >= 0) {
                if (callbacks[i] == null) {
                    callbacks.removeAt(i)
                }
                i--
            }
            cleanupPending = false
        }
    }

    inner class FrameLoop {

        fun runFrame() {
            frameTime = SystemClock.uptimeMillis()
            dispatchCallbacks(frameTime)
            // Checked after compaction, so a list emptied by removals stops the loop; a later
            // addCallback restarts it.
            if (callbacks.size > 0) {
                scheduler.postFrameCallback(frameRunnable)
            }
        }
    }

    private val frameLoop = FrameLoop()
    private val frameRunnable = Runnable { frameLoop.runFrame() }

    companion object {

        private val threadLocalInstance = ThreadLocal<AnimationHandler>()
        private const val FRAME_DELAY_MS = 10L

        @JvmStatic
        fun getInstance(): AnimationHandler? {
            if (threadLocalInstance.get() == null) {
                // Either scheduler binds to the calling thread's Looper, so that thread must have
                // one.
                val scheduler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) ChoreographerFrameScheduler() else HandlerFrameScheduler()
                threadLocalInstance.set(AnimationHandler(scheduler))
            }
            return threadLocalInstance.get()
        }
    }

    interface AnimationFrameCallback {
        fun doAnimationFrame(frameTime: Long): Boolean
    }

    interface FrameCallbackScheduler {

        fun postFrameCallback(frameCallback: Runnable)
        fun isCurrentThread(): Boolean
    }

    @VisibleForTesting
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    class ChoreographerFrameScheduler : FrameCallbackScheduler {
        private val choreographer: Choreographer = Choreographer.getInstance()
        private val looper: Looper? = Looper.myLooper()

        override fun postFrameCallback(frameCallback: Runnable) {
            choreographer.postFrameCallback { runFrameCallback(frameCallback, it) }
        }

        /**
         * The Choreographer's frame time is not passed on; runFrame reads SystemClock.uptimeMillis
         * itself.
         */
        private fun runFrameCallback(frameCallback: Runnable, time: Long) {
            frameCallback.run()
        }

        override fun isCurrentThread(): Boolean {
            return Thread.currentThread() === looper!!.thread
        }
    }

    @VisibleForTesting
    class HandlerFrameScheduler : FrameCallbackScheduler {
        private val handler: Handler
        private var lastFrameTime: Long = 0

        private fun runWithTimestamp(frameCallback: Runnable) {
            lastFrameTime = SystemClock.uptimeMillis()
            frameCallback.run()
        }

        override fun postFrameCallback(frameCallback: Runnable) {
            val currentTime = SystemClock.uptimeMillis()
            // Keeps runs at least FRAME_DELAY_MS apart. With the last run at 1000, a post at 1004
            // waits 6 ms, and a post at 1015 gets max(-5, 0) = 0.
            val delay = Math.max(FRAME_DELAY_MS - (currentTime - lastFrameTime), 0)
            handler.postDelayed({ runWithTimestamp(frameCallback) }, delay)
        }

        override fun isCurrentThread(): Boolean {
            return Thread.currentThread() === handler.looper.thread
        }

        init {
            val looper = Looper.myLooper()
            handler = Handler(looper!!)
        }
    }
}
