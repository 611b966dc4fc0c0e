/*
 * Binds the fragment_search_cities_dealers layout, rooted in a RelativeLayout, into ten typed
 * fields. These are a RelativeLayout app bar, a back image, a search EditText with a clear button,
 * a NestedScrollView, two LinearLayout containers, two RecyclerViews and a ProgressBar. inflate
 * builds the tree and passes its root to bind. bind resolves every id in order and either returns
 * a complete binding or throws, naming the first missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentSearchCitiesDealersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here appBar is a plain RelativeLayout, while the search-cities binding binds an AppBarLayout
   * under the same id name. Each binding's field type must match its own layout, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final AppCompatImageView bnBack;

  @NonNull
  public final LinearLayout citiesContainer;

  @NonNull
  public final LinearLayout dealersContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ivClear;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final RecyclerView rvDealers;

  /**
   * Stores each view unchanged. The two LinearLayout and two RecyclerView parameters share types,
   * so swapping citiesContainer with dealersContainer, or rvCities with rvDealers, would still
   * compile but bind the wrong views.
   */
  private FragmentSearchCitiesDealersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull AppCompatImageView bnBack,
      @NonNull LinearLayout citiesContainer, @NonNull LinearLayout dealersContainer,
      @NonNull EditText etSearch, @NonNull ImageButton ivClear,
      @NonNull NestedScrollView mainContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCities, @NonNull RecyclerView rvDealers) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnBack = bnBack;
    this.citiesContainer = citiesContainer;
    this.dealersContainer = dealersContainer;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.rvCities = rvCities;
    this.rvDealers = rvDealers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCitiesDealersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCitiesDealersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, so root is the layout's own RelativeLayout. A
    // non-null parent only lends layout params here.
    View root = inflater.inflate(R.layout.fragment_search_cities_dealers, parent, false);
    // addView is reached only when attachToParent is true, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCitiesDealersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id.
    int id;
    // For example, if mainContent is missing, the six lookups from appBar to ivClear succeed and
    // id is left as R.id.mainContent. progressBar, rvCities and rvDealers are then never looked
    // up.
    missingId: {
      id = R.id.appBar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bnBack;
      AppCompatImageView bnBack = ViewBindings.findChildViewById(rootView, id);
      if (bnBack == null) {
        break missingId;
      }

      id = R.id.citiesContainer;
      LinearLayout citiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (citiesContainer == null) {
        break missingId;
      }

      id = R.id.dealersContainer;
      LinearLayout dealersContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealersContainer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageButton ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.mainContent;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.rvDealers;
      RecyclerView rvDealers = ViewBindings.findChildViewById(rootView, id);
      if (rvDealers == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires a RelativeLayout root, or
      // it throws ClassCastException.
      return new FragmentSearchCitiesDealersBinding((RelativeLayout) rootView, appBar, bnBack,
          citiesContainer, dealersContainer, etSearch, ivClear, mainContent, progressBar, rvCities,
          rvDealers);
    }
    // Only the first missing id in lookup order is named. A layout lacking several views shows one
    // at a time as each is added back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
