// Stand-in for Fetch2 (com.tonyodev.fetch2, not served): the settings a Fetch instance is got with.
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
  final Context appContext;

  private FetchConfiguration(Context appContext) {
    this.appContext = appContext;
  }

  public static class Builder {
    private final Context context;

    public Builder(Context context) {
      this.context = context.getApplicationContext();
    }

    public FetchConfiguration build() {
      return new FetchConfiguration(context);
    }
  }
}
