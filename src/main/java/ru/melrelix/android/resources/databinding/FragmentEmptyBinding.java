package ru.melrelix.android.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.melrelix.android.resources.R;

/**
 * A view binding for the layout file "{@code fragment_empty.xml}".
 */
public final class FragmentEmptyBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentEmptyBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout into an instance of this class.
   *
   * @param inflater The LayoutInflater to use when inflating the layout.
   */
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only shapes the LayoutParams; attaching happens explicitly
    // below.
    final View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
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
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // Fails fast with a named message before the cast, since this layout has no child views to
    // look up.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new FragmentEmptyBinding((ConstraintLayout) rootView);
  }
}
