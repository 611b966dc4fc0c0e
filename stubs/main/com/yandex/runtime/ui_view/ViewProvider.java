// Stand-in for Yandex MapKit (not served), a plain map renderer: a placemark drawn by an Android view.
package com.yandex.runtime.ui_view;

import android.view.View;

public final class ViewProvider {
  private final View view;

  public ViewProvider(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }
}
