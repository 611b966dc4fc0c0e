/*
 * Binds the fragment_search_cities layout, whose root is a RelativeLayout, into nine typed fields.
 * These are an AppBarLayout, a toolbar, a search EditText with a clear button, two RecyclerViews,
 * a LinearLayout, a FrameLayout and a MaterialButton. Either inflate overload builds the tree and
 * passes its root to bind. bind looks the ids up in a fixed order and constructs the binding only
 * when all are found; otherwise it throws, naming the first missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.melrelix.android.R;

public final class FragmentSearchCitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton bnSelectCities;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ivClear;

  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final LinearLayout popularContainer;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final RecyclerView rvPopular;

  /**
   * Bound as the appcompat Toolbar, not the platform one, so the layout's toolbar view must be of
   * that type. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentSearchCitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton bnSelectCities, @NonNull EditText etSearch,
      @NonNull ImageButton ivClear, @NonNull FrameLayout loadingIndicator,
      @NonNull LinearLayout popularContainer, @NonNull RecyclerView rvCities,
      @NonNull RecyclerView rvPopular, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnSelectCities = bnSelectCities;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.loadingIndicator = loadingIndicator;
    this.popularContainer = popularContainer;
    this.rvCities = rvCities;
    this.rvPopular = rvPopular;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the other bindings' inflate: the parent only lends layout params unless
   * attachToParent is true, and then it must be non-null.
   */
  @NonNull
  public static FragmentSearchCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCitiesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id.
    int id;
    // The lookup order fixes which id is reported when several are absent. With both rvCities and
    // rvPopular missing, the break happens at rvCities, and only that name appears in the message.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bnSelectCities;
      MaterialButton bnSelectCities = ViewBindings.findChildViewById(rootView, id);
      if (bnSelectCities == null) {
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

      // This id is written loading_indicator while its field is loadingIndicator, so searching the
      // layout for the field name will not find the view.
      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.popularContainer;
      LinearLayout popularContainer = ViewBindings.findChildViewById(rootView, id);
      if (popularContainer == null) {
        break missingId;
      }

      id = R.id.rvCities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.rvPopular;
      RecyclerView rvPopular = ViewBindings.findChildViewById(rootView, id);
      if (rvPopular == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after nine successful lookups. The cast requires the inflated root to be a
      // RelativeLayout.
      return new FragmentSearchCitiesBinding((RelativeLayout) rootView, appBar, bnSelectCities,
          etSearch, ivClear, loadingIndicator, popularContainer, rvCities, rvPopular, toolbar);
    }
    // getResourceName turns the numeric id held at the break into its full name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
