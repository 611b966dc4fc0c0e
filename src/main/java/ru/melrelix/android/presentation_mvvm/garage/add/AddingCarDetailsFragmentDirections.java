/*
 * Builds the navigation actions that leave the car details screen. One goes to the main fragment
 * with no arguments, and one goes to the garage navigator carrying an int selectedCarId. Set the
 * id on the returned action before navigating: getArguments reads the map at call time and falls
 * back to -1 when the id was never set.
 */
package ru.melrelix.android.presentation_mvvm.garage.add;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.melrelix.android.R;

public class AddingCarDetailsFragmentDirections {
  private AddingCarDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddingCarDetailsFragmentToMainFragment() {
    // ActionOnlyNavDirections supplies an empty argument Bundle, so nothing needs setting.
    return new ActionOnlyNavDirections(R.id.action_addingCarDetailsFragment_to_mainFragment);
  }

  @NonNull
  public static ActionAddingCarDetailsFragmentToGarageNavigatorFragment actionAddingCarDetailsFragmentToGarageNavigatorFragment() {
    return new ActionAddingCarDetailsFragmentToGarageNavigatorFragment();
  }

  public static class ActionAddingCarDetailsFragmentToGarageNavigatorFragment implements NavDirections {
    /**
     * Stores selectedCarId boxed as an Integer; an absent key means the value -1 is used.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddingCarDetailsFragmentToGarageNavigatorFragment() {
    }

    @NonNull
    public ActionAddingCarDetailsFragmentToGarageNavigatorFragment setSelectedCarId(int selectedCarId) {
      // Returns this so the call can be chained onto the factory method.
      this.arguments.put("selectedCarId", selectedCarId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedCarId")) {
        int selectedCarId = (Integer) arguments.get("selectedCarId");
        __result.putInt("selectedCarId", selectedCarId);
      } else {
        // Without a set id the Bundle still holds selectedCarId, as -1.
        __result.putInt("selectedCarId", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getSelectedCarId() {
      return arguments.containsKey("selectedCarId") ? (int) arguments.get("selectedCarId") : -1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddingCarDetailsFragmentToGarageNavigatorFragment that = (ActionAddingCarDetailsFragmentToGarageNavigatorFragment) object;
      // Key presence is compared first, so an unset action differs from one set explicitly to -1
      // even though getSelectedCarId returns -1 for both.
      if (arguments.containsKey("selectedCarId") != that.arguments.containsKey("selectedCarId")) {
        return false;
      }
      if (getSelectedCarId() != that.getSelectedCarId()) {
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
      // For selectedCarId 5: 31*1+5 = 36, then 36*31 = 1116 plus the action id. An unset id gives
      // 30*31 = 930 plus the action id.
      result = 31 * result + getSelectedCarId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddingCarDetailsFragmentToGarageNavigatorFragment(actionId=" + getActionId() + "){"
          + "selectedCarId=" + getSelectedCarId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addingCarDetailsFragment_to_garageNavigatorFragment;
    }
  }
}
