// Stand-in for Yandex MapKit (not served), a plain map renderer: the MapKit instance, which counts its
// makes the user-location layer of a map window; there is no map service to start or stop.
package com.yandex.mapkit;

import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.user_location.UserLocationLayer;

public final class MapKit {
  MapKit() {}

  public void onStart() {}

  public void onStop() {}

  /**
   * mapWindow is ignored in this stub; in MapKit the layer belongs to that window's map.
   */
  public UserLocationLayer createUserLocationLayer(MapWindow mapWindow) {
    return new UserLocationLayer();
  }
}
