/*
 * View binding for bottom_dealers_list: a FrameLayout root that is itself the dealers-list bottom
 * sheet, with a dealer list container, tabs, a dealer RecyclerView and a dealer details container
 * inside it. inflate builds the tree and passes it to bind. bind resolves each child by id in a
 * fixed order and throws on the first missing one, naming its resource.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.melrelix.android.R;

public final class BottomDealersListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dealerDetailsContainer;

  @NonNull
  public final LinearLayout dealerListContainer;

  @NonNull
  public final FrameLayout dealersListBottomSheet;

  @NonNull
  public final TabLayout dealersTabs;

  @NonNull
  public final RecyclerView rvDealers;

  private BottomDealersListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dealerDetailsContainer, @NonNull LinearLayout dealerListContainer,
      @NonNull FrameLayout dealersListBottomSheet, @NonNull TabLayout dealersTabs,
      @NonNull RecyclerView rvDealers) {
    this.rootView = rootView;
    this.dealerDetailsContainer = dealerDetailsContainer;
    this.dealerListContainer = dealerListContainer;
    this.dealersListBottomSheet = dealersListBottomSheet;
    this.dealersTabs = dealersTabs;
    this.rvDealers = rvDealers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDealersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDealersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params and must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_dealers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDealersListBinding bind(@NonNull View rootView) {
    // Its value at a break decides which view the error names.
    int id;
    // Lookups run in the order details container, list container, tabs, RecyclerView; if two are
    // missing, only the earlier one is reported.
    missingId: {
      id = R.id.dealerDetailsContainer;
      FrameLayout dealerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerDetailsContainer == null) {
        break missingId;
      }

      id = R.id.dealerListContainer;
      LinearLayout dealerListContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerListContainer == null) {
        break missingId;
      }

      // The sheet is the root itself, so it needs no lookup and cannot be missing.
      FrameLayout dealersListBottomSheet = (FrameLayout) rootView;

      id = R.id.dealersTabs;
      TabLayout dealersTabs = ViewBindings.findChildViewById(rootView, id);
      if (dealersTabs == null) {
        break missingId;
      }

      id = R.id.rvDealers;
      RecyclerView rvDealers = ViewBindings.findChildViewById(rootView, id);
      if (rvDealers == null) {
        break missingId;
      }

      // Reached only after all four child lookups succeed.
      return new BottomDealersListBinding((FrameLayout) rootView, dealerDetailsContainer,
          dealerListContainer, dealersListBottomSheet, dealersTabs, rvDealers);
    }
    // Resource name of the missing id, so the exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
