// Stand-in for Yandex MapKit (not served), a plain map renderer: why the camera moved.
package com.yandex.mapkit.map;

public enum CameraUpdateReason { GESTURES, APPLICATION }
