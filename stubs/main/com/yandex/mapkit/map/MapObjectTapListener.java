// Stand-in for Yandex MapKit (not served), a plain map renderer: told of a tap on a map object.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
  boolean onMapObjectTap(MapObject mapObject, Point point);
}
