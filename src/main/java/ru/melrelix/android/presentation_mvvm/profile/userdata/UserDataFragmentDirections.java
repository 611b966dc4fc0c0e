/*
 * Gives the two navigation actions that leave the user data screen, one to email management and
 * one to country selection, as argument-free NavDirections built from action ids in R.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class UserDataFragmentDirections {
  private UserDataFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserDataFragmentToManageEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_userDataFragment_to_manageEmailFragment);
  }

  @NonNull
  public static NavDirections actionUserDataFragmentToSelectCountryLocation() {
    return new ActionOnlyNavDirections(R.id.action_userDataFragment_to_selectCountryLocation);
  }
}
