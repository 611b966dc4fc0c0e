/*
 * Builds the two navigation actions that leave the adding-car screen, one to the car details
 * screen and one to the screen for adding a car without a VIN. Each carries an optional
 * CarDetailsData under "carDetailsData". Both action classes share one shape: a setter fills a
 * private map, and getArguments turns that map into a Bundle when navigation asks for it. equals
 * and hashCode combine the argument with the fixed id from getActionId. Because getArguments reads
 * the map on each call, the value set last before navigating is the one sent.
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

public class AddingCarFragmentDirections {
  private AddingCarFragmentDirections() {
  }

  @NonNull
  public static ActionAddingCarFragmentToAddingCarDetailsFragment actionAddingCarFragmentToAddingCarDetailsFragment(
      ) {
    // Starts with an empty map. setCarDetailsData is optional; without it the Bundle still gets
    // the key, holding null.
    return new ActionAddingCarFragmentToAddingCarDetailsFragment();
  }

  @NonNull
  public static ActionAddingCarFragmentToAddingCarWithoutVinFragment actionAddingCarFragmentToAddingCarWithoutVinFragment(
      ) {
    return new ActionAddingCarFragmentToAddingCarWithoutVinFragment();
  }

  public static class ActionAddingCarFragmentToAddingCarDetailsFragment implements NavDirections {
    /**
     * Holds at most the "carDetailsData" key, and equals compares the key's presence as well as
     * its value.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddingCarFragmentToAddingCarDetailsFragment() {
    }

    @NonNull
    public ActionAddingCarFragmentToAddingCarDetailsFragment setCarDetailsData(
        @Nullable CarDetailsData carDetailsData) {
      // Null counts as set: the key becomes present, so equals separates this from an action whose
      // setter was never called.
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
        // The class test gives the same answer on every call. A null value also lands here and is
        // written as a null Parcelable, since casting null does not throw.
        if (Parcelable.class.isAssignableFrom(CarDetailsData.class) || carDetailsData == null) {
          __result.putParcelable("carDetailsData", Parcelable.class.cast(carDetailsData));
        } else if (Serializable.class.isAssignableFrom(CarDetailsData.class)) {
          __result.putSerializable("carDetailsData", Serializable.class.cast(carDetailsData));
        } else {
          throw new UnsupportedOperationException(CarDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Only reached when the setter was not called; the receiving side still finds the key,
        // holding null.
        __result.putSerializable("carDetailsData", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CarDetailsData getCarDetailsData() {
      // Returns null both when unset and when set to null; equals tells the two apart by key
      // presence.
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
      ActionAddingCarFragmentToAddingCarDetailsFragment that = (ActionAddingCarFragmentToAddingCarDetailsFragment) object;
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
      // With a null value the first step gives 31*1+0 = 31, so the hash is 961 plus the action id.
      result = 31 * result + (getCarDetailsData() != null ? getCarDetailsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddingCarFragmentToAddingCarDetailsFragment(actionId=" + getActionId() + "){"
          + "carDetailsData=" + getCarDetailsData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addingCarFragment_to_addingCarDetailsFragment;
    }
  }

  /**
   * Same layout as the action above, differing only in the action id it returns. The getClass
   * check in equals keeps actions of the two classes unequal even with the same data.
   */
  public static class ActionAddingCarFragmentToAddingCarWithoutVinFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddingCarFragmentToAddingCarWithoutVinFragment() {
    }

    @NonNull
    public ActionAddingCarFragmentToAddingCarWithoutVinFragment setCarDetailsData(
        @Nullable CarDetailsData carDetailsData) {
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
        // A Parcelable type or a null value goes through putParcelable, and a Serializable type
        // through putSerializable. Anything else throws when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(CarDetailsData.class) || carDetailsData == null) {
          __result.putParcelable("carDetailsData", Parcelable.class.cast(carDetailsData));
        } else if (Serializable.class.isAssignableFrom(CarDetailsData.class)) {
          __result.putSerializable("carDetailsData", Serializable.class.cast(carDetailsData));
        } else {
          throw new UnsupportedOperationException(CarDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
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
      ActionAddingCarFragmentToAddingCarWithoutVinFragment that = (ActionAddingCarFragmentToAddingCarWithoutVinFragment) object;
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
      // Two actions with the same data, one of each class, differ in hash only through
      // getActionId.
      result = 31 * result + (getCarDetailsData() != null ? getCarDetailsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddingCarFragmentToAddingCarWithoutVinFragment(actionId=" + getActionId() + "){"
          + "carDetailsData=" + getCarDetailsData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addingCarFragment_to_addingCarWithoutVinFragment;
    }
  }
}
