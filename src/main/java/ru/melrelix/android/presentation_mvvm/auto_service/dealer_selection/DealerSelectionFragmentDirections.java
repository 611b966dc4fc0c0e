/*
 * Builds the navigation action from the dealer selection screen to the date selection screen. The
 * factory returns an action with no mode set; setMode may store one, and getArguments turns it
 * into the Bundle handed to the destination, writing NORMAL when none was set. Equality and
 * hashing cover both the mode and the resource id.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.dealer_selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.auto_service.ServiceRecordFragmentMode;

public class DealerSelectionFragmentDirections {
  private DealerSelectionFragmentDirections() {
  }

  public static ActionDealerSelectionFragmentToDateSelectionFragment actionDealerSelectionFragmentToDateSelectionFragment() {
    return new ActionDealerSelectionFragmentToDateSelectionFragment();
  }

  public static class ActionDealerSelectionFragmentToDateSelectionFragment implements NavDirections {
    /**
     * "mode" is the only key; it stays absent until setMode is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionDealerSelectionFragmentToDateSelectionFragment() {
    }

    /**
     * Rejects null, stores the mode and returns this, so it can be chained onto the factory call.
     */
    @SuppressWarnings("unchecked")
    public ActionDealerSelectionFragmentToDateSelectionFragment setMode(
        ServiceRecordFragmentMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    /**
     * Chooses putParcelable for a Parcelable type and putSerializable for a Serializable one;
     * without setMode it still writes NORMAL, the same default
     * DateSelectionFragmentArgs.fromBundle gives for a missing key.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
     * Returns null when setMode was never called, even though getArguments then sends NORMAL.
     */
    @SuppressWarnings("unchecked")
    public ServiceRecordFragmentMode getMode() {
      return (ServiceRecordFragmentMode) arguments.get("mode");
    }

    @Override
    public int getActionId() {
      return R.id.action_dealerSelectionFragment_to_dateSelectionFragment;
    }

    /**
     * Requires matching presence of "mode", equal modes and equal action ids; an action without
     * setMode is not equal to one given NORMAL explicitly.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDealerSelectionFragmentToDateSelectionFragment that = (ActionDealerSelectionFragmentToDateSelectionFragment) object;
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

    /**
     * With mode hash h and action id a this yields 31 * (31 + h) + a; an unset mode counts as h =
     * 0.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getMode() != null ? getMode().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionDealerSelectionFragmentToDateSelectionFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }
}
