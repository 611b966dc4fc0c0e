/*
 * Ties the email confirmation layout to typed fields: bind finds the back button, confirm button,
 * code field, loader and title under the root, and inflate hands it a fresh tree. The loader is an
 * included layout, so its view is wrapped in its own SunLoaderBinding and reached through
 * loaderView; bind either returns a binding holding every view or throws.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;

/**
 * View binding for the fragment_confirm_email layout: the email confirmation screen.
 */
public final class FragmentConfirmEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnConfirmEmail;

  @NonNull
  public final SpinnerEditText codeEdit;

  /**
   * A nested binding for the included loader layout rather than a plain View.
   */
  @NonNull
  public final SunLoaderBinding loaderView;

  @NonNull
  public final TextView titleTv;

  private FragmentConfirmEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnConfirmEmail,
      @NonNull SpinnerEditText codeEdit, @NonNull SunLoaderBinding loaderView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmEmail = btnConfirmEmail;
    this.codeEdit = codeEdit;
    this.loaderView = loaderView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a true attachToParent adds the root afterwards, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEmailBinding bind(@NonNull View rootView) {
    int id;
    // The checks run btn_back, btn_confirm_email, code_edit, loader_view, title_tv and stop at the
    // first miss, leaving its id for the message.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm_email;
      AppCompatButton btnConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmEmail == null) {
        break missingId;
      }

      id = R.id.code_edit;
      SpinnerEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.loader_view;
      // Found as a plain View first, so its presence is checked before it is wrapped below.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // Wraps the included loader's root view in its own binding.
      SunLoaderBinding binding_loaderView = SunLoaderBinding.bind(loaderView);

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentConfirmEmailBinding((ConstraintLayout) rootView, btnBack, btnConfirmEmail,
          codeEdit, binding_loaderView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
