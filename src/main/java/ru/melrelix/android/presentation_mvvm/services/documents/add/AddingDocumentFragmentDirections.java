/*
 * Wraps one navigation action id, R.id.action_addingDocumentFragment_to_documentsMainFragment, in
 * argument-free NavDirections returned by a static factory, and the private constructor blocks
 * instantiation.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.add;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class AddingDocumentFragmentDirections {
  private AddingDocumentFragmentDirections() {
  }

  public static NavDirections actionAddingDocumentFragmentToDocumentsMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_addingDocumentFragment_to_documentsMainFragment);
  }
}
