/*
 * Maps the additional-work layout's list, continue button, step label and title to typed fields.
 * inflate creates the tree and calls bind, which resolves four ids in sequence. bind then either
 * returns a binding whose fields all point into the same tree as getRoot, or throws naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentAdditionalWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound; no adapter is set here, so the caller must attach one
   * before any items appear.
   */
  @NonNull
  public final RecyclerView additionalWorkRecycler;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView title;

  private FragmentAdditionalWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView additionalWorkRecycler, @NonNull AppCompatButton btnContinue,
      @NonNull TextView stepTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalWorkRecycler = additionalWorkRecycler;
    this.btnContinue = btnContinue;
    this.stepTv = stepTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params while leaving the add
    // to the explicit step below; that step fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_additional_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalWorkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.additional_work_recycler;
      RecyclerView additionalWorkRecycler = ViewBindings.findChildViewById(rootView, id);
      if (additionalWorkRecycler == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      // The title id comes from coil.base.R, not the app's R class, so the layout's title view
      // must use that same id value for the lookup to succeed.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException even though all four children were found.
      return new FragmentAdditionalWorkBinding((ConstraintLayout) rootView,
          additionalWorkRecycler, btnContinue, stepTv, title);
    }
    // Example: if step_tv is missing, the recycler and button were found first, id holds
    // R.id.step_tv, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
