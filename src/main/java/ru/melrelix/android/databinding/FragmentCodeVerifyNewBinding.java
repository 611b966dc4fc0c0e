/*
 * Gives typed access to the seven required views of the newer code-verify layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. Both inflate paths end in bind. bind finds each
 * child by id in a fixed sequence, aborts with the first missing resource name, and otherwise
 * builds an object whose final fields never change.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.subhrajyoti.passwordview.PasswordView;

import ru.melrelix.android.R;

public final class FragmentCodeVerifyNewBinding implements ViewBinding {
  /**
   * Typed LinearLayout, and getRoot returns it with that type, unlike the ConstraintLayout roots
   * of similar bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The edCode view must be a PasswordView, and edPhone below must be a TextInputEditText, for
   * these assignments to hold.
   */
  @NonNull
  public final PasswordView edCode;

  @NonNull
  public final TextInputEditText edPhone;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; reached only from bind once each view is known non-null.
   */
  private FragmentCodeVerifyNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull MaterialButton btnSave,
      @NonNull PasswordView edCode, @NonNull TextInputEditText edPhone,
      @NonNull TextInputLayout tilCode, @NonNull TextInputLayout tilPhone,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.btnSave = btnSave;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.tilCode = tilCode;
    this.tilPhone = tilPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeVerifyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeVerifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, so bind always sees the inflated root; parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_code_verify_new, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeVerifyNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still pointing at it, so construction is skipped. In this
    // order, a layout missing both edPhone and tilCode reports edPhone.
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

      id = R.id.edCode;
      PasswordView edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edPhone;
      TextInputEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.tilCode;
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentCodeVerifyNewBinding((LinearLayout) rootView, appBarLayout3, btnSave,
          edCode, edPhone, tilCode, tilPhone, toolbar);
    }
    // Produces the package:type/name string of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
