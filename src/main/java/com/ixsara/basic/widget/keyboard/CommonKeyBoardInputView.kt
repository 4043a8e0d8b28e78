/*
 * Builds a numeric keypad from an inflated layout and turns key taps into calls on one registered
 * IKeyboardInputInterface. Each constructor inflates the layout, binds the keys, then attaches
 * click handlers. Digit and point taps forward the key's text, while the delete and done keys fire
 * their own callbacks. Until setInterface supplies a listener, or after it is set to null, taps do
 * nothing.
 */
package com.ixsara.basic.widget.keyboard

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsara.basic.R

class CommonKeyBoardInputView : LinearLayout {

    private lateinit var mNumber0: TextView
    private lateinit var mNumber1: TextView
    private lateinit var mNumber2: TextView
    private lateinit var mNumber3: TextView
    private lateinit var mNumber4: TextView
    private lateinit var mNumber5: TextView
    private lateinit var mNumber6: TextView
    private lateinit var mNumber7: TextView
    private lateinit var mNumber8: TextView
    private lateinit var mNumber9: TextView
    private lateinit var mNumberPoint: TextView
    private lateinit var mNumberDelete: TextView
    private lateinit var mNumberSure: TextView
    private lateinit var numberEmpty: TextView

    /**
     * Held as nullable and called with safe calls, so a missing listener silently drops input.
     */
    private var keyboardInputInterface: IKeyboardInputInterface? = null

    interface IKeyboardInputInterface {
        fun keyboardNumberInput(value: String)
        fun keyboardNumberDelete()
        fun keyboardNumberDone()
    }

    /**
     * Order matters: initListeners reads the lateinit key fields that initViews assigns, so
     * swapping the calls would throw UninitializedPropertyAccessException.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
        initListeners()
    }
    constructor(context: Context) : super(context) { initViews(); initListeners() }
    constructor(context: Context, attrs: AttributeSet?, defaultType: Int) : super(
        context,
        attrs,
        defaultType
    ) {
        initViews()
        initListeners()
    }

    fun setInterface(anInterface: IKeyboardInputInterface?) {
        keyboardInputInterface = anInterface
    }

    private fun initViews() {
        // Passing this as root attaches the inflated layout to this LinearLayout and returns this,
        // so the lookups below search the keypad's own children.
        val view: View = LayoutInflater.from(context).inflate(R.layout.widget_common_keyboard_input, this)
        view.run {
            mNumber0 = findViewById(R.id.number_0)
            mNumber1 = findViewById(R.id.number_1)
            mNumber2 = findViewById(R.id.number_2)
            mNumber3 = findViewById(R.id.number_3)
            mNumber4 = findViewById(R.id.number_4)
            mNumber5 = findViewById(R.id.number_5)
            mNumber6 = findViewById(R.id.number_6)
            mNumber7 = findViewById(R.id.number_7)
            mNumber8 = findViewById(R.id.number_8)
            mNumber9 = findViewById(R.id.number_9)
            mNumberPoint = findViewById(R.id.number_point)
            mNumberDelete = findViewById(R.id.number_delete)
            mNumberSure = findViewById(R.id.number_sure)
            // This key is bound but gets no click listener in initListeners.
            numberEmpty = findViewById(R.id.number_empty)
        }
    }


    private fun initListeners() {
        setViewOnClick(mNumber0)
        setViewOnClick(mNumber1)
        setViewOnClick(mNumber2)
        setViewOnClick(mNumber3)
        setViewOnClick(mNumber4)
        setViewOnClick(mNumber5)
        setViewOnClick(mNumber6)
        setViewOnClick(mNumber7)
        setViewOnClick(mNumber8)
        setViewOnClick(mNumber9)
        // The point key shares the digit path, so its displayed text is what gets sent.
        setViewOnClick(mNumberPoint)
        mNumberDelete.setOnClickListener { onDeleteClick(it) }
        mNumberSure.setOnClickListener { onDoneClick(it) }
        // The font is loaded from assets on every construction, and createFromAsset throws if the
        // file is absent. Only the delete key is drawn with it.
        val iconfont: Typeface = Typeface.createFromAsset(context.assets, "iconfont/iconfont.ttf")
        mNumberDelete.typeface = iconfont
    }

    private fun setViewOnClick(view: View) {
        view.setOnClickListener { onClick(it) }
    }

    /**
     * Assumes the tapped view is a TextView. The key's text is sent unchanged: a key showing 7
     * sends "7".
     */
    fun onClick(view: View) {
        val key = (view as TextView).text.toString()
        keyboardInputInterface?.keyboardNumberInput(key)

    }

    /**
     * Forwards the tap without its view, so listeners decide what deleting means.
     */
    fun onDeleteClick(view: View?) {
        keyboardInputInterface?.keyboardNumberDelete()
    }

    fun onDoneClick(view: View?) {
        keyboardInputInterface?.keyboardNumberDone()
    }
}
