/*
 * Collects the eight required views of the older code-entry layout into typed final fields. A call
 * to inflate produces the layout and passes it to bind. bind looks up the views in a set order and
 * stops at the first one absent. The completed binding keeps the root as a ConstraintLayout, which
 * getRoot hands back.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrelix.android.R;
import ru.melrelix.android.view.VerifiableEditText;

public final class FragmentCodeEnterOldBinding implements ViewBinding {
  /**
   * Private; getRoot returns this reference with its ConstraintLayout type intact.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final Button changePhoneBtn;

  /**
   * Typed as VerifiableEditText, so the view found under code_et must be that type for the
   * assignment to work.
   */
  @NonNull
  public final VerifiableEditText codeEt;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final TextView timeLeftTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, which checks every view for null beforehand.
   */
  private FragmentCodeEnterOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull Button changePhoneBtn,
      @NonNull VerifiableEditText codeEt, @NonNull Button continueBtn, @NonNull TextView hintTv,
      @NonNull TextView resendBtn, @NonNull TextView timeLeftTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.changePhoneBtn = changePhoneBtn;
    this.codeEt = codeEt;
    this.continueBtn = continueBtn;
    this.hintTv = hintTv;
    this.resendBtn = resendBtn;
    this.timeLeftTv = timeLeftTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeEnterOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeEnterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so bind always receives the layout root itself;
    // parent, if present, supplies layout parameters only.
    View root = inflater.inflate(R.layout.fragment_code_enter_old, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeEnterOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits with id set to the failed lookup, skipping the constructor. Checks go in
    // this order, so if both continue_btn and toolbar were absent, continue_btn would be reported.
    missingId: {
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      id = R.id.change_phone_btn;
      Button changePhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      VerifiableEditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.resend_btn;
      TextView resendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.time_left_tv;
      TextView timeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTv == null) {
        break missingId;
      }

      // Last lookup; reaching past it means every field below has a view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new FragmentCodeEnterOldBinding((ConstraintLayout) rootView, appBarLayout3,
          changePhoneBtn, codeEt, continueBtn, hintTv, resendBtn, timeLeftTv, toolbar);
    }
    // Resolves the stored id to a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
