/*
 * Moves the single navigation argument mode, an AuthMode, between a Bundle or SavedStateHandle and
 * typed code. The value sits in an untyped HashMap under the key "mode"; fromBundle and
 * fromSavedStateHandle read it and fall back to AuthMode.ENTER when the key is absent, and
 * toBundle and toSavedStateHandle write it out with the same default. Builder starts empty or from
 * another instance's map, and build gives that map to the private constructor, which copies it.
 */
package ru.melrelix.android.view.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.presentation.auth.AuthMode;

public class PhoneAuthFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the casts in getMode rely on every "mode" entry being an
   * AuthMode.
   */
  private final HashMap arguments = new HashMap();

  private PhoneAuthFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PhoneAuthFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhoneAuthFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhoneAuthFragmentArgs __result = new PhoneAuthFragmentArgs();
    // Set before reading so a Parcelable value can be rebuilt with the app's own classes.
    bundle.setClassLoader(PhoneAuthFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mode")) {
      AuthMode mode;
      // Tests the class of AuthMode, not the value, so for a given AuthMode the same branch is
      // always taken.
      if (Parcelable.class.isAssignableFrom(AuthMode.class) || Serializable.class.isAssignableFrom(AuthMode.class)) {
        mode = (AuthMode) bundle.get("mode");
      } else {
        throw new UnsupportedOperationException(AuthMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is refused, while an absent key gets the default ENTER.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      __result.arguments.put("mode", AuthMode.ENTER);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhoneAuthFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PhoneAuthFragmentArgs __result = new PhoneAuthFragmentArgs();
    if (savedStateHandle.contains("mode")) {
      AuthMode mode;
      mode = savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      __result.arguments.put("mode", AuthMode.ENTER);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AuthMode getMode() {
    return (AuthMode) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mode")) {
      AuthMode mode = (AuthMode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(AuthMode.class) || mode == null) {
        __result.putParcelable("mode", Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(AuthMode.class)) {
        // For an AuthMode that is Serializable, as any enum is, but not Parcelable, the value goes
        // in with putSerializable.
        __result.putSerializable("mode", Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(AuthMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An instance with no mode entry, such as one built from an empty Builder, is written with
      // ENTER, the value fromBundle would pick.
      __result.putSerializable("mode", AuthMode.ENTER);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mode")) {
      AuthMode mode = (AuthMode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(AuthMode.class) || mode == null) {
        __result.set("mode", Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(AuthMode.class)) {
        __result.set("mode", Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(AuthMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("mode", AuthMode.ENTER);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PhoneAuthFragmentArgs that = (PhoneAuthFragmentArgs) object;
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    // Then modes are compared with equals, where null equals only null.
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Depends only on mode, as equals does, so equal instances hash alike.
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhoneAuthFragmentArgs{"
        + "mode=" + getMode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PhoneAuthFragmentArgs original) {
      // Copies the map, so setting values on this Builder leaves original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public PhoneAuthFragmentArgs build() {
      // The constructor copies the map again, so later setMode calls do not change an instance
      // already built.
      PhoneAuthFragmentArgs result = new PhoneAuthFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMode(@NonNull AuthMode mode) {
      // Runs for callers that pass null despite @NonNull, such as Java code without annotation
      // checks.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AuthMode getMode() {
      return (AuthMode) arguments.get("mode");
    }
  }
}
