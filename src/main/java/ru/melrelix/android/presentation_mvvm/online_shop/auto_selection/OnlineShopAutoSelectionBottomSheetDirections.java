/*
 * Supplies the one navigation action from the auto selection bottom sheet toward the reset auto
 * confirmation destination, built from an action id alone with no arguments.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.auto_selection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class OnlineShopAutoSelectionBottomSheetDirections {
  private OnlineShopAutoSelectionBottomSheetDirections() {
  }

  @NonNull
  public static NavDirections actionOnlineShopAutoSelectionBottomSheetToResetAutoConfirmationFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_onlineShopAutoSelectionBottomSheet_to_resetAutoConfirmationFragment);
  }
}
