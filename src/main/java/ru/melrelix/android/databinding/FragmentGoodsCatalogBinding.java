/*
 * Binds the views of the fragment_goods_catalog layout to typed fields, so callers reach them
 * without repeated id lookups. A caller either uses an inflate overload, which inflates the layout
 * and passes its root to bind, or calls bind directly on a view that is already inflated. bind
 * looks up each required child by id in a fixed order and wraps the included loader view in its
 * own SunLoaderBinding. Only after every lookup succeeds does it call the private constructor, so
 * each public field of a returned instance is non-null. The fields are final and keep the
 * references captured at binding time.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentGoodsCatalogBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout. getRoot is the only
   * way it is exposed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout catalogTitleLayout;

  @NonNull
  public final TextView catalogTitleTv;

  @NonNull
  public final TextView emptyCatalogPlaceholderTv;

  @NonNull
  public final TextView goodsCountTv;

  @NonNull
  public final RecyclerView goodsSectionsRv;

  /**
   * This field holds a nested binding, not a View, so the loader's own views are reached through
   * its fields.
   */
  @NonNull
  public final SunLoaderBinding loaderView;

  @NonNull
  public final RecyclerView rvQuickFilters;

  @NonNull
  public final RecyclerView rvStaticQuickFilters;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentGoodsCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSearch, @NonNull ConstraintLayout catalogTitleLayout,
      @NonNull TextView catalogTitleTv, @NonNull TextView emptyCatalogPlaceholderTv,
      @NonNull TextView goodsCountTv, @NonNull RecyclerView goodsSectionsRv,
      @NonNull SunLoaderBinding loaderView, @NonNull RecyclerView rvQuickFilters,
      @NonNull RecyclerView rvStaticQuickFilters, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.catalogTitleLayout = catalogTitleLayout;
    this.catalogTitleTv = catalogTitleTv;
    this.emptyCatalogPlaceholderTv = emptyCatalogPlaceholderTv;
    this.goodsCountTv = goodsCountTv;
    this.goodsSectionsRv = goodsSectionsRv;
    this.loaderView = loaderView;
    this.rvQuickFilters = rvQuickFilters;
    this.rvStaticQuickFilters = rvStaticQuickFilters;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent,
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so a non-null parent only supplies
    // layout params. The addView below then does the attaching. In this mode the inflater returns
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_goods_catalog, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, after the layout has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Only the path where every view is found returns from inside the block.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.catalogTitleLayout;
      ConstraintLayout catalogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (catalogTitleLayout == null) {
        break missingId;
      }

      id = R.id.catalogTitleTv;
      TextView catalogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (catalogTitleTv == null) {
        break missingId;
      }

      id = R.id.emptyCatalogPlaceholderTv;
      TextView emptyCatalogPlaceholderTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyCatalogPlaceholderTv == null) {
        break missingId;
      }

      id = R.id.goodsCountTv;
      TextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goodsSectionsRv;
      RecyclerView goodsSectionsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSectionsRv == null) {
        break missingId;
      }

      id = R.id.loaderView;
      // The included layout is fetched as a plain View, and the binding over its contents is built
      // from it on the next step.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // Any exception from SunLoaderBinding.bind leaves this method directly, without the
      // missing-id message built below.
      SunLoaderBinding binding_loaderView = SunLoaderBinding.bind(loaderView);

      id = R.id.rvQuickFilters;
      RecyclerView rvQuickFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickFilters == null) {
        break missingId;
      }

      id = R.id.rvStaticQuickFilters;
      RecyclerView rvStaticQuickFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvStaticQuickFilters == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, for example when bind is given another layout's
      // root, this cast throws ClassCastException after all lookups have succeeded.
      return new FragmentGoodsCatalogBinding((ConstraintLayout) rootView, btnBack, btnSearch,
          catalogTitleLayout, catalogTitleTv, emptyCatalogPlaceholderTv, goodsCountTv,
          goodsSectionsRv, binding_loaderView, rvQuickFilters, rvStaticQuickFilters, toolbar);
    }
    // This line is reached only through a break, so the id named is the first missing one in
    // lookup order. For example, if both btn_search and toolbar are absent, the message names
    // btn_search. getResourceName returns the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
