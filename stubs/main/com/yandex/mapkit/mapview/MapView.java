// Stand-in for Yandex MapKit (not served), a plain map renderer: the map view. It draws each placemark
// at its place for the camera on a plain background (no tiles) and hands a tap on a placemark to
// its tap listeners. The map counts as loaded once the view is started and attached.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapViewAccess;
import com.yandex.mapkit.map.MapWindow;

public class MapView extends FrameLayout {
  private final Map map = new Map(this::invalidate);
  private final MapWindow mapWindow = new MapWindow(map);
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public MapView(Context context) {
    this(context, null);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  public Map getMap() {
    return map;
  }

  public MapWindow getMapWindow() {
    return mapWindow;
  }

  public void onStart() {
    post(() -> MapViewAccess.loaded(map));
  }

  public void onStop() {}

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    MapViewAccess.setSize(map, w, h);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(map.isNightModeEnabled() ? Color.rgb(0x2b, 0x33, 0x40) : Color.rgb(0xe8, 0xe4, 0xd8));
    float radius = 8 * getResources().getDisplayMetrics().density;
    paint.setColor(Color.rgb(0xd0, 0x30, 0x30));
    MapViewAccess.drawPlacemarks(map, canvas, paint, radius);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      float slop = 24 * getResources().getDisplayMetrics().density;
      return MapViewAccess.tap(map, event.getX(), event.getY(), slop) || super.onTouchEvent(event);
    }
    return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
  }
}
