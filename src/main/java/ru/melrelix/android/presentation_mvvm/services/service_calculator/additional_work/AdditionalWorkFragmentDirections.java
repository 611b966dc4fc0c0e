/*
 * Offers one navigation action that takes no arguments and consists only of a fixed action id.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.additional_work;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class AdditionalWorkFragmentDirections {
  private AdditionalWorkFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAdditionalWorkFragmentToServiceCalculatorDealersMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_additionalWorkFragment_to_serviceCalculatorDealersMapFragment);
  }
}
