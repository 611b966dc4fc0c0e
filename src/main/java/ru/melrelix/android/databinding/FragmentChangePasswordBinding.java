/*
 * Binds the fragment_change_password layout, whose root is a ScrollView, to typed fields for three
 * password inputs, a save button and a toolbar. The inflate overloads create the tree and call
 * bind. bind checks the five ids in order, throws for the first one missing, and otherwise builds
 * the instance.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.melrelix.android.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
/**
 * Binds view and its views.
 */
@NonNull
public static FragmentChangePasswordBinding bind(@NonNull View view) {
// Keeps the last id tried, so after a break it identifies the missing view.
int id;
// A failed lookup breaks to the throw; only all five views present reaches the return.
missingId: {
        id = R.id.btnSave;
        MaterialButton btnSave = ViewBindings.findChildViewById(view, id);
        if (btnSave == null) {
            break missingId;
        }

        // The three input fields share one type, so only their ids tell them apart when binding.
        id = R.id.etConfirmPassword;
        TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(view, id);
        if (etConfirmPassword == null) {
            break missingId;
        }

        id = R.id.etCurrentPassword;
        TextInputEditText etCurrentPassword = ViewBindings.findChildViewById(view, id);
        if (etCurrentPassword == null) {
            break missingId;
        }

        id = R.id.etNewPassword;
        TextInputEditText etNewPassword = ViewBindings.findChildViewById(view, id);
        if (etNewPassword == null) {
            break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            break missingId;
        }

        // Unlike most of these bindings, the root here must be a ScrollView, or the cast throws
        // ClassCastException. The three TextInputEditText arguments must keep the constructor's
        // order.
        return new FragmentChangePasswordBinding((ScrollView) view, btnSave, etConfirmPassword,
            etCurrentPassword, etNewPassword, toolbar);
    }
    // Reached via break. If etNewPassword is missing, the message names R.id.etNewPassword.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private FragmentChangePasswordBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etCurrentPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root narrowed to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached to get the layout root, then adds it to parent only on request.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
