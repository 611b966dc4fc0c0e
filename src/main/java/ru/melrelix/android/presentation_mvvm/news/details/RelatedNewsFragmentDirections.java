/*
 * Supplies the one navigation action from the related news screen back to the news details screen;
 * it carries an action id and no arguments.
 */
package ru.melrelix.android.presentation_mvvm.news.details;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.melrelix.android.R;

public class RelatedNewsFragmentDirections {
  private RelatedNewsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRelatedNewsFragmentToNewsDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_relatedNewsFragment_to_newsDetailsFragment);
  }
}
