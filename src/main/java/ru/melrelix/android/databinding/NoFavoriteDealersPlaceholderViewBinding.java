/*
 * Binds the no_favorite_dealers_placeholder_view layout, a ConstraintLayout holding a single
 * TextView with the id no_campaigns_placeholder_tv. The inflate overloads create the tree, and
 * bind checks for the one child. bind returns a binding when the TextView is present and throws
 * NullPointerException naming the id when it is not.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class NoFavoriteDealersPlaceholderViewBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the argument of bind cast to ConstraintLayout, so a different
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noCampaignsPlaceholderTv;

  /**
   * Private; instances exist only after bind has confirmed the TextView is present.
   */
  private NoFavoriteDealersPlaceholderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noCampaignsPlaceholderTv) {
    this.rootView = rootView;
    this.noCampaignsPlaceholderTv = noCampaignsPlaceholderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFavoriteDealersPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFavoriteDealersPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is decided by the flag and done with
    // addView, which throws NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.no_favorite_dealers_placeholder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFavoriteDealersPlaceholderViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The only required child, so whenever bind throws, the error names this id.
      id = R.id.no_campaigns_placeholder_tv;
      TextView noCampaignsPlaceholderTv = ViewBindings.findChildViewById(rootView, id);
      if (noCampaignsPlaceholderTv == null) {
        break missingId;
      }

      return new NoFavoriteDealersPlaceholderViewBinding((ConstraintLayout) rootView,
          noCampaignsPlaceholderTv);
    }
    // Resolves the int id to its resource name for the exception text, which reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
