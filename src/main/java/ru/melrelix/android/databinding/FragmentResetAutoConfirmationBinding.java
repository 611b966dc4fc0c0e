/*
 * Binds the fragment_reset_auto_confirmation layout to typed fields: a back image, two buttons, an
 * info text, a title and a toolbar container, all under a ConstraintLayout root. inflate builds
 * the tree detached, optionally attaches it to the given parent, and delegates to bind. bind
 * resolves the six children in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. Fields are final and set once by the private
 * constructor, so a binding never mixes views from different trees.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentResetAutoConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final AppCompatButton returnToProductsBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentResetAutoConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatButton confirmBtn, @NonNull TextView infoTv,
      @NonNull AppCompatButton returnToProductsBtn, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.confirmBtn = confirmBtn;
    this.infoTv = infoTv;
    this.returnToProductsBtn = returnToProductsBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetAutoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetAutoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; attaching by hand below keeps
    // the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reset_auto_confirmation, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetAutoConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so if several views are absent, only the first, starting
    // from btnBack, is reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      // The generic lookup is cast by assignment, so a non-AppCompatButton view with this id
      // throws ClassCastException rather than the missing-view error.
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.returnToProductsBtn;
      AppCompatButton returnToProductsBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnToProductsBtn == null) {
        break missingId;
      }

      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all six lookups succeed.
      return new FragmentResetAutoConfirmationBinding((ConstraintLayout) rootView, btnBack,
          confirmBtn, infoTv, returnToProductsBtn, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified name, for example
    // ru.melrelix.android:id/confirmBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
