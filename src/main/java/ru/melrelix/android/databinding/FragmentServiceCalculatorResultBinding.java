/*
 * Binds the result layout to its close button and two text views. inflate builds the tree and
 * hands it to bind, which looks up the three children in the order btn_close, infoTv, title. It
 * throws naming the first one absent, or builds the binding through the private constructor.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentServiceCalculatorResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView title;

  private FragmentServiceCalculatorResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull TextView infoTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.infoTv = infoTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached with its root layout params
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is left to addView. A null parent with attachToParent
    // true therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_service_calculator_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCalculatorResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // Read from the coil.base R class, not the app's R. If btn_close is also missing, this line
      // is never reached and btn_close is reported instead.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a tree with any other root type fails with
      // ClassCastException.
      return new FragmentServiceCalculatorResultBinding((ConstraintLayout) rootView, btnClose,
          infoTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
