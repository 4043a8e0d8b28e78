package com.ixsara.basic;

/**
 * Bindable-property ids, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int editView = 1;
}
