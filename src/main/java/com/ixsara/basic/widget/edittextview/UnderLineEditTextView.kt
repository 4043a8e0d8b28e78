/*
 * A LinearLayout-based form field that inflates a layout holding a title, a required marker, a
 * text input, a right-side tip, an arrow, an underline and a bottom tip, and configures these from
 * XML attributes. Every constructor runs initAttributes. That method inflates the layout, copies
 * the styled attributes into private fields, and then calls bindViews. bindViews finds the child
 * views and applies those fields: gravity, visibility, initial text and, for some input types, a
 * key listener and input filters. The companion object provides data-binding adapters for two-way
 * binding of the text through app:editValue and for an external change listener, and a TextWatcher
 * carries user edits back to both.
 */
package com.ixsara.basic.widget.edittextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import app.input.DecimalRangeInputFilter
import com.google.android.material.textfield.TextInputEditText
import com.ixsara.basic.R
import com.ixsara.basic.utils.InputFilterDecimber
import kotlin.jvm.JvmStatic

/***
 * @describe 左边是项目名，中间是内容，右边有下拉箭头
 */
class UnderLineEditTextView : LinearLayout {

    /**
     * Notified by ChangedTextWatcher only when the text really differs from the last seen value,
     * and only once bindEditValueAttrChanged has attached that watcher.
     */
    var changedListener: InputValueChangedListener? = null

    private var required: Boolean = false
    private var needsArrow: Boolean = false
    private lateinit var inputEditText: TextInputEditText
    private lateinit var rightArrowView: ImageView
    private lateinit var bottomLine: View
    private lateinit var leftTipTextView: TextView
    private lateinit var rightTipTextView: TextView
    private lateinit var bottomTipTextView: TextView
    private lateinit var requiredView: View

    /**
     * Attribute values are held here between attribute parsing and bindViews, which pushes them
     * into the child views.
     */
    private var underlineValue: String = ""
    private var underlineTitle = ""
    private var placeholderText = ""
    private var rightTip = ""
    /**
     * -1 is the sentinel for no length limit; any other value adds an InputFilter.LengthFilter for
     * the TextCap, IdCardCap and Decimal types.
     */
    private var maxLength: Int = -1
    /**
     * -1f is the sentinel for no upper bound; any other value adds a range filter from 0.0 to this
     * value, for Decimal only.
     */
    private var maxValue: Float = -1f
    private var bottomTip: String = ""
    /**
     * Holds a color resource id, not a color value; bindViews resolves it with resources.getColor.
     */
    private var bottomTipColor: Int = R.color.common_color_black
    private var showBottomLine: Boolean = true

    private var inputType = EditTextType.Normal
    /**
     * Number of decimal places passed to InputFilterDecimber for the Decimal type; defaults to 2.
     */
    private var digits = 2
    private var regex: String = ""
    private var gravity = EditTextGravity.left


    /**
     * Without an AttributeSet, every field keeps its default, so the field starts with an empty
     * title, no arrow, a visible underline and no filters.
     */
    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        initAttributes(attributes)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    fun getInputValue(): String {
        return inputEditText.text.toString()
    }

    fun clearInputValue() {
        inputEditText.setText("")
    }

    fun setInputValue(value: String) {
        inputEditText.setText(value)
    }

