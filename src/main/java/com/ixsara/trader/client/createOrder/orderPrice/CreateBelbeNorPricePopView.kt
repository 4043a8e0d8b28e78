/*
 * Shows a bottom popup where a price is typed on an in-app number keyboard instead of the system
 * soft keyboard. Each key press reaches keyboardInterface, which rebuilds the text of inputValue
 * around its current selection and refuses a second decimal point, a repeated leading zero or a
 * value above 1000000. Every change to inputValue is copied into feeEdit with the 元 suffix. Done
 * hands the raw text to priceInterface and dismisses the popup. The lateinit views are only
 * assigned in initView, which init runs, so no other member can be used before construction ends.
 */
package com.ixsara.trader.client.createOrder.orderPrice

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.ixsara.basic.utils.InputFilterDecimber
import com.ixsara.basic.widget.keyboard.CommonKeyBoardInputView
import com.ixsara.basic.widget.popview.BasePopView
import com.ixsara.trader.R

// 货源价格输入弹窗，使用自定义数字键盘输入
class CreateBelbeNorPricePopView(context: Context, listener: ICreateBelbeNorPriceInterface?) : BasePopView(context) {
    private lateinit var inputValue: AppCompatEditText
    private lateinit var feeEdit:AppCompatEditText
    private lateinit var keyboardInputView: CommonKeyBoardInputView
    private lateinit var btnCancel: Button
    /**
     * Set from the constructor and replaceable through setPriceInterface; when it is null, Done
     * only dismisses the popup.
     */
    private var priceInterface: ICreateBelbeNorPriceInterface? = null

    interface ICreateBelbeNorPriceInterface {
        fun changePriceValue(price: String)
    }

