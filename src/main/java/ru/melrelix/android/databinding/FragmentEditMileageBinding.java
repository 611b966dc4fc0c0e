/*
 * Binds the fragment_edit_mileage layout, whose root is a RelativeLayout, and exposes seven
 * children: app bar, save button, mileage text input with its container, a content frame, a
 * progress bar and a toolbar. inflate produces the view tree and defers to bind. bind can also be
 * called directly on a tree that was inflated elsewhere. bind walks the seven ids in a fixed
 * order, and the first one not found ends the walk with a NullPointerException that names it. When
 * every id is found, the constructor stores them in final fields alongside the root.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melrelix.android.R;

public final class FragmentEditMileageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to RelativeLayout, so a root of any other
   * class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etMileage;

  @NonNull
  public final TextInputLayout etMileageContainer;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEditMileageBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnSave, @NonNull TextInputEditText etMileage,
      @NonNull TextInputLayout etMileageContainer, @NonNull FrameLayout mainContent,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSave = btnSave;
    this.etMileage = etMileage;
    this.etMileageContainer = etMileageContainer;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means LayoutInflater returns the inflated root rather than the parent, which
    // bind needs as its input; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_edit_mileage, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true, or addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMileageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      // Each lookup casts its result to the declared type on assignment through the generic
      // findChildViewById, so a wrong widget class throws ClassCastException instead of being
      // reported as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etMileage;
      TextInputEditText etMileage = ViewBindings.findChildViewById(rootView, id);
      if (etMileage == null) {
        break missingId;
      }

      id = R.id.etMileageContainer;
      TextInputLayout etMileageContainer = ViewBindings.findChildViewById(rootView, id);
      if (etMileageContainer == null) {
        break missingId;
      }

      id = R.id.mainContent;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This requires the androidx.appcompat Toolbar class, so a toolbar view of another class
      // under this id fails with ClassCastException rather than a missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check and throws ClassCastException even after all
      // seven children resolved.
      return new FragmentEditMileageBinding((RelativeLayout) rootView, appBar, btnSave, etMileage,
          etMileageContainer, mainContent, progressBar, toolbar);
    }
    // id still holds whatever was assigned just before the break. For example, if etMileage is
    // absent, id is etMileage, and the later ids are never assigned or checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
