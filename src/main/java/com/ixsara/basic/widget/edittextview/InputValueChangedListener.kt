/*
 * A callback with no arguments, so a receiver must read the new value itself.
 */
package com.ixsara.basic.widget.edittextview

interface InputValueChangedListener{
    fun valueChanged()
}
