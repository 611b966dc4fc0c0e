// Stand-in for Yandex MapKit (not served), a plain map renderer: the entry point, with the members the
// app's code calls. It keeps the API key; there is no map service behind it.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
  private static String apiKey;
  private static final MapKit instance = new MapKit();

  private MapKitFactory() {}

  public static void setApiKey(String key) {
    apiKey = key;
  }

  /**
   * This does nothing in this stub; in MapKit, initialize must run before any MapView is made.
   */
  public static void initialize(Context context) {}

  public static MapKit getInstance() {
    return instance;
  }
}