    fun setBottomTip(tip: String) {
        // An empty tip only hides the view and leaves the previous bottomTip and text in place.
        if (tip.isEmpty()) {
            bottomTipTextView.visibility = View.GONE
        } else {
            bottomTip = tip
            bottomTipTextView.text = bottomTip
            bottomTipTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Takes a resolved color int, unlike the bottomTipColor attribute, which is a resource id.
     */
    fun setBottomTipColor(color: Int) {
        bottomTipTextView.setTextColor(color)
    }

    /**
     * The layout must be inflated before bindViews, because bindViews uses findViewById on the
     * children it adds to this view.
     */
    private fun initAttributes(attrs: AttributeSet?) {

        LayoutInflater.from(context).inflate(R.layout.edittext_underline, this)

        if (attrs != null) {
            // Attributes are read from the UnderLineEditTextView styleable with no default style
            // attribute and no default style resource.
            val typedArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.UnderLineEditTextView, 0, 0
            )
            try {
                underlineTitle = typedArray.getString(R.styleable.UnderLineEditTextView_underlineTitle) ?: ""
                placeholderText = typedArray.getString(R.styleable.UnderLineEditTextView_placeholderText) ?: ""
                underlineValue = typedArray.getString(R.styleable.UnderLineEditTextView_underlineValue) ?: ""
                required = typedArray.getBoolean(R.styleable.UnderLineEditTextView_required, false)
                rightTip = typedArray.getString(R.styleable.UnderLineEditTextView_rightTip) ?: ""
                needsArrow = typedArray.getBoolean(R.styleable.UnderLineEditTextView_needsArrow, false)

                bottomTip = typedArray.getString(R.styleable.UnderLineEditTextView_bottomTip) ?: ""
                // Falls back to the current field value, R.color.common_color_black, when the
                // attribute is absent.
                bottomTipColor = typedArray.getResourceId(R.styleable.UnderLineEditTextView_bottomTipColor, bottomTipColor)

                digits = typedArray.getInteger(R.styleable.UnderLineEditTextView_digits, 2)
                regex = typedArray.getString(R.styleable.UnderLineEditTextView_regex) ?: ""

                maxValue = typedArray.getFloat(R.styleable.UnderLineEditTextView_underlineMaxValue, -1f)

                showBottomLine = typedArray.getBoolean(R.styleable.UnderLineEditTextView_showBottomLine, true)

                // The raw integer is turned into an EditTextType by EditTextType.fromType.
                var inputTypeValue = typedArray.getInteger(R.styleable.UnderLineEditTextView_underlinEditTextInputType, 0)
                inputType = EditTextType.fromType(inputTypeValue)

                maxLength = typedArray.getInteger(R.styleable.UnderLineEditTextView_underlineMaxLength, -1)

                var gravityValue = typedArray.getInteger(R.styleable.UnderLineEditTextView_underlineTextGravity, 0)
                gravity = EditTextGravity.fromType(gravityValue)

            } finally {
                // recycle runs in finally, so the TypedArray is returned even if reading an
                // attribute throws.
                typedArray.recycle()
            }
        }

        // Called even when attrs is null, so the views are always bound and the default field
        // values are applied.
        bindViews()
    }

    private fun bindViews() {
        requiredView = findViewById(R.id.required)
        leftTipTextView = findViewById(R.id.left_tip)
        rightTipTextView = findViewById(R.id.right_tip)
        inputEditText = findViewById(R.id.edittext)
        rightArrowView = findViewById(R.id.arrow)
        bottomLine = findViewById(R.id.bottom_line)
        bottomTipTextView = findViewById(R.id.bottom_tip)

        // left gives vertical centering with the default horizontal alignment; right adds
        // Gravity.END; every other value centers the text both ways.
        when (gravity) {
            EditTextGravity.left -> {
                inputEditText.gravity = Gravity.CENTER_VERTICAL
            }

            EditTextGravity.right -> {
                inputEditText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }

            else -> inputEditText.gravity = Gravity.CENTER
        }


        // INVISIBLE rather than GONE keeps the marker's space, so titles line up whether or not
        // the field is required.
        requiredView.visibility = if (required) View.VISIBLE else View.INVISIBLE

        leftTipTextView.text = underlineTitle
        inputEditText.hint = placeholderText
        rightArrowView.visibility = if (needsArrow) View.VISIBLE else View.GONE

        bottomLine.visibility = if (showBottomLine) View.VISIBLE else View.GONE

        bottomTipTextView.text = bottomTip
        // bottomTipColor is a resource id here, so it is resolved to a color before being set.
        bottomTipTextView.setTextColor(resources.getColor(bottomTipColor))
        // The bottom tip is hidden when no text was given.
        bottomTipTextView.visibility = if (bottomTip.isEmpty()) View.GONE else View.VISIBLE

        inputEditText.setText(underlineValue)
        // The right tip is only written and shown when text was given; otherwise its visibility is
        // left as the layout defines it.
        if (rightTip.isNotEmpty()) {
            rightTipTextView.visibility = View.VISIBLE
            rightTipTextView.text = rightTip
        }

        // Normal, Password and NumberCap install neither a key listener nor filters here, so they
        // keep the EditText's settings from the layout.
        when (inputType) {
            EditTextType.Normal -> {
            }

            EditTextType.Password -> {

            }
            EditTextType.Phone -> {
                applyNumberKeyListener(inputEditText)
            }

            EditTextType.NumberCap -> {
            }

            // Assigning filters replaces any existing ones. AllCaps comes first; the length cap is
            // added only when maxLength is not -1, for example maxLength 18 gives [AllCaps,
            // LengthFilter(18)].
            EditTextType.TextCap, EditTextType.IdCardCap -> {
                applyNumberKeyListener(inputEditText)
                if (maxLength != -1) {
                    inputEditText.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(maxLength))
                } else {
                    inputEditText.filters = arrayOf(InputFilter.AllCaps())
                }
            }
            EditTextType.Number -> {
                applyNumberKeyListener(inputEditText)
            }
            EditTextType.Decimal -> {
                applyNumberKeyListener(inputEditText)

                // Example: digits 2, maxLength 8 and maxValue 100f give [InputFilterDecimber(2),
                // LengthFilter(8), DecimalRangeInputFilter(0.0, 100.0)], and they are applied in
                // that order.
                val filters = mutableListOf<InputFilter>()
                filters.add(InputFilterDecimber(digits))
                if (maxLength != -1) {
                    filters.add(InputFilter.LengthFilter(maxLength))
                }
                if (maxValue != -1f)
                    filters.add(DecimalRangeInputFilter(0.0, maxValue.toDouble()))


                inputEditText.filters = filters.toTypedArray()
            }
        }
    }

