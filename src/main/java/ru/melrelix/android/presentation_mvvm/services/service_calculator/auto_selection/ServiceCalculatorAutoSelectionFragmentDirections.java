/*
 * Defines the navigation actions that start from the automatic car selection fragment. Each static
 * method wraps one fixed action id in an `ActionOnlyNavDirections` with no arguments. A caller
 * passes the result to navigation to reach either the VIN selection fragment or the regulatory
 * maintenance fragment.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class ServiceCalculatorAutoSelectionFragmentDirections {
  /**
   * The constructor is private, so the class is only a holder for its static factory methods.
   */
  private ServiceCalculatorAutoSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionServiceCalculatorAutoSelectionFragmentToServiceCalculatorAutoSelectionByVinFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_serviceCalculatorAutoSelectionFragment_to_serviceCalculatorAutoSelectionByVinFragment);
  }

  @NonNull
  public static NavDirections actionServiceCalculatorAutoSelectionFragmentToRegulatoryMaintenanceFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_serviceCalculatorAutoSelectionFragment_to_regulatoryMaintenanceFragment);
  }
}
