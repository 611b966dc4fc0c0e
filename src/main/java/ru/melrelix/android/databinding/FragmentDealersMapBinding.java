/*
 * Binds the fragment_dealers_map layout, a ConstraintLayout root holding a Yandex MapKit MapView,
 * a current-location image, a RecyclerView with id search_recycler and a FragmentContainerView
 * with id dealer_details_container. Construction goes through bind, reached directly or through
 * either inflate method, and bind requires all four children.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.melrelix.android.R;

public final class FragmentDealersMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCurrentLocation;

  @NonNull
  public final FragmentContainerView dealerDetailsContainer;

  /**
   * The MapKit map widget; the layout must declare this class under map_view or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView searchRecycler;

  private FragmentDealersMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCurrentLocation,
      @NonNull FragmentContainerView dealerDetailsContainer, @NonNull MapView mapView,
      @NonNull RecyclerView searchRecycler) {
    this.rootView = rootView;
    this.btnCurrentLocation = btnCurrentLocation;
    this.dealerDetailsContainer = dealerDetailsContainer;
    this.mapView = mapView;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealersMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root of fragment_dealers_map itself;
    // parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_dealers_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealersMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_current_location;
      ImageView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.dealer_details_container;
      FragmentContainerView dealerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerDetailsContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      // findChildViewById is generic, so the widget type is fixed only by this declaration;
      // changing the class in the layout without changing this line still compiles but fails at
      // run time.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      return new FragmentDealersMapBinding((ConstraintLayout) rootView, btnCurrentLocation,
          dealerDetailsContainer, mapView, searchRecycler);
    }
    // id is the last value assigned before the break, so it is one of the four R.id constants
    // looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
