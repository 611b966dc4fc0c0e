/*
 * Holds the dealer selection screen's one argument, a ServiceRecordFragmentMode kept in a private
 * map under the key "mode". The static factories rebuild an instance from a Bundle or
 * SavedStateHandle, the nested Builder assembles one by hand, and toBundle and toSavedStateHandle
 * write the value back out. An absent key becomes NORMAL in the factories and in both writers,
 * while getMode reports null in that case; any explicit null value is refused with
 * IllegalArgumentException.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.dealer_selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.presentation_mvvm.auto_service.ServiceRecordFragmentMode;

public class DealerSelectionFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument name to value; "mode" is the only key, cast back on every read.
   */
  private final HashMap arguments = new HashMap();

  private DealerSelectionFragmentArgs() {
  }

  /**
   * Takes a copy of the Builder's entries, so the built instance is unaffected by further setMode
   * calls on that Builder.
   */
  private DealerSelectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Absent key gives NORMAL; a key mapped to null throws IllegalArgumentException; otherwise the
   * stored value is cast to ServiceRecordFragmentMode.
   */
  @SuppressWarnings("unchecked")
  public static DealerSelectionFragmentArgs fromBundle(Bundle bundle) {
    DealerSelectionFragmentArgs __result = new DealerSelectionFragmentArgs();
    // Must come before bundle.get, so that a parcelled or serialized mode can be loaded with this
    // app's class loader.
    bundle.setClassLoader(DealerSelectionFragmentArgs.class.getClassLoader());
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
   * Applies the fromBundle rules to a SavedStateHandle: missing key gives NORMAL, a stored null
   * throws, and no class-loader setup or type check is done.
   */
  @SuppressWarnings("unchecked")
  public static DealerSelectionFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DealerSelectionFragmentArgs __result = new DealerSelectionFragmentArgs();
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
   * Null is possible only for an instance from a Builder whose setMode was never called; the
   * factories always store a non-null mode.
   */
  @SuppressWarnings("unchecked")
  public ServiceRecordFragmentMode getMode() {
    return (ServiceRecordFragmentMode) arguments.get("mode");
  }

  /**
   * Picks putParcelable for a Parcelable type and putSerializable for a Serializable one; when no
   * mode is held it writes NORMAL, so the Bundle read back with fromBundle yields NORMAL.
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
   * Follows the same rules as toBundle, so fromSavedStateHandle on the result restores the same
   * mode, or NORMAL if none was set.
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
   * Requires both sides to agree on whether "mode" is present and on its value; an instance from
   * an empty Builder is not equal to one read from an empty Bundle, which holds NORMAL.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DealerSelectionFragmentArgs that = (DealerSelectionFragmentArgs) object;
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    return true;
  }

  /**
   * For a mode with hash h the result is 31 * 1 + h = 31 + h; an unset mode gives 31.
   */
  @Override
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getMode() != null ? getMode().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "DealerSelectionFragmentArgs{"
        + "mode=" + getMode()
        + "}";
  }

  /**
   * Mutable holder whose map is copied on each build, so one Builder can yield several separate
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from an existing instance's entries, for making an altered copy with setMode.
     */
    public Builder(DealerSelectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DealerSelectionFragmentArgs build() {
      DealerSelectionFragmentArgs result = new DealerSelectionFragmentArgs(arguments);
      return result;
    }

    /**
     * Refuses null before storing, and returns this for chaining.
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
