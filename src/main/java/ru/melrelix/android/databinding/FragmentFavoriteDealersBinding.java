/*
 * Wraps the fragment_favorite_dealers layout: a back image, a show-on-map button, a dealers list,
 * a toolbar container and an included placeholder layout. inflate builds the tree and relies on
 * bind, which can also run on its own on a prepared view. bind resolves the five ids in a fixed
 * order and throws a NullPointerException naming the first absent one. Before storing the
 * placeholder, bind wraps it in NoFavoriteDealersPlaceholderViewBinding, so its contents are
 * reached through that nested object.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentFavoriteDealersBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnShowOnMap;

  @NonNull
  public final RecyclerView favoriteDealersRv;

  /**
   * Binding of the included placeholder rather than a bare view; it is built once in bind and
   * shared for the lifetime of this object.
   */
  @NonNull
  public final NoFavoriteDealersPlaceholderViewBinding noFavoriteDealersPlaceholder;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentFavoriteDealersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnShowOnMap,
      @NonNull RecyclerView favoriteDealersRv,
      @NonNull NoFavoriteDealersPlaceholderViewBinding noFavoriteDealersPlaceholder,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShowOnMap = btnShowOnMap;
    this.favoriteDealersRv = favoriteDealersRv;
    this.noFavoriteDealersPlaceholder = noFavoriteDealersPlaceholder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteDealersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteDealersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the new root rather than the parent, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_favorite_dealers, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteDealersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, so this assignment casts to ImageView; a view of another
      // class throws ClassCastException rather than taking the missing-id path.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_show_on_map;
      AppCompatButton btnShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOnMap == null) {
        break missingId;
      }

      id = R.id.favorite_dealers_rv;
      RecyclerView favoriteDealersRv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDealersRv == null) {
        break missingId;
      }

      id = R.id.no_favorite_dealers_placeholder;
      View noFavoriteDealersPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noFavoriteDealersPlaceholder == null) {
        break missingId;
      }
      // The outer check confirms only that the include's root exists. The nested bind resolves the
      // placeholder's own children, and its exceptions propagate directly to the caller.
      NoFavoriteDealersPlaceholderViewBinding binding_noFavoriteDealersPlaceholder = NoFavoriteDealersPlaceholderViewBinding.bind(noFavoriteDealersPlaceholder);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every lookup
      // succeeded.
      return new FragmentFavoriteDealersBinding((ConstraintLayout) rootView, btnBack, btnShowOnMap,
          favoriteDealersRv, binding_noFavoriteDealersPlaceholder, toolbar);
    }
    // Reached only by a break, so the reported name is the earliest missing id. For example, with
    // btn_show_on_map and toolbar both absent, btn_show_on_map is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
