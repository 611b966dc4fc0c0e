/*
 * Wraps one navigation action id,
 * R.id.action_selectAddingDocumentFragment_to_addingDocumentFragment, in argument-free
 * NavDirections returned by a static factory, and the private constructor blocks instantiation.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.add;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class SelectAddingDocumentFragmentDirections {
  private SelectAddingDocumentFragmentDirections() {
  }

  public static NavDirections actionSelectAddingDocumentFragmentToAddingDocumentFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectAddingDocumentFragment_to_addingDocumentFragment);
  }
}
