/*
 * Ties the VIN request form layout to typed fields: inflate builds the tree, and bind looks up the
 * back button, the five inputs (four SpinnerEditText and one EditText) and the send button by id.
 * bind either returns a binding holding every view or throws, so callers never see a partly filled
 * binding; getRoot gives the root ConstraintLayout that contains them.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;

/**
 * View binding for the bottom_sheet_auto_selection_by_vin layout: the parts selection by VIN request form.
 */
public final class BottomSheetAutoSelectionByVinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SpinnerEditText emailEdit;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final SpinnerEditText nameEdit;

  @NonNull
  public final AppCompatButton sendRequestBtn;

  @NonNull
  public final SpinnerEditText surnameEdit;

  @NonNull
  public final SpinnerEditText vinEdit;

  /**
   * Private: only bind creates instances, after all seven children are found.
   */
  private BottomSheetAutoSelectionByVinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull SpinnerEditText emailEdit, @NonNull EditText messageEdit,
      @NonNull SpinnerEditText nameEdit, @NonNull AppCompatButton sendRequestBtn,
      @NonNull SpinnerEditText surnameEdit, @NonNull SpinnerEditText vinEdit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emailEdit = emailEdit;
    this.messageEdit = messageEdit;
    this.nameEdit = nameEdit;
    this.sendRequestBtn = sendRequestBtn;
    this.surnameEdit = surnameEdit;
    this.vinEdit = vinEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAutoSelectionByVinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAutoSelectionByVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent only supplies
    // layout params; the addView below then attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_auto_selection_by_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAutoSelectionByVinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_back, email_edit, message_edit, name_edit, send_request_btn,
    // surname_edit, vin_edit and stop at the first miss; if both name_edit and vin_edit were
    // absent, id would hold name_edit and the message would name only that.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.email_edit;
      SpinnerEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.message_edit;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      SpinnerEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.send_request_btn;
      AppCompatButton sendRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestBtn == null) {
        break missingId;
      }

      id = R.id.surname_edit;
      SpinnerEditText surnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (surnameEdit == null) {
        break missingId;
      }

      id = R.id.vin_edit;
      SpinnerEditText vinEdit = ViewBindings.findChildViewById(rootView, id);
      if (vinEdit == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new BottomSheetAutoSelectionByVinBinding((ConstraintLayout) rootView, btnBack,
          emailEdit, messageEdit, nameEdit, sendRequestBtn, surnameEdit, vinEdit);
    }
    // getResourceName turns the int id into its package:type/entry name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
