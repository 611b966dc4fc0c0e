// Stand-in for Yandex MapKit (not served), a plain map renderer: what onMapLoaded is given; the stand-in
// has nothing to measure.
package com.yandex.mapkit.map;

public final class MapLoadStatistics {
  MapLoadStatistics() {}
}
