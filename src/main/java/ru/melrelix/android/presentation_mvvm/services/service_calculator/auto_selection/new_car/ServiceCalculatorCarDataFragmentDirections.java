/*
 * Defines the single navigation action from the car data fragment to the regulatory maintenance
 * fragment, with no arguments attached.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection.new_car;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class ServiceCalculatorCarDataFragmentDirections {
  private ServiceCalculatorCarDataFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionServiceCalculatorCarDataFragmentToRegulatoryMaintenanceFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_serviceCalculatorCarDataFragment_to_regulatoryMaintenanceFragment);
  }
}
