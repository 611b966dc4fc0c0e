/*
 * Binds the item_certificate_recycler layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind, which
 * resolves each required child by id and builds the immutable holder. bind can also wrap a root
 * inflated elsewhere. The root doubles as itemCertificateLayout, and titleTv is resolved with an
 * id from the core module's resource class rather than this module's.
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

public final class ItemCertificateRecyclerBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout colorFilterLayout;

  @NonNull public final TextView endDateTv;

  @NonNull public final ImageView imageView;

  @NonNull public final CardView imgCardView;

  /**
   * Same object as rootView; bind gets it by casting the root, not from a child lookup.
   */
  @NonNull public final ConstraintLayout itemCertificateLayout;

  @NonNull public final TextView titleTv;

  private ItemCertificateRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorFilterLayout, @NonNull TextView endDateTv,
      @NonNull ImageView imageView, @NonNull CardView imgCardView,
      @NonNull ConstraintLayout itemCertificateLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.colorFilterLayout = colorFilterLayout;
    this.endDateTv = endDateTv;
    this.imageView = imageView;
    this.imgCardView = imgCardView;
    this.itemCertificateLayout = itemCertificateLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into layout params, so
    // sizing is left to whichever container adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the view itself, so bind always
    // receives the item root rather than the parent. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_certificate_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateRecyclerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.colorFilterLayout;
      ConstraintLayout colorFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorFilterLayout == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_card_view;
      CardView imgCardView = ViewBindings.findChildViewById(rootView, id);
      if (imgCardView == null) {
        break missingId;
      }

      // No lookup and no id update happen here. The root must itself be a ConstraintLayout, or
      // this cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout itemCertificateLayout = (ConstraintLayout) rootView;

      // Resolved from the core module's R class, so this id lives in that module's resources.
      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemCertificateRecyclerBinding((ConstraintLayout) rootView, colorFilterLayout,
          endDateTv, imageView, imgCardView, itemCertificateLayout, titleTv);
    }
    // id still holds the last id tried. For example, if end_date_tv is absent, the message names
    // it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
