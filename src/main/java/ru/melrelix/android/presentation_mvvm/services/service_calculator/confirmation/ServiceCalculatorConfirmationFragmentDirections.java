/*
 * Exposes the one navigation action out of the confirmation screen, with no arguments, through a
 * static factory on a class that cannot be instantiated.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.confirmation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class ServiceCalculatorConfirmationFragmentDirections {
  private ServiceCalculatorConfirmationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionServiceCalculatorConfirmationFragmentToServiceCalculatorDateSelectionFragment() {
    // Each call builds a new object holding only this action id, so its argument bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_serviceCalculatorConfirmationFragment_to_serviceCalculatorDateSelectionFragment);
  }
}
