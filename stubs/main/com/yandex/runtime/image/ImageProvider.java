// Stand-in for Yandex MapKit (not served), a plain map renderer: a placemark image from a drawable resource.
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class ImageProvider {
  private final Drawable drawable;

  private ImageProvider(Drawable drawable) {
    this.drawable = drawable;
  }

  public static ImageProvider fromResource(Context context, int resourceId) {
    return new ImageProvider(ContextCompat.getDrawable(context, resourceId));
  }

  public Drawable getDrawable() {
    return drawable;
  }
}
