// Stand-in for Yandex MapKit (not served), a plain map renderer: the map of a MapView. It keeps the
// camera, the placemarks and the listeners; moves take effect at once.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

public final class Map {
  public interface CameraCallback {
    void onMoveFinished(boolean completed);
  }

  static final float MIN_ZOOM = 0f;
  static final float MAX_ZOOM = 21f;

  private final Runnable redraw;
  private final MapObjectCollection mapObjects;
  private final List<CameraListener> cameraListeners = new ArrayList<>();
  private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 1f, 0f, 0f);
  private MapLoadedListener mapLoadedListener;
  private boolean loaded;
  private boolean nightModeEnabled;
  private boolean rotateGesturesEnabled = true;
  private int width = 256;
  private int height = 256;

  public Map(Runnable redraw) {
    this.redraw = redraw;
    this.mapObjects = new MapObjectCollection(redraw);
  }

  public MapObjectCollection getMapObjects() {
    return mapObjects;
  }

  public void setMapLoadedListener(MapLoadedListener listener) {
    mapLoadedListener = listener;
  }

  public boolean isNightModeEnabled() {
    return nightModeEnabled;
  }

  public void setNightModeEnabled(boolean enabled) {
    nightModeEnabled = enabled;
    redraw.run();
  }

  public boolean isRotateGesturesEnabled() {
    return rotateGesturesEnabled;
  }

  public void setRotateGesturesEnabled(boolean enabled) {
    rotateGesturesEnabled = enabled;
  }

  public float getMinZoom() {
    return MIN_ZOOM;
  }

  public float getMaxZoom() {
    return MAX_ZOOM;
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public void addCameraListener(CameraListener listener) {
    cameraListeners.add(listener);
  }

  /**
   * animation is ignored in this stub, and the listeners and the callback run before move returns,
   * with finished and completed always true; in MapKit, an animated move reports camera positions
   * with finished false while it plays, and the callback comes when it ends.
   */
  public void move(CameraPosition position, Animation animation, CameraCallback callback) {
    float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.getZoom()));
    cameraPosition = new CameraPosition(position.getTarget(), zoom, position.getAzimuth(), position.getTilt());
    redraw.run();
    for (CameraListener listener : new ArrayList<>(cameraListeners)) {
      listener.onCameraPositionChanged(this, cameraPosition, CameraUpdateReason.APPLICATION, true);
    }
    if (callback != null) callback.onMoveFinished(true);
  }

  /** The camera that shows the whole [box] in the map's view, centred on it. */
  public CameraPosition cameraPosition(BoundingBox box) {
    Point sw = box.getSouthWest();
    Point ne = box.getNorthEast();
    double x1 = Projection.x(sw.getLongitude(), 0);
    double x2 = Projection.x(ne.getLongitude(), 0);
    double y1 = Projection.y(sw.getLatitude(), 0);
    double y2 = Projection.y(ne.getLatitude(), 0);
    double spanX = Math.max(Math.abs(x2 - x1), 1e-9);
    double spanY = Math.max(Math.abs(y2 - y1), 1e-9);
    double zoom = Math.log(Math.min(width / spanX, height / spanY)) / Math.log(2);
    Point center = new Point(Projection.latitude((y1 + y2) / 2, 0), Projection.longitude((x1 + x2) / 2, 0));
    return new CameraPosition(center, (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)), 0f, 0f);
  }

  void setSize(int width, int height) {
    if (width > 0 && height > 0) {
      this.width = width;
      this.height = height;
    }
  }

  /** Once per map: the listener set by then hears that the map is loaded. */
  void loaded() {
    if (loaded) return;
    loaded = true;
    if (mapLoadedListener != null) mapLoadedListener.onMapLoaded(new MapLoadStatistics());
  }

  List<PlacemarkMapObject> placemarks() {
    return mapObjects.placemarks;
  }

  /** Screen position of [point] in the map's view, camera target at the centre. */
  float[] toScreen(Point point) {
    float zoom = cameraPosition.getZoom();
    Point target = cameraPosition.getTarget();
    double dx = Projection.x(point.getLongitude(), zoom) - Projection.x(target.getLongitude(), zoom);
    double dy = Projection.y(point.getLatitude(), zoom) - Projection.y(target.getLatitude(), zoom);
    return new float[] {(float) (width / 2.0 + dx), (float) (height / 2.0 + dy)};
  }

  Point fromScreen(float sx, float sy) {
    float zoom = cameraPosition.getZoom();
    Point target = cameraPosition.getTarget();
    double x = Projection.x(target.getLongitude(), zoom) + sx - width / 2.0;
    double y = Projection.y(target.getLatitude(), zoom) + sy - height / 2.0;
    return new Point(Projection.latitude(y, zoom), Projection.longitude(x, zoom));
  }

  /** Spherical Mercator in pixels of a 256-pixel world at zoom 0. */
  static final class Projection {
    static double size(double zoom) {
      return 256 * Math.pow(2, zoom);
    }

    static double x(double longitude, double zoom) {
      return (longitude + 180) / 360 * size(zoom);
    }

    static double y(double latitude, double zoom) {
      double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
      return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size(zoom);
    }

    static double longitude(double x, double zoom) {
      return x / size(zoom) * 360 - 180;
    }

    static double latitude(double y, double zoom) {
      double n = Math.PI - 2 * Math.PI * y / size(zoom);
      return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
  }
}
