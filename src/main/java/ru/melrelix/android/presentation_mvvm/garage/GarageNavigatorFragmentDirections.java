/*
 * Provides the navigation actions out of the garage navigator screen. One goes to the car-adding
 * screen with no arguments, and one goes back to the garage screen carrying an optional car id.
 * The car id sits in a private map until getArguments writes it into a new Bundle, using -1 if it
 * was never set, under the same "selectedCarId" key that GarageFragmentArgs reads.
 */
package ru.melrelix.android.presentation_mvvm.garage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.melrelix.android.R;

public class GarageNavigatorFragmentDirections {
  private GarageNavigatorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGarageNavigatorFragmentToAddingCarFragment() {
    // Carries only the action id, with no arguments.
    return new ActionOnlyNavDirections(R.id.action_garageNavigatorFragment_to_addingCarFragment);
  }

  @NonNull
  public static ActionGarageNavigatorFragmentToGarageFragment actionGarageNavigatorFragmentToGarageFragment(
      ) {
    // Each call returns a fresh action with an empty map.
    return new ActionGarageNavigatorFragmentToGarageFragment();
  }

  public static class ActionGarageNavigatorFragmentToGarageFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionGarageNavigatorFragmentToGarageFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGarageNavigatorFragmentToGarageFragment setSelectedCarId(int selectedCarId) {
      // Stores the id boxed, and returns this so calls can be chained.
      this.arguments.put("selectedCarId", selectedCarId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("selectedCarId")) {
        int selectedCarId = (int)this.arguments.get("selectedCarId");
        __outBundle.putInt("selectedCarId", selectedCarId);
      } else {
        // An unset id is written as -1, so the garage screen always finds the key.
        __outBundle.putInt("selectedCarId", -1);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getSelectedCarId() {
      // Falls back to -1 like getArguments, so an unset action reports the same id in both places.
      return arguments.containsKey("selectedCarId") ? (int) arguments.get("selectedCarId") : -1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGarageNavigatorFragmentToGarageFragment that = (ActionGarageNavigatorFragmentToGarageFragment) object;
      // Presence is compared before value, and the action id is compared last.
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
      // Worked example: car id 4 gives 31*1+4 = 35, then 35*31 plus the action id.
      result = 31 * result + getSelectedCarId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGarageNavigatorFragmentToGarageFragment(actionId=" + getActionId() + "){"
          + "selectedCarId=" + getSelectedCarId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of this action in the navigation graph, included in equals and hashCode.
      return R.id.action_garageNavigatorFragment_to_garageFragment;
    }
  }
}
