// Stand-in for Yandex MapKit (not served), a plain map renderer: the rectangle between two corners.
package com.yandex.mapkit.geometry;

public final class BoundingBox {
  private final Point southWest;
  private final Point northEast;

  public BoundingBox(Point southWest, Point northEast) {
    this.southWest = southWest;
    this.northEast = northEast;
  }

  public Point getSouthWest() {
    return southWest;
  }

  public Point getNorthEast() {
    return northEast;
  }
}
