/*
 * Binds the item_user_car layout: a ConstraintLayout root with title, maintenance, name and VIN
 * texts and two images, one of them ivVerified. inflate builds the tree and hands it to bind. bind
 * resolves the six children in order and either returns a holder with every field non-null or
 * throws, naming the first id it could not find.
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

public final class ItemUserCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carTitleTv;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView maintenanceTv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVIN;

  /**
   * Private, so every instance comes from bind after all six lookups succeed.
   */
  private ItemUserCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carTitleTv,
      @NonNull ImageView imageView9, @NonNull ImageView ivVerified,
      @NonNull TextView maintenanceTv, @NonNull TextView tvName, @NonNull TextView tvVIN) {
    this.rootView = rootView;
    this.carTitleTv = carTitleTv;
    this.imageView9 = imageView9;
    this.ivVerified = ivVerified;
    this.maintenanceTv = maintenanceTv;
    this.tvName = tvName;
    this.tvVIN = tvVIN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the item root even when parent is set; attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.car_title_tv;
      TextView carTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (carTitleTv == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.maintenance_tv;
      TextView maintenanceTv = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = ViewBindings.findChildViewById(rootView, id);
      if (tvVIN == null) {
        break missingId;
      }

      return new ItemUserCarBinding((ConstraintLayout) rootView, carTitleTv, imageView9,
          ivVerified, maintenanceTv, tvName, tvVIN);
    }
    // Example: with car_title_tv and imageView9 present but ivVerified absent, id equals
    // R.id.ivVerified here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
