// Stand-in for Yandex MapKit (not served), a plain map renderer: a camera move's animation. The stand-in
// moves the camera at once; the type and duration are kept.
package com.yandex.mapkit;

public final class Animation {
  public enum Type { SMOOTH, LINEAR }

  private final Type type;
  private final float duration;

  public Animation(Type type, float duration) {
    this.type = type;
    this.duration = duration;
  }

  public Type getType() {
    return type;
  }

  public float getDuration() {
    return duration;
  }
}
