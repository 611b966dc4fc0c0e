/*
 * Builds the action from the car data screen to dealer selection. A caller takes a builder from
 * the static factory, may call setMode, and passes it to NavController.navigate, which reads
 * getActionId and getArguments. The mode waits in an untyped map until getArguments copies it into
 * a Bundle, using NORMAL if it was never set.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection.new_car;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.auto_service.ServiceRecordFragmentMode;

public class CarDataFragmentDirections {
  private CarDataFragmentDirections() {
  }

  @NonNull
  public static ActionCarDataFragmentToDealerSelectionFragment actionCarDataFragmentToDealerSelectionFragment() {
    return new ActionCarDataFragmentToDealerSelectionFragment();
  }

  public static class ActionCarDataFragmentToDealerSelectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCarDataFragmentToDealerSelectionFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCarDataFragmentToDealerSelectionFragment setMode(@NonNull ServiceRecordFragmentMode mode) {
      // @NonNull does not stop a Java caller, so this check keeps null out of the map;
      // setMode(null) throws before anything is stored.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        ServiceRecordFragmentMode mode = (ServiceRecordFragmentMode) arguments.get("mode");
        // The checks look at the declared class, not the value, so every call takes the same
        // branch. A Parcelable type goes through putParcelable, a Serializable one such as an enum
        // through putSerializable.
        if (Parcelable.class.isAssignableFrom(ServiceRecordFragmentMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(ServiceRecordFragmentMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(ServiceRecordFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Used when setMode was never called, so the bundle always carries a mode.
        __result.putSerializable("mode", ServiceRecordFragmentMode.NORMAL);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_carDataFragment_to_dealerSelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceRecordFragmentMode getMode() {
      // Reads only what setMode stored; the NORMAL fallback lives in getArguments.
      return (ServiceRecordFragmentMode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCarDataFragmentToDealerSelectionFragment that = (ActionCarDataFragmentToDealerSelectionFragment) object;
      // Key presence is compared first, so a builder with no mode differs from one set to NORMAL,
      // although both give the same Bundle.
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with mode unset the hash is 31 * (31 * 1 + 0) + actionId.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCarDataFragmentToDealerSelectionFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }
}
