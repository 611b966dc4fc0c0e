// Stand-in for Fetch2 (com.tonyodev.fetch2, not served): the networks a request may use.
package com.tonyodev.fetch2;

public enum NetworkType {
  /**
   * Fetch2 also has WIFI_ONLY, among other values.
   */
  ALL
}
