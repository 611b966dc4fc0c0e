/*
 * Gives typed access to the views of the fragment_balance_details_certificate layout, whose root
 * must be a ConstraintLayout. Both inflate methods end in bind, and bind can also be called on a
 * root that was inflated elsewhere. bind looks up nine required children by ID in a fixed order
 * and builds the object only when all are found; otherwise it throws and names the first ID that
 * was absent. The fields are final, so an instance keeps pointing at the same views for its whole
 * life.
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

public final class FragmentBalanceDetailsCertificateBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final MaterialButton mb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecondary;

  @NonNull
  public final TextView tvValidty;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * it checks nothing itself.
   */
  private FragmentBalanceDetailsCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView iv, @NonNull MaterialButton mb,
      @NonNull Toolbar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvOrder,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSecondary, @NonNull TextView tvValidty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.iv = iv;
    this.mb = mb;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
    this.tvTitleSecondary = tvTitleSecondary;
    this.tvValidty = tvValidty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceDetailsCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceDetailsCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root, which bind
    // needs; with true, inflate would return parent instead. parent is still passed so the root's
    // layout attributes become LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_balance_details_certificate, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceDetailsCertificateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the first missing view: if appBar and
    // iv are found but mb is not, id is R.id.mb when control leaves the block.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSecondary;
      TextView tvTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecondary == null) {
        break missingId;
      }

      id = R.id.tvValidty;
      TextView tvValidty = ViewBindings.findChildViewById(rootView, id);
      if (tvValidty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBalanceDetailsCertificateBinding((ConstraintLayout) rootView, appBar, iv,
          mb, toolbar, tvDesc, tvOrder, tvTitle, tvTitleSecondary, tvValidty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
