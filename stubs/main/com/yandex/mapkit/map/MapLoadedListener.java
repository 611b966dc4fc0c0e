// Stand-in for Yandex MapKit (not served), a plain map renderer: told once the map has loaded.
package com.yandex.mapkit.map;

public interface MapLoadedListener {
  void onMapLoaded(MapLoadStatistics statistics);
}
