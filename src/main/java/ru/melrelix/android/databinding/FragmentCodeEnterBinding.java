/*
 * Exposes the views of the code-entry layout as typed final fields, one of which is itself a
 * nested binding. The inflate overloads inflate the layout and hand it to bind. bind finds each
 * required child in order, binds the included loader separately, and builds the object only when
 * nothing is missing. A missing view ends in a NullPointerException naming its resource.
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

import com.poovam.pinedittextfield.CirclePinField;

import ru.melrelix.android.R;

public final class FragmentCodeEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CirclePinField codeEt;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final View errorLine;

  /**
   * Holds a nested binding rather than a view, so the loader's own children are reached through
   * this object.
   */
  @NonNull
  public final SunLoaderBinding loaderView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final AppCompatButton resendCodeBtn;

  /**
   * Private; bind supplies every argument only after its lookup succeeded.
   */
  private FragmentCodeEnterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CirclePinField codeEt, @NonNull TextView descriptionTv, @NonNull View errorLine,
      @NonNull SunLoaderBinding loaderView, @NonNull TextView messageTv,
      @NonNull AppCompatButton resendCodeBtn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.codeEt = codeEt;
    this.descriptionTv = descriptionTv;
    this.errorLine = errorLine;
    this.loaderView = loaderView;
    this.messageTv = messageTv;
    this.resendCodeBtn = resendCodeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so no container provides layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; any attaching happens through the addView call below, and
    // parent otherwise only sets layout parameters.
    View root = inflater.inflate(R.layout.fragment_code_enter, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeEnterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the failed lookup and skips construction. Order matters for the
    // message: with code_et and error_line both missing, code_et is named.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.code_et;
      CirclePinField codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      // description_tv and message_tv are resolved through other packages' R classes.
      id = ru.melrelix.android.service_book.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.error_line;
      View errorLine = ViewBindings.findChildViewById(rootView, id);
      if (errorLine == null) {
        break missingId;
      }

      // The loader is looked up by its include id, then bound as a nested binding.
      id = R.id.loader_view;
      View loaderRootView = ViewBindings.findChildViewById(rootView, id);
      if (loaderRootView == null) {
        break missingId;
      }
      // The include root was confirmed non-null first. Anything thrown by SunLoaderBinding.bind is
      // not caught here and passes straight out of this method.
      SunLoaderBinding loaderView = SunLoaderBinding.bind(loaderRootView);

      id = ru.melrelix.android.core.R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.resend_code_btn;
      AppCompatButton resendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeBtn == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; casting a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentCodeEnterBinding((ConstraintLayout) rootView, cardView, codeEt,
          descriptionTv, errorLine, loaderView, messageTv, resendCodeBtn);
    }
    // The failed id is rendered as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
