/*
 * Defines the navigation actions that start from the auto selection navigator destination. Each
 * method returns an argument-free `ActionOnlyNavDirections` for one fixed action id, leading to
 * either the auto selection fragment or the VIN selection fragment.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class ServiceCalculatorAutoSelectionNavigatorDirections {
  /**
   * The private constructor blocks instantiation; callers use only the static methods.
   */
  private ServiceCalculatorAutoSelectionNavigatorDirections() {
  }

  @NonNull
  public static NavDirections actionServiceCalculatorAutoSelectionNavigatorToServiceCalculatorAutoSelectionFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_serviceCalculatorAutoSelectionNavigator_to_serviceCalculatorAutoSelectionFragment);
  }

  @NonNull
  public static NavDirections actionServiceCalculatorAutoSelectionNavigatorToServiceCalculatorAutoSelectionByVinFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_serviceCalculatorAutoSelectionNavigator_to_serviceCalculatorAutoSelectionByVinFragment);
  }
}