    /**
     * The listener reads the inputType field each time it is asked, so the accepted characters and
     * the reported IME type follow whatever type is set when a key arrives.
     */
    fun applyNumberKeyListener(editText: EditText) {
        editText.keyListener = object : NumberKeyListener() {
            // Values are Android InputType bits: text, number, phone, text password, and text with
            // all characters capitalized.
            override fun getInputType(): Int {
                return when (this@UnderLineEditTextView.inputType) {
                    EditTextType.Normal -> {
                        //限制输入文本和数字
                        InputType.TYPE_CLASS_TEXT
                    }
                    EditTextType.Phone -> {
                        //限制输入电话
                        InputType.TYPE_CLASS_PHONE
                    }
                    EditTextType.NumberCap -> {
                        //限制输入文本和数字
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    }
                    EditTextType.Number -> {
                        //限制输入数字
                        InputType.TYPE_CLASS_NUMBER
                    }
                    EditTextType.Decimal -> {
                        InputType.TYPE_CLASS_NUMBER
                    }
                    EditTextType.Password -> {
                        //129: 文本密码
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    EditTextType.TextCap -> {
                        //限制输入带大小写英文，数字
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    }
                    EditTextType.IdCardCap -> {
                        //限制输入身份证，可以为数字和大小写X
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    }
                }
            }

            // NumberKeyListener keeps only typed characters found in this array. Number and
            // Decimal share one set, which includes the dot.
            override fun getAcceptedChars(): CharArray {
                return when (this@UnderLineEditTextView.inputType) {
                    EditTextType.Normal -> {
                        //限制输入文本和数字
                        "".toCharArray()
                    }
                    EditTextType.Phone -> {
                        //限制输入电话
                        "0123456789".toCharArray()
                    }
                    EditTextType.NumberCap -> {
                        //限制输入文本和数字
                        "".toCharArray()
                    }
                    EditTextType.Number, EditTextType.Decimal -> {
                        //限制输入数字
                        "0123456789.".toCharArray()
                    }
                    EditTextType.Password -> {
                        //129: 文本密码
                        "".toCharArray()
                    }
                    EditTextType.TextCap -> {
                        //限制输入带大小写英文，数字
                        "0123456789ABCDEFGABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray()
                    }
                    EditTextType.IdCardCap -> {
                        //限制输入身份证，可以为数字和大小写X
                        "0123456789Xx".toCharArray()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Tag for the debug log written on every text change.
         */
        private const val TAG = "UnderLine"

        /**
         * Getter half of two-way binding: data binding calls it after onChange to read the current
         * text back into the model.
         */
        @InverseBindingAdapter(attribute = "app:editValue")
        @JvmStatic
        fun getEditValue(view: UnderLineEditTextView?): String {
            return view?.let { it.inputEditText.text }.toString()
        }


        @BindingAdapter(value = ["app:changeListener"])
        @JvmStatic
        fun bindChangeListener(view: UnderLineEditTextView, listener: InputValueChangedListener) {
            // The listener is only reassigned when it is a different instance.
            if (view.changedListener != listener) {
                view.changedListener = listener
            }
        }


        /**
         * app:editValue 自定义控件属性
         */
        @BindingAdapter(value = ["app:editValue"])
        @JvmStatic
        fun bindEditValue(view: UnderLineEditTextView, value: String) {
            val editText = view.inputEditText
            // The equality check stops a binding update from calling setText with unchanged text.
            // Calling setText would fire the watcher and reset the cursor.
            if (editText.text.toString() != value) {
                editText.setText(value)
            }
        }

        /**
         * Every call adds another watcher; none is removed here.
         */
        @BindingAdapter(value = ["app:editValueAttrChanged"])
        @JvmStatic
        fun bindEditValueAttrChanged(view: UnderLineEditTextView, attrChange: InverseBindingListener) {
            view.inputEditText.addTextChangedListener(ChangedTextWatcher(attrChange, view))
        }

        /**
         * Connects user edits to data binding. The watcher compares each new text with the last
         * one it saw, so onChange and valueChanged fire once per real change.
         */
        private class ChangedTextWatcher internal constructor(
                private val attrChange: InverseBindingListener,
                private val view: UnderLineEditTextView
        ) : TextWatcher {
            /**
             * Starts with the field's text when the watcher is attached.
             */
            private var lastText = view.inputEditText.text.toString()

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                Log.d(
                        TAG,
                        "用户改变界面的值，触发反向设置值步骤1,调用自动生成的onChange"
                )

                // Example: lastText "12" and the user types 3, so "123" differs and both
                // notifications fire. A later setText("123") is ignored.
                if (lastText != charSequence.toString()) {
                    lastText = charSequence.toString()
                    attrChange.onChange()
                    // Runs after the binding is notified, and only if a listener has been set.
                    view.changedListener?.valueChanged()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        }

    }

}
