/*
 * Holds typed references to the four views of the item_asset_detailed layout, whose root is a
 * LinearLayout: a toggle button, an image, an expandable content text and a title. inflate builds
 * the layout and passes the root to bind. bind resolves the children by id one after another,
 * returns a holder only when all four exist, and otherwise throws with the name of the first id
 * not found.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import ru.melrelix.android.R;

public final class ItemAssetDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnToggleContent;

  @NonNull
  public final ImageView ivAssetImage;

  /**
   * Typed as the imported at.blogc ExpandableTextView, so if the view with this id is of another
   * class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvAssetContent;

  @NonNull
  public final TextView tvAssetTitle;

  private ItemAssetDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull Button bnToggleContent, @NonNull ImageView ivAssetImage,
      @NonNull ExpandableTextView tvAssetContent, @NonNull TextView tvAssetTitle) {
    this.rootView = rootView;
    this.bnToggleContent = bnToggleContent;
    this.ivAssetImage = ivAssetImage;
    this.tvAssetContent = tvAssetContent;
    this.tvAssetTitle = tvAssetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only informs layout parameters,
    // and the item is added to it below when asked.
    View root = inflater.inflate(R.layout.item_asset_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDetailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every failed lookup: a break skips the constructor
    // and lands on the throw, with id still holding the failing resource id.
    missingId: {
      id = R.id.bnToggleContent;
      Button bnToggleContent = ViewBindings.findChildViewById(rootView, id);
      if (bnToggleContent == null) {
        break missingId;
      }

      id = R.id.ivAssetImage;
      ImageView ivAssetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetImage == null) {
        break missingId;
      }

      id = R.id.tvAssetContent;
      ExpandableTextView tvAssetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetContent == null) {
        break missingId;
      }

      id = R.id.tvAssetTitle;
      TextView tvAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTitle == null) {
        break missingId;
      }

      return new ItemAssetDetailedBinding((LinearLayout) rootView, bnToggleContent, ivAssetImage,
          tvAssetContent, tvAssetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
