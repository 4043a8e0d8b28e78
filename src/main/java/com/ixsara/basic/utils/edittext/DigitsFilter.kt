package com.ixsara.basic.utils.edittext

/** The decimal-places input filter is InputFilterDecimber; UnderLineEditTextView names it DigitsFilter. */
typealias DigitsFilter = com.ixsara.basic.utils.InputFilterDecimber
