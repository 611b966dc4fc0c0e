package ru.melrelix.android.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.melrelix.android.resources.R;

/**
 * A view binding for the layout file "{@code progress_dialog.xml}".
 */
public final class ProgressDialogBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  private ProgressDialogBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout into an instance of this class.
   *
   * @param inflater The LayoutInflater to use when inflating the layout.
   */
  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout into an instance of this class.
   *
   * <p>If {@code attachToParent} is true, the inflated layout will be attached to the
   * {@code parent} View. If false, {@code parent} is only used to create the
   * correct subclass of LayoutParams for the root View in the inflated layout.
   * @param inflater The LayoutInflater to use when inflating the layout.
   * @param parent The parent to use when inflating the layout.
   * @param attachToParent Whether to attach the inflated layout to the parent View.
   */
  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, if given, only supplies LayoutParams for the root.
    final View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view hierarchy to the an instance of this class.
   *
   * @param rootView A view hierarchy with IDs that correspond to views to bind.
   * @return A bound instance of the view hierarchy.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookups exist that would otherwise touch rootView.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException unless the root is a LinearLayout.
    return new ProgressDialogBinding((LinearLayout) rootView);
  }
}
