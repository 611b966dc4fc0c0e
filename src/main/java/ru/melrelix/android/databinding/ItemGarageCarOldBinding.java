/*
 * Binds the item_garage_car_old layout, a RelativeLayout root with two LinearLayout containers and
 * four TextViews. inflate inflates the layout, attaches it when asked and hands the root to bind.
 * bind looks up the six children by id and builds the binding only when all are present; otherwise
 * it throws, naming the first missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemGarageCarOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lastTOContainer;

  @NonNull
  public final LinearLayout mileageContainer;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final TextView tvLastTO;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvServiceCampaigns;

  private ItemGarageCarOldBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lastTOContainer, @NonNull LinearLayout mileageContainer,
      @NonNull TextView tvCarTitle, @NonNull TextView tvLastTO, @NonNull TextView tvMileage,
      @NonNull TextView tvServiceCampaigns) {
    this.rootView = rootView;
    this.lastTOContainer = lastTOContainer;
    this.mileageContainer = mileageContainer;
    this.tvCarTitle = tvCarTitle;
    this.tvLastTO = tvLastTO;
    this.tvMileage = tvMileage;
    this.tvServiceCampaigns = tvServiceCampaigns;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarageCarOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot() wherever it is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageCarOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, since attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_garage_car_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageCarOldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, with mileageContainer missing, lastTOContainer
    // passes and id ends on mileageContainer, which the message then names.
    missingId: {
      id = R.id.lastTOContainer;
      LinearLayout lastTOContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastTOContainer == null) {
        break missingId;
      }

      id = R.id.mileageContainer;
      LinearLayout mileageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mileageContainer == null) {
        break missingId;
      }

      // Unlike ItemGarageCarBinding, this bind does not look up tvCarName, so this layout needs
      // only six children.
      id = R.id.tvCarTitle;
      TextView tvCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTitle == null) {
        break missingId;
      }

      id = R.id.tvLastTO;
      TextView tvLastTO = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTO == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvServiceCampaigns;
      TextView tvServiceCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCampaigns == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after every lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new ItemGarageCarOldBinding((RelativeLayout) rootView, lastTOContainer, mileageContainer,
          tvCarTitle, tvLastTO, tvMileage, tvServiceCampaigns);
    }
    // getResourceName converts the numeric id held in id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
