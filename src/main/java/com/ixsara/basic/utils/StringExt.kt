package com.ixsara.basic.utils

/** "13812345678" shown as "138****5678"; other lengths are returned unchanged. */
fun String.turnPhoneNumber2SecurityPhone(): String =
    if (length == 11) substring(0, 3) + "****" + substring(7) else this
