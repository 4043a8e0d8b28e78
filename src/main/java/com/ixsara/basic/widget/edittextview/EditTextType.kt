/*
 * Maps integer codes 0 to 7 to input box kinds such as phone, password and decimal.
 */
package com.ixsara.basic.widget.edittextview

/**
 * 输入框类型
 */
enum class EditTextType(val type: Int) {
    Normal(0),//普通
    Phone(1),//手机号
    Password(2),//密码框
    TextCap(3),
    IdCardCap(4),//身份证号
    NumberCap(5),
    Number(6),
    Decimal(7),
    ;

    companion object {
        fun fromType(value: Int): EditTextType {
            // An unknown code throws NoSuchElementException instead of returning a default.
            return values().first { it.type == value }
        }
    }
}
