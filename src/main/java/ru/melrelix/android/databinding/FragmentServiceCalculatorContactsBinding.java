/*
 * Binds the contacts step of the service calculator: seven required child views of the inflated
 * layout, found by id, become final public fields of one object. inflate loads
 * R.layout.fragment_service_calculator_contacts and hands the root to bind. bind checks each id in
 * order and either returns a full binding or throws a NullPointerException naming the first absent
 * view.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;

/**
 * The constructor is private, so instances come only from bind. getRoot returns the top view for
 * the ViewBinding contract.
 */
public final class FragmentServiceCalculatorContactsBinding implements ViewBinding {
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

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView userDataCardView;

  /**
   * Stores references without checks, because bind has confirmed every view first.
   */
  private FragmentServiceCalculatorContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull SpinnerEditText emailEdit,
      @NonNull SpinnerEditText nameEdit, @NonNull SpinnerEditText phoneEdit,
      @NonNull SpinnerEditText surnameEdit, @NonNull TextView title,
      @NonNull CardView userDataCardView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.emailEdit = emailEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.surnameEdit = surnameEdit;
    this.title = title;
    this.userDataCardView = userDataCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCalculatorContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCalculatorContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_service_calculator_contacts, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if phone_edit is absent, id holds R.id.phone_edit at the break, the message names
   * it, and surname_edit, title and user_data_card_view are never looked up.
   */
  @NonNull
  public static FragmentServiceCalculatorContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_continue;
      // Yields null when no descendant of rootView has the id. A view of another class with the id
      // raises ClassCastException at this assignment.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_data_card_view;
      CardView userDataCardView = ViewBindings.findChildViewById(rootView, id);
      if (userDataCardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws even when all seven
      // children exist.
      return new FragmentServiceCalculatorContactsBinding((ConstraintLayout) rootView, btnContinue,
          emailEdit, nameEdit, phoneEdit, surnameEdit, title, userDataCardView);
    }
    // Resolves the numeric id to its resource name for the error; an id unknown to these Resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
