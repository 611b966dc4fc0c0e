/*
 * Binds the fragment_enter_vin layout: two cards, two buttons, two text views, a SpinnerEditText
 * and two included loader layouts, all under a ConstraintLayout root. inflate creates the tree and
 * passes its root to bind. bind resolves the nine children in order and stops at the first one
 * that is missing. The two includes are each wrapped with SunLoaderBinding.bind, so their inner
 * views are resolved through nested bindings. Two of the ids come from the service_book and core R
 * classes rather than from this package's R.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;

public final class FragmentEnterVinBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the view given to bind must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the first included loader layout, built by SunLoaderBinding.bind from the
   * include's root.
   */
  @NonNull
  public final SunLoaderBinding allCampaignsLoaderView;

  @NonNull
  public final CardView cardViewVin;

  @NonNull
  public final AppCompatButton checkVinBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final AppCompatButton getAllCampaignsBtn;

  @NonNull
  public final CardView selectCarBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final SpinnerEditText vinEdit;

  /**
   * Second, separate loader binding; it wraps a different include, so the two loaders' views are
   * distinct.
   */
  @NonNull
  public final SunLoaderBinding vinLoaderView;

  private FragmentEnterVinBinding(@NonNull ConstraintLayout rootView,
      @NonNull SunLoaderBinding allCampaignsLoaderView, @NonNull CardView cardViewVin,
      @NonNull AppCompatButton checkVinBtn, @NonNull TextView descriptionTv,
      @NonNull AppCompatButton getAllCampaignsBtn, @NonNull CardView selectCarBtn,
      @NonNull TextView titleTv, @NonNull SpinnerEditText vinEdit,
      @NonNull SunLoaderBinding vinLoaderView) {
    this.rootView = rootView;
    this.allCampaignsLoaderView = allCampaignsLoaderView;
    this.cardViewVin = cardViewVin;
    this.checkVinBtn = checkVinBtn;
    this.descriptionTv = descriptionTv;
    this.getAllCampaignsBtn = getAllCampaignsBtn;
    this.selectCarBtn = selectCarBtn;
    this.titleTv = titleTv;
    this.vinEdit = vinEdit;
    this.vinLoaderView = vinLoaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterVinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than the parent,
    // and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_enter_vin, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterVinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all_campaigns_loader_view;
      View allCampaignsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (allCampaignsLoaderView == null) {
        break missingId;
      }
      // Only the include's root was checked above. SunLoaderBinding.bind resolves its own
      // children, and any exception it throws propagates out without using the report at the end
      // of this method.
      SunLoaderBinding binding_allCampaignsLoaderView = SunLoaderBinding.bind(allCampaignsLoaderView);

      id = R.id.card_view_vin;
      CardView cardViewVin = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVin == null) {
        break missingId;
      }

      id = R.id.check_vin_btn;
      AppCompatButton checkVinBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkVinBtn == null) {
        break missingId;
      }

      // Uses the id constant from the service_book module's R class, so the layout's view must
      // carry that module's description_tv id.
      id = ru.melrelix.android.service_book.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.get_all_campaigns_btn;
      AppCompatButton getAllCampaignsBtn = ViewBindings.findChildViewById(rootView, id);
      if (getAllCampaignsBtn == null) {
        break missingId;
      }

      id = R.id.select_car_btn;
      CardView selectCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectCarBtn == null) {
        break missingId;
      }

      // Looks up title_tv through the core module's R class rather than this package's R.
      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vin_edit;
      // The generic lookup casts to SpinnerEditText on assignment, so a different EditText class
      // under vin_edit throws ClassCastException instead of being reported as missing.
      SpinnerEditText vinEdit = ViewBindings.findChildViewById(rootView, id);
      if (vinEdit == null) {
        break missingId;
      }

      id = R.id.vin_loader_view;
      View vinLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (vinLoaderView == null) {
        break missingId;
      }
      // The second include is wrapped the same way as the first; a failure inside its bind
      // surfaces as that method's exception, after the first loader has already been bound.
      SunLoaderBinding binding_vinLoaderView = SunLoaderBinding.bind(vinLoaderView);

      // The ConstraintLayout cast runs only after all nine children resolve, and it throws
      // ClassCastException if the root has another type.
      return new FragmentEnterVinBinding((ConstraintLayout) rootView, binding_allCampaignsLoaderView,
          cardViewVin, checkVinBtn, descriptionTv, getAllCampaignsBtn, selectCarBtn, titleTv, vinEdit,
          binding_vinLoaderView);
    }
    // id holds the last id assigned before the break. That can be a module id: if description_tv
    // is missing, the name comes from the service_book R constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
