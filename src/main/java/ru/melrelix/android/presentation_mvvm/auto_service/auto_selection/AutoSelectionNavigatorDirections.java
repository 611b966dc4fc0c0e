/*
 * Provides the two argument-free navigation actions from the auto selection navigator, to the auto
 * selection screen or straight to VIN-based selection, each as ActionOnlyNavDirections holding
 * only its action id.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class AutoSelectionNavigatorDirections {
  /**
   * Private so the class only serves its static factories.
   */
  private AutoSelectionNavigatorDirections() {
  }

  @NonNull
  public static NavDirections actionAutoSelectionNavigatorToAutoSelectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_autoSelectionNavigator_to_autoSelectionFragment);
  }

  @NonNull
  public static NavDirections actionAutoSelectionNavigatorToAutoSelectionByVinFragment() {
    return new ActionOnlyNavDirections(R.id.action_autoSelectionNavigator_to_autoSelectionByVinFragment);
  }
}
