/*
 * Image view whose visibility can be driven from data binding through the app:imageVisible
 * attribute.
 */
package com.ixsara.basic.widget.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

class BindingVisibleImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    companion object {

        @JvmStatic
        @BindingAdapter("app:imageVisible")
        fun setImageVisible(view: BindingVisibleImageView, visible: Boolean) {
            // A false value maps to GONE rather than INVISIBLE, so the view also gives up its
            // layout space.
            view.visibility = if (visible) VISIBLE else GONE
        }
    }

}