    private val keyboardInterface = object :CommonKeyBoardInputView.IKeyboardInputInterface {
        override fun keyboardNumberInput(value: String) {
            val currentInputText = inputValue.text.toString()
            //当前开始光标的位置
            val hitLineStart = inputValue.selectionStart
            //当前停止光标的位置
            val hitLineEnd = inputValue.selectionEnd
            //判断第一个为小数点的处理；以及可能出现0.0与00重复输入的处理；
            if(value=="."){ //是点的情况
                // A point is refused on empty text or when one is already present, so the text
                // holds at most one point.
                if(currentInputText.isEmpty()) return
                if (currentInputText.contains(".")) return
            }else { //不是点就是数字
                if (value=="0") { //是数字0 要判断不能连续输入0的情况
                    // Refuses "0" when the text is exactly "0", so "00" cannot be typed.
                    if(currentInputText == "0") return
                } else {// 不是数字0
                    // A nonzero digit replaces a lone "0": "0" followed by "5" gives "5" with the
                    // cursor at 1.
                    if (currentInputText == "0") { // 之前是0
                        inputValue.setText(value)
                        inputValue.setSelection(value.length)
                        return
                    }
                }
            }

            //之前打过点的情况
            if (currentInputText.contains(".") && (!currentInputText.contains(".")|| hitLineStart > currentInputText.indexOf("."))) {
                //光标在点的后面，判断加数字后是否超了上限，如果没有就把数字加到光标的位置上，且小数不能超过2位
                var beforeStr = StringBuilder()
                // The candidate replaces the selected range with the key, for example "12.3" with
                // the cursor at 4 and key "4" gives "12.34".
                beforeStr.append(currentInputText.substring(0, hitLineStart))
                beforeStr.append(value)
                beforeStr.append(currentInputText.substring(hitLineEnd))
                //判断是否超越上限，超越则不充许输入
                var maxValue = 1000000.0
                if (beforeStr.toString().toDouble() > maxValue) {
                    return
                }
                //拼接好的字符串，拆分小数点，与小数位数；
                if (beforeStr.toString().contains(".")) {
                    var pointIndex = beforeStr.toString().indexOf(".")
                    // Kotlin keeps trailing empty parts here, so array[1] always exists after a
                    // point, even when it is empty.
                    val array =beforeStr.toString().split("\\.".toRegex()).toTypedArray() //拆分完的整数和小数点数组
                    var decimalBuilder =StringBuilder();
                    decimalBuilder.append(array[0])
                    decimalBuilder.append(".")
                    //截取小数点后2位
                    decimalBuilder.append( if (array[1].length > 2) array[1].substring(0, 2) else array[1])
                    inputValue.setText(decimalBuilder.toString())
                } else {
                    inputValue.setText(beforeStr.toString())
                }
                try {
                    // The cursor moves past the inserted key, clamped to the text length when
                    // trimming or the length filter shortened the text; "12.34" with an insert at
                    // 5 ends with the cursor at 5, not 6.
                    val selectBeforeStart = hitLineStart + value.length
                    if (selectBeforeStart <= inputValue.text.toString().length) {
                        inputValue.setSelection(selectBeforeStart)
                    } else {
                        inputValue.setSelection(inputValue.text.toString().length)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                //没有点或光标在点的前面，都充许加，加的时候，要看是不是不能大于上线
                var beforeStr = StringBuilder()
                // Used when the text has no point or the cursor is before it, for example "12.3"
                // with the cursor at 0 and key "9" gives "912.3".
                beforeStr.append(currentInputText.substring(0, hitLineStart))
                beforeStr.append(value)
                beforeStr.append(currentInputText.substring(hitLineEnd))
                val maxValue = 1000000.0
                if (beforeStr.toString().toDouble() > maxValue) {
                    return
                }
                inputValue.setText(beforeStr.toString())
                try {
                    //光标设置位置加1，超过光标长度，则设置为光标位置最大
                    val selectBeforeStart = hitLineStart + value.length
                    if (selectBeforeStart <= inputValue.text.toString().length) {
                        inputValue.setSelection(selectBeforeStart)
                    } else {
                        inputValue.setSelection(inputValue.text.toString().length)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

        }

        override fun keyboardNumberDelete() {
            val currentInputText = inputValue.text.toString()
            // Deleting from empty text does nothing.
            if (currentInputText?.isEmpty() ?: true) return;
            //当前开始光标的位置
            val hitLineStart = inputValue.selectionStart
            //当前停止光标的位置
            val hitLineEnd = inputValue.selectionEnd
            val beforeStr = StringBuilder()
            // Without a selection the character before the cursor is removed; with the cursor at 0
            // the text stays unchanged.
            if (hitLineStart == hitLineEnd) { //没有选择光标长度
                //以光标为点，从当前选择的开始光标的位置前退一格
                if (hitLineStart - 1 >= 0) {
                    //从开始位置的光标点往前退一格
                    beforeStr.append(currentInputText.substring(0, hitLineStart - 1))
                    beforeStr.append(currentInputText.substring(hitLineEnd))
                } else {
                    beforeStr.append(currentInputText)
                }
            } else {
                // With a selection only the selected range is removed.
                beforeStr.append(currentInputText.substring(0, hitLineStart))
                beforeStr.append(currentInputText.substring(hitLineEnd))
            }
            //删除完后，无选择时光标前移一格，有选择时光标停在选择开始处
            inputValue.setText(beforeStr.toString())
            try {
                // "123" with the cursor at 2 becomes "13" with the cursor at 1; the position never
                // goes below 0.
                val selectAfterStart = if (hitLineStart == hitLineEnd) hitLineStart - 1 else hitLineStart;
                if (selectAfterStart >= 0) { //光标从后往前退，如果退完前面没有了，就设置为0，最小选择为0
                    inputValue.setSelection(selectAfterStart)
                } else {
                    inputValue.setSelection(0)
                }
            } catch (e: java.lang.Exception) {
            }
        }

        override fun keyboardNumberDone() {
            // The text is passed as it stands and may be empty or end with a point, such as "12.".
            priceInterface?.changePriceValue(inputValue.text.toString())
            dismiss()
        }

    }

    /**
     * The listener is stored before initView, which also wires the keyboard to keyboardInterface.
     */
    init {
        this.priceInterface = listener
        initView(context)
    }

    fun setPriceInterface(listener: ICreateBelbeNorPriceInterface?) {
        this.priceInterface = listener
    }

    fun requestInputFocus() {
        inputValue.requestFocus()
    }

    private fun initView(context: Context) {
        showAtBottom()
        loadAnimations()
        onPrepare()
        setOutsideCancelable(true)

        // The price layout is inflated into the popup's contentContainer, which holds every view
        // looked up below.
        val contentView = LayoutInflater.from(context).inflate(R.layout.deliverygoods_view_create_goods_source_price, contentContainer)
        btnCancel = contentView.findViewById(R.id.btn_cancel)
        feeEdit = contentView.findViewById<AppCompatEditText>(R.id.fee_edit)
        inputValue = contentView.findViewById(R.id.input_value)
        keyboardInputView = contentView.findViewById(R.id.number_keyboard)

        inputValue.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // feeEdit mirrors inputValue, for example "12.5" shows as "12.5元", and it is cleared
            // when inputValue is empty.
            override fun afterTextChanged(editable: Editable) {
                if(inputValue.text.toString().length>0){
                    feeEdit.setText("${inputValue.text}元")
                }else{
                    feeEdit.setText("")
                }

            }
        })

        keyboardInputView.setInterface(keyboardInterface)
        //屏蔽软键盘
        disableSoftInput(inputValue)
        // Filters also run on setText, so keyboard edits and setPrice are capped at six characters
        // as well.
        inputValue.filters = arrayOf(InputFilterDecimber(0), InputFilter.LengthFilter(6))
        if (inputValue.text != null)
            // Places the cursor at the end, so the first key press appends.
            inputValue.setSelection(inputValue.text!!.length)

        btnCancel.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * A null price clears the field; the text passes the filters but none of the keyboard checks.
     */
    fun setPrice(price: String?) {
        inputValue.setText(price)
        if (inputValue.text != null)
            inputValue.setSelection(inputValue.text!!.length)
    }

    fun disableSoftInput(et: EditText?) {
        try {
            // Calls setShowSoftInputOnFocus(false) through reflection so that focusing the field
            // does not open the system keyboard; any failure is silently ignored.
            val method = EditText::class.java.getMethod("setShowSoftInputOnFocus", Boolean::class.java)
            method.isAccessible = true
            method.invoke(et, false)
        } catch (e: Exception) {}
    }
}
