package ru.melrelix.android.presentation_mvvm.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToOnlineChatFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_onlineChatFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToUserDataFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_userDataFragment);
  }
}
