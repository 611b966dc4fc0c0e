/*
 * Supplies the one argument-free navigation action from the email confirmation screen back to the
 * user data screen, as a new ActionOnlyNavDirections on each call.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.email;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class ConfirmEmailFragmentDirections {
  private ConfirmEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConfirmEmailFragmentToUserDataFragment() {
    return new ActionOnlyNavDirections(R.id.action_confirmEmailFragment_to_userDataFragment);
  }
}
