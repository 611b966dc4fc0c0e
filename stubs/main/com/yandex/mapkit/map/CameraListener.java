// Stand-in for Yandex MapKit (not served), a plain map renderer: told of each camera move.
package com.yandex.mapkit.map;

public interface CameraListener {
  void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateReason reason, boolean finished);
}
