/*
 * Gives typed access to a ConstraintLayout root that holds two included layouts, each wrapped in
 * its own binding class. bind finds each include's root as a plain View and passes it to the
 * matching nested bind before moving on. A null from either lookup ends the labeled block and
 * throws with that id's resource name. The private constructor then stores the root and both
 * nested bindings.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * A view binding for the "fragment_services_in_garage.xml" layout.
 */
public final class FragmentServicesInGarageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; the widgets inside the include are reached through its own
   * fields.
   */
  @NonNull
  public final ServicesInGarageWithServiceHistoryBinding servicesWithHistory;

  @NonNull
  public final ServicesInGarageWithoutServiceHistoryBinding servicesWithoutHistory;

  private FragmentServicesInGarageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServicesInGarageWithServiceHistoryBinding servicesWithHistory,
      @NonNull ServicesInGarageWithoutServiceHistoryBinding servicesWithoutHistory) {
    this.rootView = rootView;
    this.servicesWithHistory = servicesWithHistory;
    this.servicesWithoutHistory = servicesWithoutHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesInGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesInGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so inflate returns the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_services_in_garage, parent, false);
    // parent is dereferenced only here, so null works unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesInGarageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.services_with_history;
      View servicesWithHistory = ViewBindings.findChildViewById(rootView, id);
      if (servicesWithHistory == null) {
        break missingId;
      }
      // The nested bind runs before the second lookup, so any exception it throws propagates
      // unchanged here, ahead of the check on services_without_history.
      ServicesInGarageWithServiceHistoryBinding binding_servicesWithHistory = ServicesInGarageWithServiceHistoryBinding.bind(servicesWithHistory);

      id = R.id.services_without_history;
      View servicesWithoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (servicesWithoutHistory == null) {
        break missingId;
      }
      ServicesInGarageWithoutServiceHistoryBinding binding_servicesWithoutHistory = ServicesInGarageWithoutServiceHistoryBinding.bind(servicesWithoutHistory);

      // Reached only when both includes were found and bound; the root cast to ConstraintLayout
      // happens here.
      return new FragmentServicesInGarageBinding((ConstraintLayout) rootView,
          binding_servicesWithHistory, binding_servicesWithoutHistory);
    }
    // Only the first missing id, in lookup order, is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
