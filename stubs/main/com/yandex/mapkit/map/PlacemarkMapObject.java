// Stand-in for Yandex MapKit (not served), a plain map renderer: a placemark at a point, drawn with the
// view or image it was added with.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public final class PlacemarkMapObject extends MapObject {
  private final Point geometry;
  private final Object icon;

  PlacemarkMapObject(Point geometry, Object icon) {
    this.geometry = geometry;
    this.icon = icon;
  }

  public Point getGeometry() {
    return geometry;
  }

  Object icon() {
    return icon;
  }
}
