/*
 * Navigation action from the phone authentication screen to the main navigation screen; it carries
 * only the action id from the navigation resources and no arguments.
 */
package ru.melrelix.android.view.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class PhoneAuthFragmentDirections {
  private PhoneAuthFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPhoneAuthFragmentToMainNavigationFragment() {
    return new ActionOnlyNavDirections(R.id.action_phoneAuthFragment_to_mainNavigationFragment);
  }
}
