/*
 * Ties the bottom sheet layout to typed fields: inflate builds the view tree and passes it to
 * bind, which finds each required child by id and throws when one is absent, so a returned object
 * always holds every view. getRoot gives the root ConstraintLayout, and the fragment container is
 * where a child fragment is placed.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * View binding for the bottom_sheet_auto_selection_by_parameters layout: the bottom sheet that hosts the parts selection by car parameters.
 */
public final class BottomSheetAutoSelectionByParametersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private BottomSheetAutoSelectionByParametersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAutoSelectionByParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAutoSelectionByParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching by hand below keeps the parent's layout params, and
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.bottom_sheet_auto_selection_by_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAutoSelectionByParametersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing, for
    // example fragment_container_view when only the back button exists.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BottomSheetAutoSelectionByParametersBinding((ConstraintLayout) rootView, btnBack,
          fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
