/*
 * Binds the item_garage_car layout: a RelativeLayout root with two LinearLayout containers and
 * five TextViews. inflate inflates the layout, attaches it when asked, and passes the root to
 * bind. bind resolves the seven children by id in order and builds the binding only when all are
 * found; otherwise it throws, naming the first missing id.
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

public final class ItemGarageCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lastTOContainer;

  @NonNull
  public final LinearLayout mileageContainer;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final TextView tvLastTO;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvServiceCampaigns;

  private ItemGarageCarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lastTOContainer, @NonNull LinearLayout mileageContainer,
      @NonNull TextView tvCarName, @NonNull TextView tvCarTitle, @NonNull TextView tvLastTO,
      @NonNull TextView tvMileage, @NonNull TextView tvServiceCampaigns) {
    this.rootView = rootView;
    this.lastTOContainer = lastTOContainer;
    this.mileageContainer = mileageContainer;
    this.tvCarName = tvCarName;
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
  public static ItemGarageCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root has no parent-derived layout params
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root layout params built for that
    // parent. addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_garage_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageCarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id unchanged, so the error names that view. For example, if
    // tvCarName is missing after both containers resolve, the message names tvCarName.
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

      // tvCarName is required here; item_garage_car_old is bound by a separate class whose bind
      // has no such lookup.
      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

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

      // The root is cast only after all seven lookups pass. A root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-id message.
      return new ItemGarageCarBinding((RelativeLayout) rootView, lastTOContainer, mileageContainer,
          tvCarName, tvCarTitle, tvLastTO, tvMileage, tvServiceCampaigns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
