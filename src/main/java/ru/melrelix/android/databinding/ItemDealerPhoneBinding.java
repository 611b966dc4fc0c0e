/*
 * Binds the item_dealer_phone layout, a ConstraintLayout root with two images and a title text
 * view, to typed fields. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves ivService, tvDealerIcon and tvDealerTitle by id in that order and throws, naming the
 * first one absent.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemDealerPhoneBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivService;

  @NonNull public final ImageView tvDealerIcon;

  @NonNull public final TextView tvDealerTitle;

  private ItemDealerPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivService,
      @NonNull ImageView tvDealerIcon, @NonNull TextView tvDealerTitle) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.tvDealerIcon = tvDealerIcon;
    this.tvDealerTitle = tvDealerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater, so bind always gets the item root.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dealer_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id, so a break leaves the failing id, for example
    // R.id.tvDealerTitle if both images were found.
    missingId: {
      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.tvDealerIcon;
      // Despite the tv prefix this view is looked up as an ImageView; the layout must declare an
      // image widget under tvDealerIcon.
      ImageView tvDealerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerIcon == null) {
        break missingId;
      }

      id = R.id.tvDealerTitle;
      TextView tvDealerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDealerPhoneBinding((ConstraintLayout) rootView, ivService, tvDealerIcon,
          tvDealerTitle);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
