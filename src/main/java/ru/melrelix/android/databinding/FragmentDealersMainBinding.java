/*
 * Gives typed access to the views of fragment_dealers_main: a ConstraintLayout root with a toolbar
 * row, a search card with its edit field and icon, and a dealers_map_fragment container, an id the
 * dealer selection binding also looks up. Both inflate methods feed their root into bind, which
 * resolves the eight required children in declaration order and either returns a filled holder or
 * throws.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentDealersMainBinding implements ViewBinding {
  /**
   * The binding keeps strong references to this root and to every child field, so holding the
   * binding beyond the life of its views keeps the whole tree in memory.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancelSearch;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final FragmentContainerView dealersMapFragment;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIv;

  /**
   * Typed as ConstraintLayout, so the view with id toolbar in this layout must be a
   * ConstraintLayout; the two detailed bindings look up the same id as an androidx Toolbar.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentDealersMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCancelSearch, @NonNull ImageView btnFavorite,
      @NonNull FragmentContainerView dealersMapFragment, @NonNull CardView searchCardView,
      @NonNull EditText searchEdit, @NonNull ImageView searchIv,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelSearch = btnCancelSearch;
    this.btnFavorite = btnFavorite;
    this.dealersMapFragment = dealersMapFragment;
    this.searchCardView = searchCardView;
    this.searchEdit = searchEdit;
    this.searchIv = searchIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealersMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root here is the layout's own root and never parent;
    // bind therefore receives the ConstraintLayout whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_dealers_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealersMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported; with both btn_back and toolbar absent, the message names btn_back.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel_search;
      TextView btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.dealers_map_fragment;
      FragmentContainerView dealersMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (dealersMapFragment == null) {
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

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView itself is not matched by any lookup, only its children are; here it is just cast
      // to ConstraintLayout.
      return new FragmentDealersMainBinding((ConstraintLayout) rootView, btnBack, btnCancelSearch,
          btnFavorite, dealersMapFragment, searchCardView, searchEdit, searchIv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
