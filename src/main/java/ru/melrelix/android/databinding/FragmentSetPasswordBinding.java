/*
 * Binds the set-password layout, which has a toolbar inside an app bar, two password fields each
 * with its own text-input wrapper, and a save button. inflate creates the tree and bind resolves
 * all seven children by id, so the holder is built only when each one is present. The root is a
 * LinearLayout rather than a ConstraintLayout, and getRoot returns it with that type. Each field
 * and its wrapper are found separately by id. bind does not check that a field actually sits
 * inside its wrapper.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.subhrajyoti.passwordview.PasswordView;

import ru.melrelix.android.R;

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final PasswordView edPassword;

  @NonNull
  public final PasswordView edPasswordVerify;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordVerify;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build one. edPassword and edPasswordVerify share a type,
   * as do tilPassword and tilPasswordVerify, so passing them in the wrong order would compile but
   * swap the references.
   */
  private FragmentSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull MaterialButton btnSave,
      @NonNull PasswordView edPassword, @NonNull PasswordView edPasswordVerify,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPasswordVerify,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.btnSave = btnSave;
    this.edPassword = edPassword;
    this.edPasswordVerify = edPasswordVerify;
    this.tilPassword = tilPassword;
    this.tilPasswordVerify = tilPasswordVerify;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes stay unresolved until the view is attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent with attach false lets the inflater produce layout parameters for that parent and
    // still return the LinearLayout root itself. If attachToParent is true, parent must not be
    // null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup exits here with id naming the view that was not found, and later views
    // are never searched. For example, a missing edPassword is reported even if edPasswordVerify
    // is also absent.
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

      id = R.id.edPassword;
      PasswordView edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edPasswordVerify;
      PasswordView edPasswordVerify = ViewBindings.findChildViewById(rootView, id);
      if (edPasswordVerify == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPasswordVerify;
      TextInputLayout tilPasswordVerify = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordVerify == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this holder to that root type. A layout with a different root
      // fails here with ClassCastException.
      return new FragmentSetPasswordBinding((LinearLayout) rootView, appBarLayout3, btnSave,
          edPassword, edPasswordVerify, tilPassword, tilPasswordVerify, toolbar);
    }
    // getResourceName maps the stored id to its package:type/name form, so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
