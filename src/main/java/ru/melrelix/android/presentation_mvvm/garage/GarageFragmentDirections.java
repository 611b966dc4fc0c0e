/*
 * Provides the navigation actions that leave the garage screen: two carry no arguments and three
 * carry values. Each factory returns a fresh action object, callers chain setters on it, and the
 * navigation library reads its action id and argument Bundle. Actions that carry arguments keep
 * the set values in a private map. When getArguments runs, it copies them into a new Bundle and
 * fills keys that were never set with defaults: -1 for ids, an empty string for the VIN and null
 * for car details.
 */
package ru.melrelix.android.presentation_mvvm.garage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.garage.add.CarDetailsData;

public class GarageFragmentDirections {
  private GarageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGarageFragmentToAddingCarFragment() {
    // ActionOnlyNavDirections carries only the action id, with no arguments.
    return new ActionOnlyNavDirections(R.id.action_garageFragment_to_addingCarFragment);
  }

  @NonNull
  public static NavDirections actionGarageFragmentToServicesMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_garageFragment_to_servicesMainFragment);
  }

  @NonNull
  public static ActionGarageFragmentToAddingCarDetailsFragment actionGarageFragmentToAddingCarDetailsFragment(
      ) {
    // Returns a new action with an empty argument map.
    return new ActionGarageFragmentToAddingCarDetailsFragment();
  }

  @NonNull
  public static ActionGarageFragmentToGarageNavigatorFragment actionGarageFragmentToGarageNavigatorFragment(
      ) {
    return new ActionGarageFragmentToGarageNavigatorFragment();
  }

  @NonNull
  public static ActionGarageFragmentToDocumentsNavigation actionGarageFragmentToDocumentsNavigation(
      ) {
    return new ActionGarageFragmentToDocumentsNavigation();
  }

  /**
   * Action to the garage navigator screen, carrying one optional car id under the key
   * "selectedCarId".
   */
  public static class ActionGarageFragmentToGarageNavigatorFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionGarageFragmentToGarageNavigatorFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGarageFragmentToGarageNavigatorFragment setSelectedCarId(int selectedCarId) {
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
        // An unset id is written as -1, so the target always receives the key.
        __outBundle.putInt("selectedCarId", -1);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getSelectedCarId() {
      // The getter applies the same -1 fallback as getArguments, so an unset action reports -1 in
      // both places.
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
      ActionGarageFragmentToGarageNavigatorFragment that = (ActionGarageFragmentToGarageNavigatorFragment) object;
      // Presence of the key is compared before its value, and the action id is compared last.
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
      // Worked example: car id 3 gives 31*1+3 = 34, and then 34*31 plus the action id.
      result = 31 * result + getSelectedCarId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGarageFragmentToGarageNavigatorFragment(actionId=" + getActionId() + "){"
          + "selectedCarId=" + getSelectedCarId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_garageFragment_to_garageNavigatorFragment;
    }
  }

  /**
   * Action to the car-details entry screen, carrying one optional CarDetailsData.
   */
  public static class ActionGarageFragmentToAddingCarDetailsFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionGarageFragmentToAddingCarDetailsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGarageFragmentToAddingCarDetailsFragment setCarDetailsData(
        CarDetailsData carDetailsData) {
      // Null is stored as a present key, which is distinct from leaving the argument unset.
      this.arguments.put("carDetailsData", carDetailsData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("carDetailsData")) {
        CarDetailsData carDetailsData = (CarDetailsData) this.arguments.get("carDetailsData");
        // Chooses the put method by CarDetailsData's declared type: Parcelable first, then
        // Serializable, and otherwise throws. A null value always takes the Parcelable branch and
        // puts null.
        if (Parcelable.class.isAssignableFrom(CarDetailsData.class) || carDetailsData == null) {
          __outBundle.putParcelable("carDetailsData", Parcelable.class.cast(carDetailsData));
        } else if (Serializable.class.isAssignableFrom(CarDetailsData.class)) {
          __outBundle.putSerializable("carDetailsData", Serializable.class.cast(carDetailsData));
        } else {
          throw new UnsupportedOperationException(CarDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset value still writes the key, with null, so the target finds it present.
        __outBundle.putSerializable("carDetailsData", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public CarDetailsData getCarDetailsData() {
      return (CarDetailsData) arguments.get("carDetailsData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGarageFragmentToAddingCarDetailsFragment that = (ActionGarageFragmentToAddingCarDetailsFragment) object;
      if (arguments.containsKey("carDetailsData") != that.arguments.containsKey("carDetailsData")) {
        return false;
      }
      // Compares the values in a null-safe way: two nulls are equal, and a null never equals a
      // non-null value.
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
      // A null value contributes 0; otherwise the value's own hashCode is mixed in before the
      // action id.
      result = 31 * result + (getCarDetailsData() != null ? getCarDetailsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGarageFragmentToAddingCarDetailsFragment(actionId=" + getActionId() + "){"
          + "carDetailsData=" + getCarDetailsData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_garageFragment_to_addingCarDetailsFragment;
    }
  }

  /**
   * Action to the documents navigation graph, carrying a car id and a VIN.
   */
  public static class ActionGarageFragmentToDocumentsNavigation implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionGarageFragmentToDocumentsNavigation() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGarageFragmentToDocumentsNavigation setCarId(int carId) {
      this.arguments.put("carId", carId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGarageFragmentToDocumentsNavigation setVin(@NonNull String vin) {
      // The annotation is only a hint, so null is checked at run time and rejected with
      // IllegalArgumentException before anything is stored.
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("carId")) {
        int carId = (int)this.arguments.get("carId");
        __outBundle.putInt("carId", carId);
      } else {
        // An unset car id is written as -1.
        __outBundle.putInt("carId", -1);
      }
      if (arguments.containsKey("vin")) {
        String vin = (String) this.arguments.get("vin");
        __outBundle.putString("vin", vin);
      } else {
        // A VIN that was never set is written as an empty string, so the target always gets a
        // String under this key.
        __outBundle.putString("vin", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getCarId() {
      // Applies the same -1 fallback that getArguments uses for carId.
      return arguments.containsKey("carId") ? (int) arguments.get("carId") : -1;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVin() {
      // Reads the map directly; the empty-string default exists only in getArguments.
      return (String) arguments.get("vin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGarageFragmentToDocumentsNavigation that = (ActionGarageFragmentToDocumentsNavigation) object;
      // Each argument is checked for presence and then for value, and the action id is compared
      // last.
      if (arguments.containsKey("carId") != that.arguments.containsKey("carId")) {
        return false;
      }
      if (getCarId() != that.getCarId()) {
        return false;
      }
      if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
        return false;
      }
      if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) {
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
      // Worked example: car id 7 with no VIN gives 31*1+7 = 38, then 38*31+0 = 1178, then 1178*31
      // plus the action id.
      result = 31 * result + getCarId();
      result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGarageFragmentToDocumentsNavigation(actionId=" + getActionId() + "){"
          + "carId=" + getCarId()
          + ", vin=" + getVin()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of this action in the navigation graph; equals and hashCode both use it.
      return R.id.action_garageFragment_to_documents_navigation;
    }
  }
}
