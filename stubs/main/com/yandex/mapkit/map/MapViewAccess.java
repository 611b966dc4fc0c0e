// Stand-in for Yandex MapKit (not served), a plain map renderer: what the stand-in MapView needs
// of its Map (size, load, placemark positions, taps); no MapKit API.
package com.yandex.mapkit.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.ui_view.ViewProvider;
import java.util.List;

public final class MapViewAccess {
  private MapViewAccess() {}

  public static void setSize(Map map, int width, int height) {
    map.setSize(width, height);
  }

  public static void loaded(Map map) {
    map.loaded();
  }

  /** Each placemark centred on its place: its image, its view, or else [dot] of [radius]. */
  public static void drawPlacemarks(Map map, Canvas canvas, Paint dot, float radius) {
    for (PlacemarkMapObject placemark : map.placemarks()) {
      float[] p = map.toScreen(placemark.getGeometry());
      Object icon = placemark.icon();
      Drawable drawable = icon instanceof ImageProvider ? ((ImageProvider) icon).getDrawable() : null;
      View view = icon instanceof ViewProvider ? ((ViewProvider) icon).getView() : null;
      if (drawable != null && drawable.getIntrinsicWidth() > 0) {
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        drawable.setBounds((int) p[0] - w / 2, (int) p[1] - h / 2, (int) p[0] + w - w / 2, (int) p[1] + h - h / 2);
        drawable.draw(canvas);
      } else if (view != null) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = Math.max(view.getMeasuredWidth(), (int) (2 * radius)), h = Math.max(view.getMeasuredHeight(), (int) (2 * radius));
        view.layout(0, 0, w, h);
        canvas.save();
        canvas.translate(p[0] - w / 2f, p[1] - h / 2f);
        view.draw(canvas);
        canvas.restore();
      } else {
        canvas.drawCircle(p[0], p[1], radius, dot);
      }
    }
  }

  /** The placemark nearest to (x, y) within [slop], the latest added on a tie, gets the tap. */
  public static boolean tap(Map map, float x, float y, float slop) {
    PlacemarkMapObject hit = null;
    double best = slop;
    List<PlacemarkMapObject> placemarks = map.placemarks();
    for (int i = placemarks.size() - 1; i >= 0; i--) {
      float[] p = map.toScreen(placemarks.get(i).getGeometry());
      double d = Math.hypot(p[0] - x, p[1] - y);
      if (d <= best && (hit == null || d < best)) {
        hit = placemarks.get(i);
        best = d;
      }
    }
    return hit != null && hit.tap(map.fromScreen(x, y));
  }
}
