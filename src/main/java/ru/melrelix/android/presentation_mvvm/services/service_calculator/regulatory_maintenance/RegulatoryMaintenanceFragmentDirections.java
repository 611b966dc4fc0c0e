/*
 * Builds the navigation action from the regulatory maintenance screen to the additional work
 * screen, carrying one required AddWorkModel array. The static factory creates the action and the
 * setter can replace the array. When the Navigation component navigates, it reads getActionId and
 * getArguments, and getArguments puts the array into a Bundle as a Parcelable array.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.regulatory_maintenance;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.services.service_calculator.additional_work.AddWorkModel;

public class RegulatoryMaintenanceFragmentDirections {
  private RegulatoryMaintenanceFragmentDirections() {
  }

  @NonNull
  public static ActionRegulatoryMaintenanceFragmentToAdditionalWorkFragment actionRegulatoryMaintenanceFragmentToAdditionalWorkFragment(
      @NonNull AddWorkModel[] additionalWork) {
    return new ActionRegulatoryMaintenanceFragmentToAdditionalWorkFragment(additionalWork);
  }

  public static class ActionRegulatoryMaintenanceFragmentToAdditionalWorkFragment implements NavDirections {
    /**
     * Maps argument names to values. The only key used is "additionalWork", and every write checks
     * for null first, so the entry is present and non-null from construction on.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegulatoryMaintenanceFragmentToAdditionalWorkFragment(
        @NonNull AddWorkModel[] additionalWork) {
      // Rejecting null here is what lets getAdditionalWork promise a non-null result despite the
      // unchecked map read.
      if (additionalWork == null) {
        throw new IllegalArgumentException("Argument \"additionalWork\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("additionalWork", additionalWork);
    }

    @NonNull
    public ActionRegulatoryMaintenanceFragmentToAdditionalWorkFragment setAdditionalWork(
        @NonNull AddWorkModel[] additionalWork) {
      // Same null rule as the constructor. The new array replaces the old entry and this instance
      // is returned, so calls can be chained.
      if (additionalWork == null) {
        throw new IllegalArgumentException("Argument \"additionalWork\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("additionalWork", additionalWork);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for instances made by the factory, because the constructor stores the key.
      if (arguments.containsKey("additionalWork")) {
        AddWorkModel[] additionalWork = (AddWorkModel[]) arguments.get("additionalWork");
        // Passing AddWorkModel[] to putParcelableArray compiles only because AddWorkModel is
        // Parcelable.
        __result.putParcelableArray("additionalWork", additionalWork);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddWorkModel[] getAdditionalWork() {
        // Returns the stored array instance itself, so later edits to its elements also change
        // what getArguments puts in the bundle.
        return ((AddWorkModel[]) arguments.get("additionalWork"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegulatoryMaintenanceFragmentToAdditionalWorkFragment that = (ActionRegulatoryMaintenanceFragmentToAdditionalWorkFragment) object;
      if (arguments.containsKey("additionalWork") != that.arguments.containsKey("additionalWork")) {
        return false;
      }
      // Arrays are compared with Object.equals here, so two actions match only when they hold the
      // very same array instance, not merely equal elements.
      if (getAdditionalWork() != null ? !getAdditionalWork().equals(that.getAdditionalWork()) : that.getAdditionalWork() != null) {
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
      // Arrays.hashCode hashes the elements in order. For element hashes a and b it gives
      // 31*(31+a)+b; a null array gives 0.
      result = 31 * result + (java.util.Arrays.hashCode(getAdditionalWork()));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public String toString() {
      return "ActionRegulatoryMaintenanceFragmentToAdditionalWorkFragment(actionId=" + getActionId() + "){"
          + "additionalWork=" + getAdditionalWork()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed resource id, the same for every instance, which the Navigation component looks up
      // in the navigation graph to find the destination.
      return R.id.action_regulatoryMaintenanceFragment_to_additionalWorkFragment;
    }
  }
}
