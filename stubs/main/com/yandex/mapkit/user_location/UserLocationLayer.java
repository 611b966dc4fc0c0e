// Stand-in for Yandex MapKit (not served), a plain map renderer: the user-location layer; the stand-in
// keeps its switches and draws no position.
package com.yandex.mapkit.user_location;

public final class UserLocationLayer {
  private boolean visible;
  private boolean headingEnabled;

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isHeadingEnabled() {
    return headingEnabled;
  }

  public void setHeadingEnabled(boolean headingEnabled) {
    this.headingEnabled = headingEnabled;
  }
}
