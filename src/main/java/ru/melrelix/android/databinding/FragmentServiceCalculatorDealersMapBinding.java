/*
 * Binds the dealer map layout to typed references for seventeen children, covering a Yandex MapKit
 * map view, a fragment container, search controls and several buttons. Both inflate overloads
 * build the tree and hand its root to bind. bind resolves the children by id in a fixed order,
 * stops at the first absent one and throws naming it, or otherwise passes them all to the private
 * constructor. The resulting object only holds the references: it attaches no listeners and drives
 * no view's lifecycle, so that stays with whoever inflates it.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.melrelix.android.R;

public final class FragmentServiceCalculatorDealersMapBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnCancelSearch;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView btnCurrentLocation;

  @NonNull
  public final ImageView btnDealerList;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnSearch;

  /**
   * A FragmentContainerView, so it is a slot for fragment transactions rather than a view whose
   * content this class fills in.
   */
  @NonNull
  public final FragmentContainerView dealerDetailsContainer;

  /**
   * Another ConstraintLayout helper. It is not drawn, yet bind still needs it, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Map view from the Yandex MapKit library. This class only stores the reference and forwards
   * none of the host's lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all eighteen arguments, the root included,
   * already non-null.
   */
  private FragmentServiceCalculatorDealersMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView btnCancelSearch,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView btnCurrentLocation,
      @NonNull ImageView btnDealerList, @NonNull ImageView btnFavorite,
      @NonNull ImageView btnSearch, @NonNull FragmentContainerView dealerDetailsContainer,
      @NonNull Guideline guideline, @NonNull MapView mapView, @NonNull CardView searchCardView,
      @NonNull EditText searchEdit, @NonNull ImageView searchIv,
      @NonNull ConstraintLayout searchLayout, @NonNull RecyclerView searchRecycler,
      @NonNull TextView stepTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCancelSearch = btnCancelSearch;
    this.btnContinue = btnContinue;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnDealerList = btnDealerList;
    this.btnFavorite = btnFavorite;
    this.btnSearch = btnSearch;
    this.dealerDetailsContainer = dealerDetailsContainer;
    this.guideline = guideline;
    this.mapView = mapView;
    this.searchCardView = searchCardView;
    this.searchEdit = searchEdit;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
    this.searchRecycler = searchRecycler;
    this.stepTv = stepTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCalculatorDealersMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached and its root
    // layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCalculatorDealersMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, if given, only shapes layout params, and addView
    // does the attaching when asked. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_service_calculator_dealers_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCalculatorDealersMapBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The fixed order decides which id is reported. If both search_edit and step_tv are missing,
    // only search_edit appears in the message, and step_tv is never looked up.
    missingId: {
      id = R.id.barrier;
      // Searches the root's descendants by id. The result is cast to the declared type, so a view
      // of a different class under this id throws ClassCastException rather than taking the break
      // path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_cancel_search;
      TextView btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_current_location;
      ImageView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btn_dealer_list;
      ImageView btnDealerList = ViewBindings.findChildViewById(rootView, id);
      if (btnDealerList == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.dealer_details_container;
      FragmentContainerView dealerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerDetailsContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.search_card_view;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      // The title id constant here comes from the coil.base R class rather than the app's own R.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new FragmentServiceCalculatorDealersMapBinding((ConstraintLayout) rootView, barrier,
          btnCancelSearch, btnContinue, btnCurrentLocation, btnDealerList, btnFavorite, btnSearch,
          dealerDetailsContainer, guideline, mapView, searchCardView, searchEdit, searchIv,
          searchLayout, searchRecycler, stepTv, title);
    }
    // getResourceName gives the package:type/entry form of the id that was last set before the
    // break, so the message names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
