// Stand-in for Yandex MapKit (not served), a plain map renderer: an object on the map, with the data the
// app attaches to it and its tap listeners.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

public class MapObject {
  private Object userData;
  private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

  MapObject() {}

  public Object getUserData() {
    return userData;
  }

  public void setUserData(Object userData) {
    this.userData = userData;
  }

  /**
   * This stub holds its listeners strongly; MapKit keeps only weak references, so there a listener
   * the app does not keep can stop being called.
   */
  public void addTapListener(MapObjectTapListener listener) {
    tapListeners.add(listener);
  }

  /** Hands a tap at [point] to the listeners, the latest first, until one handles it. */
  boolean tap(Point point) {
    for (int i = tapListeners.size() - 1; i >= 0; i--) {
      if (tapListeners.get(i).onMapObjectTap(this, point)) return true;
    }
    return false;
  }
}
