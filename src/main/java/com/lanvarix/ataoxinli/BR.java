package com.lanvarix.ataoxinli;

/**
 * Variable ids of the data binding layouts, in the numbering the bindings and DataBinderMapperImpl use.
 */
public class BR {
  public static final int _all = 0;

  public static final int Bean = 1;

  public static final int bean = 2;

  public static final int isLast = 3;

  public static final int item = 4;

  public static final int itemClick = 5;

  public static final int resultStr = 6;

  public static final int titleStr = 7;

  public static final int userAvatar = 8;

  public static final int userBean = 9;

  public static final int userName = 10;

  public static final int viewModel = 11;
}
