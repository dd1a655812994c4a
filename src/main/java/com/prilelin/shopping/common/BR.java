/*
 * Gives each bindable variable name a fixed int id from 0 to 11; binding classes compare incoming
 * ids against these, as setVariable does with orderItem (7).
 */
package com.prilelin.shopping.common;

public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int discount = 2;

  public static final int fee = 3;

  public static final int item = 4;

  public static final int loading = 5;

  public static final int order = 6;

  public static final int orderItem = 7;

  public static final int review = 8;

  public static final int time = 9;

  public static final int user = 10;

  public static final int vendor = 11;
}
