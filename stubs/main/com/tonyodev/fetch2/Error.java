// Stand-in for Fetch2 (com.tonyodev.fetch2, not served): why a download failed.
package com.tonyodev.fetch2;

/**
 * Fetch2's Error is an enum of failure kinds; this stub only wraps the exception.
 */
public class Error {
  private final Throwable throwable;

  Error(Throwable throwable) {
    this.throwable = throwable;
  }

  public Throwable getThrowable() {
    return throwable;
  }
}
