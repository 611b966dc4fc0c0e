// Stand-in for Yandex MapKit (not served), a plain map renderer: the placemarks of a map, in the order
// they were added.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.ui_view.ViewProvider;
import java.util.ArrayList;
import java.util.List;

public final class MapObjectCollection extends MapObject {
  final List<PlacemarkMapObject> placemarks = new ArrayList<>();
  private final Runnable onChange;

  MapObjectCollection(Runnable onChange) {
    this.onChange = onChange;
  }

  public PlacemarkMapObject addPlacemark(Point point, ViewProvider view) {
    return add(new PlacemarkMapObject(point, view));
  }

  public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
    return add(new PlacemarkMapObject(point, image));
  }

  public void clear() {
    placemarks.clear();
    onChange.run();
  }

  private PlacemarkMapObject add(PlacemarkMapObject placemark) {
    placemarks.add(placemark);
    onChange.run();
    return placemark;
  }
}
