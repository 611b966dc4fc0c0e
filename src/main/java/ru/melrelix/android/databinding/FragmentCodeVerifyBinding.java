/*
 * Binds the six required views of the code-verify layout into final typed fields. Inflation
 * funnels into bind. bind checks each id in turn, exits through a labeled break at the first miss
 * and reports it by resource name. The root is kept as a ConstraintLayout and returned unchanged
 * by getRoot.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.subhrajyoti.passwordview.PasswordView;

import ru.melrelix.android.R;

public final class FragmentCodeVerifyBinding implements ViewBinding {
  /**
   * Private and exposed only via getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Declared as PasswordView, so the view under ed_confirm_pass has to be that class.
   */
  @NonNull
  public final PasswordView edConfirmPass;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, and only after each lookup returned a view.
   */
  private FragmentCodeVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull MaterialButton btnSave,
      @NonNull PasswordView edConfirmPass, @NonNull TextInputLayout textInputLayout1,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.btnSave = btnSave;
    this.edConfirmPass = edConfirmPass;
    this.textInputLayout1 = textInputLayout1;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root lacks container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root bind receives is always the layout root, and any
    // parent given only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_code_verify, parent, false);
    // With attachToParent true, a null parent causes addView to throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A miss breaks out with id left at the failing lookup, bypassing construction. Given this
    // order, if btn_save and toolbar were both missing, btn_save would be reported.
    missingId: {
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_confirm_pass;
      PasswordView edConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPass == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new FragmentCodeVerifyBinding((ConstraintLayout) rootView, appBarLayout3, btnSave,
          edConfirmPass, textInputLayout1, toolbar, tvTitle);
    }
    // The stored id is converted to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
