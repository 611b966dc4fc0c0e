/*
 * Defines the navigation actions that leave the auto selection screen. One goes to VIN-based
 * selection with no arguments; the other goes to dealer selection and carries an optional
 * ServiceRecordFragmentMode. The dealer action stores a mode in its map only after setMode is
 * called. getArguments, which androidx Navigation reads when the action is followed, writes NORMAL
 * under "mode" when none was set, so the bundle always holds a mode.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.auto_service.ServiceRecordFragmentMode;

public class AutoSelectionFragmentDirections {
  private AutoSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAutoSelectionFragmentToAutoSelectionByVinFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_autoSelectionFragment_to_autoSelectionByVinFragment);
  }

  @NonNull
  public static ActionAutoSelectionFragmentToDealerSelectionFragment actionAutoSelectionFragmentToDealerSelectionFragment(
      ) {
    // Starts with no mode chosen; chain setMode to pick one, or leave it so getArguments supplies
    // NORMAL.
    return new ActionAutoSelectionFragmentToDealerSelectionFragment();
  }

  public static class ActionAutoSelectionFragmentToDealerSelectionFragment implements NavDirections {
    /**
     * Empty until setMode is called; at most it holds the "mode" key.
     */
    private final HashMap arguments = new HashMap();

    private ActionAutoSelectionFragmentToDealerSelectionFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAutoSelectionFragmentToDealerSelectionFragment setMode(
        @NonNull ServiceRecordFragmentMode mode) {
      // Null is rejected, so whenever the "mode" key exists it holds a real value.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        ServiceRecordFragmentMode mode = (ServiceRecordFragmentMode) arguments.get("mode");
        // Parcelable is tried first, then Serializable; a type that is neither throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ServiceRecordFragmentMode.class) || mode == null) {
          __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(ServiceRecordFragmentMode.class)) {
          __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(ServiceRecordFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default used when setMode was never called, so the bundle carries a mode under "mode"
        // either way.
        __result.putSerializable("mode", ServiceRecordFragmentMode.NORMAL);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_autoSelectionFragment_to_dealerSelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceRecordFragmentMode getMode() {
      // Reads only the map, so it reflects setMode and not the NORMAL default that getArguments
      // supplies.
      return (ServiceRecordFragmentMode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutoSelectionFragmentToDealerSelectionFragment that = (ActionAutoSelectionFragmentToDealerSelectionFragment) object;
      // Key presence is compared first, so an action with NORMAL set explicitly is unequal to one
      // left at the default, even though getArguments gives both NORMAL.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // With no mode set this term is 31 * 1 + 0 = 31, and the next line gives 961 + actionId.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionAutoSelectionFragmentToDealerSelectionFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }
}
