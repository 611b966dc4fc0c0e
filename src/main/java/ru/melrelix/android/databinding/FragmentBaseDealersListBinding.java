/*
 * Holds the ten required views of the dealers list screen, from the app bar and toolbar to the
 * zoom and location buttons, three containers, a progress bar and the map view. The two inflate
 * overloads always create the view tree and then bind it, while bind alone can wrap a tree built
 * elsewhere. bind checks each ID in turn and returns only when all ten are present, so code that
 * holds an instance can use every field without null checks.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.melrelix.android.R;

/**
 * Binds the views of the fragment_base_dealers_list layout, and the layout's root must be a
 * RelativeLayout. This includes the MapKit MapView, which has to be declared in that layout under
 * R.id.map_view as that exact type.
 */
public final class FragmentBaseDealersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnCurrentLocation;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final CoordinatorLayout dealersListCoordinatorContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Only a reference is stored; nothing in this class calls any method on the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is its only caller and passes the views in the same order as the fields.
   */
  private FragmentBaseDealersListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView btnCurrentLocation,
      @NonNull ImageView btnZoomIn, @NonNull ImageView btnZoomOut,
      @NonNull CoordinatorLayout dealersListCoordinatorContainer,
      @NonNull FrameLayout mainContainer, @NonNull FrameLayout mapContainer,
      @NonNull MapView mapView, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.dealersListCoordinatorContainer = dealersListCoordinatorContainer;
    this.mainContainer = mainContainer;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDealersListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and is not attached, so the
    // caller has to place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDealersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; passing true would hand bind
    // the parent, and the cast to RelativeLayout and the lookups would then run against the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_base_dealers_list, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView is called on null
      // and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDealersListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is reassigned before each one; if the layout had
    // every view except map_view, the first seven lookups pass and id is left at R.id.map_view.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnCurrentLocation;
      ImageView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.dealersListCoordinatorContainer;
      CoordinatorLayout dealersListCoordinatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealersListCoordinatorContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The variable's type makes the generic lookup cast to MapView, so a view with this ID of
      // another type causes ClassCastException here rather than a null.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBaseDealersListBinding((RelativeLayout) rootView, appBar,
          btnCurrentLocation, btnZoomIn, btnZoomOut, dealersListCoordinatorContainer, mainContainer,
          mapContainer, mapView, progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
