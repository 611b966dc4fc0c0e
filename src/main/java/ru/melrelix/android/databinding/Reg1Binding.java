/*
 * Binds the reg_1 layout: a ConstraintLayout root with two Buttons and three TextViews. The
 * inflate overloads create the tree and pass it to bind. bind looks up bn_other_email, bn_reg,
 * textView1, textView13 and txUserNotFoundLabel in that order. It returns a binding holding all of
 * them, or throws NullPointerException naming the first id not found.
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

import ru.melrelix.android.R;

public final class Reg1Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Buttons are looked up by type Button. A view with this id must therefore be a Button or a
   * subclass, and the same holds for bnReg.
   */
  @NonNull
  public final Button bnOtherEmail;

  @NonNull
  public final Button bnReg;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView txUserNotFoundLabel;

  /**
   * Private; bind creates instances only after all five lookups have succeeded.
   */
  private Reg1Binding(@NonNull ConstraintLayout rootView, @NonNull Button bnOtherEmail,
      @NonNull Button bnReg, @NonNull TextView textView1, @NonNull TextView textView13,
      @NonNull TextView txUserNotFoundLabel) {
    this.rootView = rootView;
    this.bnOtherEmail = bnOtherEmail;
    this.bnReg = bnReg;
    this.textView1 = textView1;
    this.textView13 = textView13;
    this.txUserNotFoundLabel = txUserNotFoundLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Reg1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Reg1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false here means the inflater never attaches. Attaching happens only through the explicit
    // addView when the flag is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.reg_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Reg1Binding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The two buttons are checked before the three TextViews, so a missing button is reported
      // even if TextViews are also missing.
      id = R.id.bn_other_email;
      Button bnOtherEmail = ViewBindings.findChildViewById(rootView, id);
      if (bnOtherEmail == null) {
        break missingId;
      }

      id = R.id.bn_reg;
      Button bnReg = ViewBindings.findChildViewById(rootView, id);
      if (bnReg == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Final lookup; if only txUserNotFoundLabel is absent, the error names it after four
      // successful lookups.
      id = R.id.txUserNotFoundLabel;
      TextView txUserNotFoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (txUserNotFoundLabel == null) {
        break missingId;
      }

      return new Reg1Binding((ConstraintLayout) rootView, bnOtherEmail, bnReg, textView1, textView13,
          txUserNotFoundLabel);
    }
    // Turns the id left in id into its resource name. Example: a layout lacking textView13
    // produces a message ending with textView13's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
