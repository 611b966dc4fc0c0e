/*
 * Holds one public integer constant, _all, whose value is zero.
 */
package ru.melrelix.android.resources;

public class BR {
  public static final int _all = 0;
}
