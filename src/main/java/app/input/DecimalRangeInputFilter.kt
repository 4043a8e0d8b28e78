/*
 * Rejects edits to a text field when the resulting text would not parse as a number within the
 * given bounds. filter rebuilds the would-be text from the current text and the incoming source,
 * then parses it, returning source to accept the edit or an empty string to drop it.
 */
package app.input

import android.text.InputFilter
import android.text.Spanned

class DecimalRangeInputFilter(private val minValue: Double, private val maxValue: Double) :
    InputFilter {

    /**
     * Parses both bounds with Double.valueOf, so a null or non-numeric string throws at
     * construction.
     */
    constructor(min: String?, max: String?) : this(java.lang.Double.valueOf(min), java.lang.Double.valueOf(max))

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence = try {
        val stringBuilder = StringBuilder()
        val sourceLength = source.toString().length

        // start == end 表示删除一个字符，例如按下退格键
        if (sourceLength == 0 && start == end) {
            stringBuilder.append(dest.toString(), 0, dstart)
            if (dend < dest.toString().length) {
                stringBuilder.append(dest.toString().substring(dend))
            }
        } else if (sourceLength != 0 && dstart < dend) {
            // 表示替换操作
            stringBuilder.append(dest.toString(), 0, dstart)
            stringBuilder.append(source.toString())
            if (dend < dest.toString().length) {
                stringBuilder.append(dest.toString().substring(dend))
            }
        } else if (sourceLength != 0 && dstart == dend) {
            // 表示插入操作
            stringBuilder.append(dest.toString(), 0, dstart)
            stringBuilder.append(source.toString())
            if (dend < dest.toString().length) {
                stringBuilder.append(dest.toString().substring(dend))
            }
        }
        // Example: with text "12" and the caret at the end, typing "3" gives 123.0, which is kept
        // only if it lies between the bounds; a lone "-" fails to parse and is rejected.
        val input = stringBuilder.toString().toDouble()
        if (isInRange(minValue, maxValue, input)) {
            source
        } else {
            ""
        }
    } catch (e: NumberFormatException) {
        ""
    }

    /**
     * Bounds may come in either order, and both ends count as inside.
     */
    private fun isInRange(min: Double, max: Double, value: Double): Boolean {
        return if (max > min) value in min..max else value in max..min
    }
}
