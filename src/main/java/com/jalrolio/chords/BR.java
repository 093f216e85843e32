package com.jalrolio.chords;

/**
 * Ids of the data-binding variables of the app's item layouts, as the data-binding compiler numbers them.
 */
public class BR {
  public static final int _all = 0;

  public static final int guitarTab = 1;

  public static final int imgRes = 2;

  public static final int itemLessons = 3;

  public static final int itemMime = 4;
}
