/*
 * Inflates the fragment_coupon_certificate layout and holds its ConstraintLayout root plus nine
 * descendant views as final fields. Each path to an instance runs through bind, which looks the
 * views up by id in a fixed order and calls the private constructor only after all nine are found;
 * otherwise it throws, naming the first id it could not find.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentCouponCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final MaterialButton mb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvValidty;

  /**
   * Private; bind is its only caller and passes only views it has already null-checked.
   */
  private FragmentCouponCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView backBtn, @NonNull ImageView iv,
      @NonNull MaterialButton mb, @NonNull Toolbar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc, @NonNull TextView tvValidty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.iv = iv;
    this.mb = mb;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.tvValidty = tvValidty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only provides layout parameters, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_coupon_certificate, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponCertificateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Code after this block is reached only through a break, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This lookup uses backBtn, while the coupon binding looks up back_btn, so the two layouts
      // name their back view with different ids.
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.mb;
      MaterialButton mb = ViewBindings.findChildViewById(rootView, id);
      if (mb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tvValidty;
      TextView tvValidty = ViewBindings.findChildViewById(rootView, id);
      if (tvValidty == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; the cast fails with ClassCastException unless
      // the root is a ConstraintLayout.
      return new FragmentCouponCertificateBinding((ConstraintLayout) rootView, appBar, backBtn, iv,
          mb, toolbar, tvDesc, tvTitle, tvTitleDesc, tvValidty);
    }
    // Converts the id to a package:type/entry name, for example one ending in :id/tvValidty if
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
