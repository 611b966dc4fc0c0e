/*
 * Ties the contact details layout to typed fields: inflate builds the tree, and bind finds the
 * continue button and the four SpinnerEditText inputs for email, name, phone and surname under the
 * root. A binding is returned only when all five are present; otherwise bind throws naming the
 * first absent id, so callers can use every field without null checks.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;

/**
 * View binding for the fragment_contacts layout: the contact details step of the service booking.
 */
public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final SpinnerEditText emailEdit;

  @NonNull
  public final SpinnerEditText nameEdit;

  @NonNull
  public final SpinnerEditText phoneEdit;

  @NonNull
  public final SpinnerEditText surnameEdit;

  /**
   * Private; bind is the only way to get an instance.
   */
  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull SpinnerEditText emailEdit,
      @NonNull SpinnerEditText nameEdit, @NonNull SpinnerEditText phoneEdit,
      @NonNull SpinnerEditText surnameEdit) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.emailEdit = emailEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.surnameEdit = surnameEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_continue, email_edit, name_edit, phone_edit, surname_edit; with phone and
    // surname both missing, the exception names phone_edit.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.email_edit;
      SpinnerEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      SpinnerEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      SpinnerEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.surname_edit;
      SpinnerEditText surnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (surnameEdit == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentContactsBinding((ConstraintLayout) rootView, btnContinue, emailEdit,
          nameEdit, phoneEdit, surnameEdit);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
