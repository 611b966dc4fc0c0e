/*
 * Binds the reg_2 layout to typed references: a ConstraintLayout root, a finish Button, two
 * PasswordView fields, two TextInputLayouts and two TextViews. Callers either use inflate, which
 * builds the layout and hands its root to bind, or call bind directly on a view they already hold.
 * bind resolves each required child in a fixed order and throws on the first one that is absent,
 * so a returned instance has every public field set to a non-null view.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.subhrajyoti.passwordview.PasswordView;

import ru.melrelix.android.R;

public final class Reg2Binding implements ViewBinding {
  /**
   * Root of the layout, private and reachable only through getRoot; bind casts the view it
   * receives to ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnRegFinish;

  @NonNull
  public final PasswordView edConfirmPass;

  @NonNull
  public final PasswordView edPass;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextView textView14;

  private Reg2Binding(@NonNull ConstraintLayout rootView, @NonNull Button bnRegFinish,
      @NonNull PasswordView edConfirmPass, @NonNull PasswordView edPass, @NonNull TextView email,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.bnRegFinish = bnRegFinish;
    this.edConfirmPass = edConfirmPass;
    this.edPass = edPass;
    this.email = email;
    this.textInputLayout = textInputLayout;
    this.textInputLayout1 = textInputLayout1;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static Reg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Reg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent but still return the inflated root, which bind needs; attaching inside inflate would
    // return the parent instead. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.reg_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Reg2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A missing view breaks out of this block, skipping the return and reaching the throw below
    // with id still set to the failed lookup; if both edConfirmPass and email are absent,
    // edConfirmPass is reported because it is checked first, and no later ids are looked up.
    missingId: {
      id = R.id.bnRegFinish;
      Button bnRegFinish = ViewBindings.findChildViewById(rootView, id);
      if (bnRegFinish == null) {
        break missingId;
      }

      id = R.id.edConfirmPass;
      PasswordView edConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPass == null) {
        break missingId;
      }

      id = R.id.edPass;
      PasswordView edPass = ViewBindings.findChildViewById(rootView, id);
      if (edPass == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new Reg2Binding((ConstraintLayout) rootView, bnRegFinish, edConfirmPass, edPass, email,
          textInputLayout, textInputLayout1, textView14);
    }
    // getResourceName turns the int id into its full package:type/name form for the message, so
    // the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
