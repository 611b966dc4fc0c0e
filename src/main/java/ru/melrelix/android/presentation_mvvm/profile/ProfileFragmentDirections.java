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

  @NonNull
  public static NavDirections actionProfileFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToAboutAppFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_aboutAppFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToFavoriteDealersFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_favoriteDealersFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToOrdersListFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_ordersListFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToCertificatesListFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_certificatesListFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToDocumentsNavigation() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_documents_navigation);
  }
}
