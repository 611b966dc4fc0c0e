/*
 * Binds a horizontal news item whose ConstraintLayout root contains a CardView, an ImageView and
 * two TextViews. Both inflate overloads end in bind, which looks up the four children in turn and
 * returns a binding only when none is missing; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemHorizontalNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imgCardView;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final TextView tvPreviewText;

  @NonNull
  public final TextView tvPublishedAt;

  /**
   * Reachable only from bind, so its arguments have all passed the null checks.
   */
  private ItemHorizontalNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imgCardView, @NonNull ImageView ivPreviewImage,
      @NonNull TextView tvPreviewText, @NonNull TextView tvPublishedAt) {
    this.rootView = rootView;
    this.imgCardView = imgCardView;
    this.ivPreviewImage = ivPreviewImage;
    this.tvPreviewText = tvPreviewText;
    this.tvPublishedAt = tvPublishedAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item's own root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_horizontal_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalNewsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first, so if the card and the preview image are both absent, the error names
      // img_card_view.
      id = R.id.img_card_view;
      CardView imgCardView = ViewBindings.findChildViewById(rootView, id);
      if (imgCardView == null) {
        break missingId;
      }

      id = R.id.ivPreviewImage;
      ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.tvPreviewText;
      TextView tvPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewText == null) {
        break missingId;
      }

      id = R.id.tvPublishedAt;
      TextView tvPublishedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedAt == null) {
        break missingId;
      }

      return new ItemHorizontalNewsBinding((ConstraintLayout) rootView, imgCardView, ivPreviewImage,
          tvPreviewText, tvPublishedAt);
    }
    // id holds whichever lookup broke out; if only tvPublishedAt is missing, the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
