/*
 * Extension helpers: doOnEnd runs an action when an animator ends and ignores its start, repeat
 * and cancel callbacks. setShadowDepth gives a Paint a shadow whose blur radius is the given
 * depth.
 */
package com.ixsara.basic.widget.loadingButton

import android.animation.Animator
import android.graphics.Paint

fun Animator.doOnEnd(action: (animator: Animator?) -> Unit) {
    addListener(onEnd = { action(it) })
}

private fun Animator.addListener(
    onEnd: (animator: Animator?) -> Unit
) {
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            onEnd(animation)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    }
    // This resolves to Animator's own addListener member, since members win over extensions, so it
    // does not recurse.
    addListener(listener)
}

fun Paint.setShadowDepth(depth: Float) {
    applyShadowDepth(depth)
}

private fun Paint.applyShadowDepth(depth: Float) {
    // semi-transparent black shadow, offset 2px downward
    setShadowLayer(depth, 0f, 2f, 0x6F000000)
}
