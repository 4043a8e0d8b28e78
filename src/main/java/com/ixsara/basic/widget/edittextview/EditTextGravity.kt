/*
 * Maps integer codes 0 to 2 to an input box's text alignment.
 */
package com.ixsara.basic.widget.edittextview

/**
 * 输入框内容对齐方式
 */
enum class EditTextGravity(val type: Int) {
    left(0),
    right(1),
    center(2),
    ;

    companion object {
        fun fromType(value: Int): EditTextGravity {
            // first throws NoSuchElementException for any code outside 0 to 2.
            return values().first { it.type == value }
        }
    }
}
