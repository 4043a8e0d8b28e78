package com.ixsara.basic.utils

/** Mainland mobile number check, as RegexValidationUtil.isValidPhoneNumber. */
fun String.isValidPhoneNumber(): Boolean = RegexValidationUtil.isValidPhoneNumber(this)

/** "13812345678" shown as "138****5678"; other lengths are returned unchanged. */
fun String.turnPhoneNumber2SecurityPhone(): String =
    if (length == 11) substring(0, 3) + "****" + substring(7) else this
