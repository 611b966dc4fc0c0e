/*
 * Builds the navigation action from the VIN selection fragment to the car data fragment, carrying
 * a model id, a car title and an optional VIN and year. The static factory needs the two required
 * values, and the chained setters add or replace the others in one shared map. When navigation
 * runs, `getArguments` turns that map into a `Bundle` and fills in empty strings for a VIN or year
 * that was never set. The key names must match the ones `ServiceCalculatorCarDataFragmentArgs`
 * reads on the receiving side.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection.new_car;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.melrelix.android.R;

public class ServiceCalculatorAutoSelectionByVinFragmentDirections {
  private ServiceCalculatorAutoSelectionByVinFragmentDirections() {
  }

  /**
   * Takes only the two values that have no default; the VIN and year are added afterwards through
   * the setters on the returned object.
   */
  @NonNull
  public static ActionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment actionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment(
      int modelId, @NonNull String carTitle) {
    return new ActionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment(modelId, carTitle);
  }

  public static class ActionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment implements NavDirections {
    /**
     * Maps argument keys to boxed values. A key is present only once it has been set, and
     * `getArguments` and `equals` both test for that presence.
     */
    private final HashMap arguments = new HashMap();

    private ActionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment(
        int modelId, @NonNull String carTitle) {
      this.arguments.put("model_id", modelId);
      // A null title fails here, when the action is built, rather than later when the receiving
      // fragment reads its arguments.
      if (carTitle == null) {
        throw new IllegalArgumentException("Argument \"car_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("car_title", carTitle);
    }

    /**
     * Each setter overwrites any earlier value for its key and returns this same object, so calls
     * can be chained.
     */
    @NonNull
    public ActionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment setModelId(
        int modelId) {
      this.arguments.put("model_id", modelId);
      return this;
    }

    @NonNull
    public ActionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment setVin(
        @NonNull String vin) {
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      return this;
    }

    @NonNull
    public ActionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment setYear(
        @NonNull String year) {
      if (year == null) {
        throw new IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("year", year);
      return this;
    }

    @NonNull
    public ActionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment setCarTitle(
        @NonNull String carTitle) {
      if (carTitle == null) {
        throw new IllegalArgumentException("Argument \"car_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("car_title", carTitle);
      return this;
    }

    /**
     * Builds a new `Bundle` on each call, so changing the map afterwards does not alter a bundle
     * that was already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("model_id")) {
        int modelId = (int) arguments.get("model_id");
        __result.putInt("model_id", modelId);
      }
      if (arguments.containsKey("vin")) {
        String vin = (String) arguments.get("vin");
        __result.putString("vin", vin);
      } else {
        // An unset VIN is written as an empty string, so the receiver always finds the key with a
        // non-null value.
        __result.putString("vin", "");
      }
      if (arguments.containsKey("year")) {
        String year = (String) arguments.get("year");
        __result.putString("year", year);
      } else {
        __result.putString("year", "");
      }
      // The title and the model id are always present, because the only constructor stores both of
      // them.
      if (arguments.containsKey("car_title")) {
        String carTitle = (String) arguments.get("car_title");
        __result.putString("car_title", carTitle);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id must name an action declared in the navigation resources, or navigating with this
      // object fails.
      return R.id.action_serviceCalculatorAutoSelectionByVinFragment_to_serviceCalculatorCarDataFragment;
    }

    @SuppressWarnings("unchecked")
    public int getModelId() {
      return (int) arguments.get("model_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVin() {
      // Returns null if `setVin` was never called, even though `getArguments` would write an empty
      // string for that case.
      return (String) arguments.get("vin");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getYear() {
      return (String) arguments.get("year");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCarTitle() {
      return (String) arguments.get("car_title");
    }

    /**
     * Two actions are equal when the same keys are present and every value matches. For example,
     * one with the VIN set to an empty string and one with no VIN at all produce the same bundle,
     * but they compare unequal because of the presence check.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment that = (ActionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment) object;
      if (arguments.containsKey("model_id") != that.arguments.containsKey("model_id")) {
        return false;
      }
      if (getModelId() != that.getModelId()) {
        return false;
      }
      if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
        return false;
      }
      if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) {
        return false;
      }
      if (arguments.containsKey("year") != that.arguments.containsKey("year")) {
        return false;
      }
      if (getYear() != null ? !getYear().equals(that.getYear()) : that.getYear() != null) {
        return false;
      }
      if (arguments.containsKey("car_title") != that.arguments.containsKey("car_title")) {
        return false;
      }
      if (getCarTitle() != null ? !getCarTitle().equals(that.getCarTitle()) : that.getCarTitle() != null) {
        return false;
      }
      // Both objects come from this class, so the action id always matches; the check still keeps
      // the id part of equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the usual multiply-by-31 combination. For model id 5 with no VIN or year set, the
     * running value goes 1, 36, 1116 and then 34596 before the title hash and the action id are
     * added.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getModelId();
      result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
      result = 31 * result + (getYear() != null ? getYear().hashCode() : 0);
      result = 31 * result + (getCarTitle() != null ? getCarTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionServiceCalculatorAutoSelectionByVinFragmentToServiceCalculatorCarDataFragment(actionId=" + getActionId() + "){"
          + "modelId=" + getModelId()
          + ", vin=" + getVin()
          + ", year=" + getYear()
          + ", carTitle=" + getCarTitle()
          + "}";
    }
  }
}
