/*
 * Supplies the single navigation action from the date selection screen to the contacts screen,
 * identified only by its resource id and carrying no arguments.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.date_selection;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class DateSelectionFragmentDirections {
  private DateSelectionFragmentDirections() {
  }

  public static NavDirections actionDateSelectionFragmentToContactsFragment() {
    return new ActionOnlyNavDirections(R.id.action_dateSelectionFragment_to_contactsFragment);
  }
}
