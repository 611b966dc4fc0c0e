/*
 * Binds a lineup item with a ConstraintLayout root, a car image and two TextViews. bind resolves
 * the children by id, draws two of the ids from other modules' R classes, and exposes the root a
 * second time as lineupItemMainLayout. As in the other row bindings, inflate always ends in bind,
 * and a missing child aborts with a NullPointerException naming it.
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

public final class ItemLineupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carIv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Not looked up by id: it is the root view itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout lineupItemMainLayout;

  @NonNull
  public final TextView titleTv;

  private ItemLineupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView carIv,
      @NonNull TextView descriptionTv, @NonNull ConstraintLayout lineupItemMainLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.carIv = carIv;
    this.descriptionTv = descriptionTv;
    this.lineupItemMainLayout = lineupItemMainLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.car_iv;
      ImageView carIv = ViewBindings.findChildViewById(rootView, id);
      if (carIv == null) {
        break missingId;
      }

      // This id comes from the service_book module's R class, not from this package's R.
      id = ru.melrelix.android.service_book.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The root doubles as this field with no lookup; the cast runs here, before the title check,
      // so a root of another type throws ClassCastException even when title_tv is also missing.
      ConstraintLayout lineupItemMainLayout = (ConstraintLayout) rootView;

      // The title id is taken from the core module's R class.
      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemLineupBinding((ConstraintLayout) rootView, carIv, descriptionTv,
          lineupItemMainLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
