/*
 * Collects the views of the fragment_email_edit layout: an app bar, a continue button, a text
 * input with its layout, and a toolbar, all under a ConstraintLayout root. inflate builds the
 * layout and returns bind applied to its root. bind checks the five ids one by one. A missing view
 * aborts with a NullPointerException carrying its resource name, and no holder is built. A
 * complete set goes to the private constructor, which keeps each view in a final public field.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melrelix.android.R;

public final class FragmentEmailEditBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the view passed in to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final MaterialButton bnContinue;

  @NonNull
  public final TextInputEditText tiedLogin;

  @NonNull
  public final TextInputLayout tilLogin;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEmailEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull MaterialButton bnContinue,
      @NonNull TextInputEditText tiedLogin, @NonNull TextInputLayout tilLogin,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.bnContinue = bnContinue;
    this.tiedLogin = tiedLogin;
    this.tilLogin = tilLogin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the new root itself rather than the parent; a given parent
    // still decides which layout params the root receives.
    View root = inflater.inflate(R.layout.fragment_email_edit, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      id = R.id.bnContinue;
      // Assignment from the generic lookup casts to MaterialButton, so a plain button under this
      // id throws ClassCastException rather than reaching the missing-id report.
      MaterialButton bnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bnContinue == null) {
        break missingId;
      }

      // The snake_case resource ids tied_login and til_login back the camelCase fields tiedLogin
      // and tilLogin.
      id = R.id.tied_login;
      TextInputEditText tiedLogin = ViewBindings.findChildViewById(rootView, id);
      if (tiedLogin == null) {
        break missingId;
      }

      id = R.id.til_login;
      TextInputLayout tilLogin = ViewBindings.findChildViewById(rootView, id);
      if (tilLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, after all five lookups
      // have succeeded.
      return new FragmentEmailEditBinding((ConstraintLayout) rootView, appBarLayout3, bnContinue,
          tiedLogin, tilLogin, toolbar);
    }
    // Only a break reaches here, so id is the first absent view in lookup order. For example, if
    // both bnContinue and toolbar are missing, bnContinue is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
