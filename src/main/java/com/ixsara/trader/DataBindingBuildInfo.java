/*
 * Marks the package for data binding with an empty annotated class.
 */
package com.ixsara.trader;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}
