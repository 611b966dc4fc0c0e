// Stand-in for Yandex MapKit (not served): a map point, with the members the app's code calls.
package com.yandex.mapkit.geometry;

public final class Point {
  private final double latitude;
  private final double longitude;

  public Point(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }
}
