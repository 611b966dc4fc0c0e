/*
 * Binds the fragment_manage_email layout. inflate builds the view tree, bind looks up each
 * required child by id and keeps it in a final field, and getRoot hands back the top
 * ConstraintLayout. The loader view is wrapped in its own SunLoaderBinding, so this object holds
 * that binding rather than a bare View. Lookups run in a fixed order and stop at the first missing
 * id, which is reported by resource name.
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

public final class FragmentManageEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final SpinnerEditText emailEdit;

  /**
   * Unlike the other fields, this holds a SunLoaderBinding made from the view found under
   * loader_view, not that View itself.
   */
  @NonNull
  public final SunLoaderBinding loaderView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentManageEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnSendCode,
      @NonNull SpinnerEditText emailEdit, @NonNull SunLoaderBinding loaderView,
      @NonNull TextView titleTv, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendCode = btnSendCode;
    this.emailEdit = emailEdit;
    this.loaderView = loaderView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach rule matches the other bindings: parent must be non-null when attachToParent is
    // true, and the inflater receives parent only to build layout params.
    View root = inflater.inflate(R.layout.fragment_manage_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      AppCompatButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.email_edit;
      SpinnerEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.loader_view;
      // Looked up as a plain View, because only SunLoaderBinding.bind below depends on its type.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // Runs before the title and toolbar checks, so any exception it raises is thrown before a
      // missing-view error from those later lookups.
      SunLoaderBinding loaderBinding = SunLoaderBinding.bind(loaderView);

      // This id comes from the ru.melrelix.android.core package's resources, not this package's,
      // and the layout must use that same id for the lookup to succeed.
      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentManageEmailBinding((ConstraintLayout) rootView, btnBack, btnSendCode,
          emailEdit, loaderBinding, titleTv, toolbar);
    }
    // Names whichever lookup broke out; for example, a missing send button gives a name ending in
    // :id/btn_send_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
