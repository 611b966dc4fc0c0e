/*
 * Supplies the navigation action that leaves the contacts screen for the auto-service confirmation
 * screen; the action is identified only by its resource id and carries no arguments.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.contacts;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class ContactsFragmentDirections {
  private ContactsFragmentDirections() {
  }

  public static NavDirections actionContactsFragmentToAutoServiceConfirmationFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactsFragment_to_autoServiceConfirmationFragment);
  }
}
