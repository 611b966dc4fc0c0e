/*
 * Exposes the one navigation action out of the contacts screen, with no arguments, through a
 * static factory on a class that cannot be instantiated.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.contacts;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class ServiceCalculatorContactsFragmentDirections {
  private ServiceCalculatorContactsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionServiceCalculatorContactsFragmentToServiceCalculatorResultFragment() {
    // Each call builds a new object holding only this action id, which leads to the result
    // destination.
    return new ActionOnlyNavDirections(R.id.action_serviceCalculatorContactsFragment_to_serviceCalculatorResultFragment);
  }
}
