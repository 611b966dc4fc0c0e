/*
 * Builds the single navigation action from the no-VIN screen to the car details screen, carrying
 * an optional CarDetailsData under "carDetailsData". The factory returns a fresh action with an
 * empty map, and setCarDetailsData fills it. Navigation later calls getActionId and getArguments,
 * and getArguments turns the map into a Bundle at that moment. equals and hashCode combine the
 * argument with the fixed action id.
 */
package ru.melrelix.android.presentation_mvvm.garage.add;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;

public class AddingCarWithoutVinFragmentDirections {
  private AddingCarWithoutVinFragmentDirections() {
  }

  @NonNull
  public static ActionAddingCarWithoutVinFragmentToAddingCarDetailsFragment actionAddingCarWithoutVinFragmentToAddingCarDetailsFragment(
      ) {
    return new ActionAddingCarWithoutVinFragmentToAddingCarDetailsFragment();
  }

  public static class ActionAddingCarWithoutVinFragmentToAddingCarDetailsFragment implements NavDirections {
    /**
     * Empty until setCarDetailsData runs; key presence, not only the value, decides getArguments'
     * else branch and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddingCarWithoutVinFragmentToAddingCarDetailsFragment() {
    }

    @NonNull
    public ActionAddingCarWithoutVinFragmentToAddingCarDetailsFragment setCarDetailsData(
        @Nullable CarDetailsData carDetailsData) {
      // Storing null still marks the key present, which equals treats as different from never
      // calling this setter.
      this.arguments.put("carDetailsData", carDetailsData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("carDetailsData")) {
        CarDetailsData carDetailsData = (CarDetailsData) arguments.get("carDetailsData");
        // A null value also goes through putParcelable, written as a null Parcelable. A non-null
        // value of a type neither Parcelable nor Serializable reaches the throw below.
        if (Parcelable.class.isAssignableFrom(CarDetailsData.class) || carDetailsData == null) {
          __result.putParcelable("carDetailsData", Parcelable.class.cast(carDetailsData));
        } else if (Serializable.class.isAssignableFrom(CarDetailsData.class)) {
          __result.putSerializable("carDetailsData", Serializable.class.cast(carDetailsData));
        } else {
          throw new UnsupportedOperationException(CarDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without the setter, the target still receives the key, set to null.
        __result.putSerializable("carDetailsData", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CarDetailsData getCarDetailsData() {
      return (CarDetailsData) arguments.get("carDetailsData");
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
      ActionAddingCarWithoutVinFragmentToAddingCarDetailsFragment that = (ActionAddingCarWithoutVinFragmentToAddingCarDetailsFragment) object;
      // Two actions from the factory with no setter call are equal; one set to null and one unset
      // are not.
      if (arguments.containsKey("carDetailsData") != that.arguments.containsKey("carDetailsData")) {
        return false;
      }
      if (getCarDetailsData() != null ? !getCarDetailsData().equals(that.getCarDetailsData()) : that.getCarDetailsData() != null) {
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
      // For a null argument the hash is 31*31 = 961 plus the action id.
      result = 31 * result + (getCarDetailsData() != null ? getCarDetailsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddingCarWithoutVinFragmentToAddingCarDetailsFragment(actionId=" + getActionId() + "){"
          + "carDetailsData=" + getCarDetailsData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addingCarWithoutVinFragment_to_addingCarDetailsFragment;
    }
  }
}
