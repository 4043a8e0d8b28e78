/*
 * Span that draws its text with fake bold.
 */
package com.ixsara.basic.widget.textView

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * 描述：文字加粗Span
 **/
class BoldSpan : CharacterStyle() {
    override fun updateDrawState(ds: TextPaint?){
        ds?.isFakeBoldText=true
    }
}
