/*
 * Declares the only binding property id, 0, named _all.
 */
package ru.melrelix.android.core;

public class BR {
  public static final int _all = 0;
}
