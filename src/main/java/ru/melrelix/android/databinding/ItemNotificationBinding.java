/*
 * Binds the item_notification layout: a ConstraintLayout root with three CardViews, an ImageView
 * and two TextViews. Both inflate overloads create the tree and hand it to bind, which looks up
 * the six children by id and throws at the first one missing. Most ids come from this app's R, but
 * two are read from other modules' R classes, so the layout and those modules must agree on them.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Three fields share the CardView type (cardView, notificationCardView, unreadedIndicator) and
   * differ only by the id bind resolved them with.
   */
  @NonNull
  public final CardView notificationCardView;

  @NonNull
  public final ImageView notificationIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CardView unreadedIndicator;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView descriptionTv, @NonNull CardView notificationCardView,
      @NonNull ImageView notificationIv, @NonNull TextView titleTv,
      @NonNull CardView unreadedIndicator) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionTv = descriptionTv;
    this.notificationCardView = notificationCardView;
    this.notificationIv = notificationIv;
    this.titleTv = titleTv;
    this.unreadedIndicator = unreadedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attachToParent is true, so the root is added to
    // parent exactly once, by addView.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in the order card_view, description_tv, notification_card_view,
    // notification_iv, title_tv, unreaded_indicator. The throw reports whichever of these was
    // tried last.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The id is taken from ru.melrelix.android.service_book.R, so the layout must reference that
      // module's description_tv id.
      id = ru.melrelix.android.service_book.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.notification_card_view;
      CardView notificationCardView = ViewBindings.findChildViewById(rootView, id);
      if (notificationCardView == null) {
        break missingId;
      }

      id = R.id.notification_iv;
      ImageView notificationIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationIv == null) {
        break missingId;
      }

      // The id is taken from ru.melrelix.android.core.R; renaming title_tv there changes this
      // lookup.
      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unreaded_indicator;
      CardView unreadedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadedIndicator == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; the root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ItemNotificationBinding((ConstraintLayout) rootView, cardView, descriptionTv,
          notificationCardView, notificationIv, titleTv, unreadedIndicator);
    }
    // id still holds the failing constant. For example, when only titleTv is missing, id is
    // ru.melrelix.android.core.R.id.title_tv, so the message names title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
