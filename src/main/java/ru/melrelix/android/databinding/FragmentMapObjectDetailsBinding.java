/*
 * Wraps the fragment_map_object_details layout so callers get its root and its child views as
 * typed fields instead of looking them up by id each time. The inflate overloads build the view
 * tree and pass its root to bind. bind finds each child in a fixed order and builds the binding
 * only when every lookup succeeds, so each field of a built instance points at a found view.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentMapObjectDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnCall;

  @NonNull
  public final CardView btnFavorite;

  @NonNull
  public final CardView btnRoute;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ImageView favoriteIv;

  /**
   * Holds the same object as rootView: bind casts the root rather than looking it up, so this
   * field is the root layout itself.
   */
  @NonNull
  public final ConstraintLayout mapObjectDetailMainLayout;

  @NonNull
  public final FragmentContainerView mapObjectDetailsBottomContainer;

  private FragmentMapObjectDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnCall, @NonNull CardView btnFavorite, @NonNull CardView btnRoute,
      @NonNull ConstraintLayout buttonsLayout, @NonNull ImageView favoriteIv,
      @NonNull ConstraintLayout mapObjectDetailMainLayout,
      @NonNull FragmentContainerView mapObjectDetailsBottomContainer) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnFavorite = btnFavorite;
    this.btnRoute = btnRoute;
    this.buttonsLayout = buttonsLayout;
    this.favoriteIv = favoriteIv;
    this.mapObjectDetailMainLayout = mapObjectDetailMainLayout;
    this.mapObjectDetailsBottomContainer = mapObjectDetailsBottomContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapObjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapObjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent shape the root's layout params without attaching it, so
    // inflate returns the layout root rather than the parent. Attaching is a separate addView
    // step.
    View root = inflater.inflate(R.layout.fragment_map_object_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapObjectDetailsBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so if both btn_call and btn_route are missing, only btn_call is
    // reported.
    missingId: {
      id = R.id.btn_call;
      CardView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      CardView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_route;
      CardView btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.favorite_iv;
      ImageView favoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIv == null) {
        break missingId;
      }

      // The root is used directly here, so id keeps the previous lookup's value. A root that is
      // not a ConstraintLayout fails with ClassCastException rather than the missing-view error.
      ConstraintLayout mapObjectDetailMainLayout = (ConstraintLayout) rootView;

      id = R.id.map_object_details_bottom_container;
      FragmentContainerView mapObjectDetailsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapObjectDetailsBottomContainer == null) {
        break missingId;
      }

      return new FragmentMapObjectDetailsBinding((ConstraintLayout) rootView, btnCall, btnFavorite,
          btnRoute, buttonsLayout, favoriteIv, mapObjectDetailMainLayout,
          mapObjectDetailsBottomContainer);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
