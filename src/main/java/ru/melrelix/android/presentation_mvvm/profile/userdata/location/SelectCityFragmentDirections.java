/*
 * Supplies the one argument-free navigation action from city selection back to the user data
 * screen, as a new ActionOnlyNavDirections on each call.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.location;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class SelectCityFragmentDirections {
  private SelectCityFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectCityFragmentToUserDataFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectCityFragment_to_userDataFragment);
  }
}
