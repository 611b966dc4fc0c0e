// Stand-in for Fetch2 (com.tonyodev.fetch2, not served): a request's priority.
package com.tonyodev.fetch2;

public enum Priority {
  /**
   * Fetch2 also has LOW and NORMAL.
   */
  HIGH
}
