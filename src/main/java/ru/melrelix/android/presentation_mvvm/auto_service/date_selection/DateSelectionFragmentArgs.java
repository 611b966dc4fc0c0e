/*
 * Holds the date selection screen's single argument, a ServiceRecordFragmentMode stored under the
 * key "mode" in a private map. Instances are read from a Bundle or SavedStateHandle by the static
 * factories or put together by the nested Builder, and are written back out by toBundle and
 * toSavedStateHandle. The factories and both writers fall back to NORMAL when the key is absent,
 * and every path that takes an explicit value rejects null.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.date_selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.presentation_mvvm.auto_service.ServiceRecordFragmentMode;

public class DateSelectionFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "mode" is used, and every read casts the value back to
   * ServiceRecordFragmentMode.
   */
  private final HashMap arguments = new HashMap();

  private DateSelectionFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder's map do not reach an instance already
   * built.
   */
  private DateSelectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A missing key yields NORMAL, a key holding null throws IllegalArgumentException, and any other
   * value is cast to ServiceRecordFragmentMode.
   */
  @SuppressWarnings("unchecked")
  public static DateSelectionFragmentArgs fromBundle(Bundle bundle) {
    DateSelectionFragmentArgs __result = new DateSelectionFragmentArgs();
    // Set before bundle.get so a parcelled or serialized mode value can be resolved with this
    // app's class loader.
    bundle.setClassLoader(DateSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mode")) {
      if (Parcelable.class.isAssignableFrom(ServiceRecordFragmentMode.class) || Serializable.class.isAssignableFrom(ServiceRecordFragmentMode.class)) {
        ServiceRecordFragmentMode mode = (ServiceRecordFragmentMode) bundle.get("mode");
        if (mode == null) {
          throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mode", mode);
      } else {
        throw new UnsupportedOperationException(ServiceRecordFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("mode", ServiceRecordFragmentMode.NORMAL);
    }
    return __result;
  }

  /**
   * Same rules as fromBundle for missing and null values, but without the class-loader setup or
   * the type check.
   */
  @SuppressWarnings("unchecked")
  public static DateSelectionFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DateSelectionFragmentArgs __result = new DateSelectionFragmentArgs();
    if (savedStateHandle.contains("mode")) {
      ServiceRecordFragmentMode mode = savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      __result.arguments.put("mode", ServiceRecordFragmentMode.NORMAL);
    }
    return __result;
  }

  /**
   * Returns null only for an instance built from a Builder on which setMode was never called;
   * every other path stores a non-null mode.
   */
  @SuppressWarnings("unchecked")
  public ServiceRecordFragmentMode getMode() {
    return (ServiceRecordFragmentMode) arguments.get("mode");
  }

  /**
   * Uses putParcelable when the type is Parcelable and putSerializable when it is only
   * Serializable; with no stored mode it writes NORMAL, so fromBundle on the result gives NORMAL.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mode")) {
      ServiceRecordFragmentMode mode = (ServiceRecordFragmentMode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(ServiceRecordFragmentMode.class) || mode == null) {
        __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(ServiceRecordFragmentMode.class)) {
        __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(ServiceRecordFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("mode", ServiceRecordFragmentMode.NORMAL);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, so fromSavedStateHandle on the result returns the same mode, or NORMAL when
   * none was held.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mode")) {
      ServiceRecordFragmentMode mode = (ServiceRecordFragmentMode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(ServiceRecordFragmentMode.class) || mode == null) {
        __result.set("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(ServiceRecordFragmentMode.class)) {
        __result.set("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(ServiceRecordFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("mode", ServiceRecordFragmentMode.NORMAL);
    }
    return __result;
  }

  /**
   * Equal only when both hold the "mode" key or both lack it, and the modes match; an unset
   * Builder instance therefore differs from one read from an empty Bundle, which holds NORMAL.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DateSelectionFragmentArgs that = (DateSelectionFragmentArgs) object;
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    return true;
  }

  /**
   * A null mode gives 31 * 1 + 0 = 31; a mode with hash h gives 31 + h.
   */
  @Override
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getMode() != null ? getMode().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "DateSelectionFragmentArgs{"
        + "mode=" + getMode()
        + "}";
  }

  /**
   * Its map is copied on build, so one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(DateSelectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DateSelectionFragmentArgs build() {
      DateSelectionFragmentArgs result = new DateSelectionFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null before storing and returns this so calls can be chained before build.
     */
    @SuppressWarnings("unchecked")
    public Builder setMode(ServiceRecordFragmentMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public ServiceRecordFragmentMode getMode() {
      return (ServiceRecordFragmentMode) arguments.get("mode");
    }
  }
}
