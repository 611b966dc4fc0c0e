/*
 * Exposes the one navigation action out of the dealers map screen, with no arguments, through a
 * static factory on a class that cannot be instantiated.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.dealer_selection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class ServiceCalculatorDealersMapFragmentDirections {
  private ServiceCalculatorDealersMapFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionServiceCalculatorDealersMapFragmentToServiceCalculatorConfirmationFragment(
      ) {
    // Each call builds a new object holding only this action id, which leads to the confirmation
    // destination.
    return new ActionOnlyNavDirections(R.id.action_serviceCalculatorDealersMapFragment_to_serviceCalculatorConfirmationFragment);
  }
}
