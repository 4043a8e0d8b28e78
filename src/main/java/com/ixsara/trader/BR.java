package com.ixsara.trader;

/**
 * Bindable-property ids, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int editView = 1;

  public static final int phone = 2;

  public static final int viewModel = 3;

  public static final int viewmodel = 4;
}
