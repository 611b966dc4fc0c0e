/*
 * Supplies the one argument-free navigation action from the email management screen to email
 * confirmation, as a new ActionOnlyNavDirections holding that action id on each call.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.email;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class ManageEmailFragmentDirections {
  private ManageEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionManageEmailFragmentToConfirmEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_manageEmailFragment_to_confirmEmailFragment);
  }
}
