package com.solrolor.tfpaliy;

/**
 * Ids of the bindable variables, as DataBinderMapperImpl's InnerBrLookup numbers them.
 */
public class BR {
  public static final int _all = 0;

  public static final int searchTip = 1;

  public static final int tips = 2;

  public static final int content = 3;
}
