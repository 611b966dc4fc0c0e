/*
 * Inflates the fragment_coupon layout and keeps typed references to its ConstraintLayout root and
 * ten descendant views. Both inflate overloads hand the new tree to bind, the only caller of the
 * private constructor, which checks each id in a fixed order and builds the binding only when all
 * ten are found. One descendant id is read from a different package's R class, so the layout has
 * to use that resource id. Fields are set once in the constructor and never change.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.melrelix.android.R;

public final class FragmentCouponBinding implements ViewBinding {
  /**
   * The exact view given to bind, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final MaterialButton fullConditionsBtn;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView smallDescriptionTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Private, so a binding exists only after bind has found every one of these views.
   */
  private FragmentCouponBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView backBtn, @NonNull TextView descriptionTv,
      @NonNull MaterialButton fullConditionsBtn, @NonNull LinearLayout ll,
      @NonNull ImageView qrCodeImage, @NonNull TextView smallDescriptionTv,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.descriptionTv = descriptionTv;
    this.fullConditionsBtn = fullConditionsBtn;
    this.ll = ll;
    this.qrCodeImage = qrCodeImage;
    this.smallDescriptionTv = smallDescriptionTv;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from one, and attaching is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built; attaching is done separately
    // below so the inflater returns the layout's own root.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Leaving this block by break is the only way to reach the error path, and id then names
    // whichever lookup returned null first.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // This id comes from the R class of ru.melrelix.android.service_book, not the app's own R, so
      // the view in the layout must carry that resource id.
      id = ru.melrelix.android.service_book.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.full_conditions_btn;
      MaterialButton fullConditionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullConditionsBtn == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.small_description_tv;
      TextView smallDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (smallDescriptionTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDesc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // Reached once all ten views are found; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new FragmentCouponBinding((ConstraintLayout) rootView, appBar, backBtn, descriptionTv,
          fullConditionsBtn, ll, qrCodeImage, smallDescriptionTv, toolbar, tvTitle, tvTitleDesc);
    }
    // getResourceName gives a package:type/entry string, such as one ending in :id/qr_code_image
    // when that view is absent; an id unknown to the resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, so after that one is added a later bind may report the
    // next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
