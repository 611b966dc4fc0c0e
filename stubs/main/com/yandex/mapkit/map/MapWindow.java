// Stand-in for Yandex MapKit (not served), a plain map renderer: the window a map view shows its map in.
package com.yandex.mapkit.map;

public final class MapWindow {
  private final Map map;

  public MapWindow(Map map) {
    this.map = map;
  }

  public Map getMap() {
    return map;
  }
}
