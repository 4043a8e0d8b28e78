/*
 * A single-line edit text that shows a clear icon at its right edge while it has focus and holds
 * text, and empties the text when that icon is tapped. The constructors call initClearIcon, which
 * hides the icon and registers the view as its own focus and text listener. Focus changes and text
 * edits then call setClearIconVisible, with focus tracked in a field. Touch handling checks where
 * an ACTION_UP lands.
 */
package com.ixsara.basic.widget.edittextview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ixsara.basic.R

class ClearEditText : AppCompatEditText, View.OnFocusChangeListener, TextWatcher {

    private var clearIcon: Drawable? = null
    /**
     * Kept in sync by onFocusChange so onTextChanged can ignore edits made while the view is
     * unfocused.
     */
    private var focused = false
    /**
     * Only read inside setClearIconVisible, so changing it does not update the icon already shown
     * until the next focus or text change.
     */
    private var showClearIcon = true
    fun setNeedShowClearIcon(needShowClearIcon: Boolean) {
        showClearIcon = needShowClearIcon
    }

    constructor(context: Context) : super(context) {
        initClearIcon()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        initClearIcon()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        initClearIcon()
    }

    private fun initClearIcon() {
        //  使用setCompoundDrawables（Drawable left, Drawable top, Drawable right, Drawable bottom）设置图片，
        //  如果不需要的话设置为null
        //  这里我们放到右边

        //  获取drawableRight
        clearIcon = compoundDrawables[2]
        // Falls back to the bundled drawable only when no right drawable was given, for example in
        // layout XML.
        if (clearIcon == null) {
            clearIcon = resources.getDrawable(R.drawable.clear_pressed)
        }

        //  设置它的宽和高
        clearIcon?.setBounds(0, 0, 50, 50)

        // The drawable stays in clearIcon, so hiding it here removes it only from the compound
        // drawables.
        setClearIconVisible(false)

        // 为这个焦点增加焦点的改变监听
        onFocusChangeListener = this

        addTextChangedListener(this)
        // 设置初始内左右边距
        setPadding(15, 0, 15, 0)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {

            // 这个MotionEvent.ACTION_UP是在手指离开屏幕时产生的
            MotionEvent.ACTION_UP -> {
                //  首先判断清除图标是否显示
                if (compoundDrawables[2] != null) {
                    // 如果是点击到右侧图标区域，可以表明需要清除文本了
                    val touchable =
                        event.x > width - totalPaddingRight && event.x < width - paddingRight
                    // The hit zone runs from the icon's left edge to the start of the right
                    // padding; with width 300, paddingRight 15 and a 50 wide icon with no drawable
                    // padding, x must fall between 235 and 285.
                    if (touchable) this.setText("")
                }
            }
        }
        // The event is always passed on, so cursor placement and focus still happen on a tap that
        // clears the text.
        return super.onTouchEvent(event)
    }

    /* 当焦点改变时，该方法被调用 */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        focused = hasFocus
        if (hasFocus) {
            // 文本不为空时显示清空文本的图标
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    /* 设置是否显示清除图标"X" */
    fun setClearIconVisible(visible: Boolean) {
        // Both the flag and the request must be true, and the left, top and bottom drawables are
        // passed back unchanged.
        val right = if (showClearIcon && visible) clearIcon else null
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1], right,
            compoundDrawables[3]
        )
    }

    /**
     * 当输入框里面内容发生变化的时候
     */
    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (focused) {
            setClearIconVisible(s.isNotEmpty())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
