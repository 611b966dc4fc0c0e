/*
 * Holds binding resource IDs; its single entry, _all, is 0.
 */
package ru.melrelix.android;

public class BR {
  public static final int _all = 0;

}
