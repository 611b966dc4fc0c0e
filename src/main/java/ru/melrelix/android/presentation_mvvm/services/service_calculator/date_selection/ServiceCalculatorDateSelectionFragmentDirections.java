/*
 * Exposes the one navigation action out of the date selection screen, with no arguments, through a
 * static factory on a class that cannot be instantiated.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.date_selection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class ServiceCalculatorDateSelectionFragmentDirections {
  private ServiceCalculatorDateSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionServiceCalculatorDateSelectionFragmentToServiceCalculatorContactsFragment() {
    // Each call builds a new object holding only this action id, which leads to the contacts
    // destination.
    return new ActionOnlyNavDirections(R.id.action_serviceCalculatorDateSelectionFragment_to_serviceCalculatorContactsFragment);
  }
}
