/*
 * Holds typed references into bottom_sheet_online_shop_search: a back button image, a
 * FragmentContainerView, a car selection layout, a toolbar with title and subtitle texts, and a
 * top bar card. Inflating and binding share one path, inflate then bind, and bind returns a holder
 * only when all seven children are found under the root. The fields are final, so a holder always
 * points at the view tree it was built from, and each inflate call yields a new holder.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BottomSheetOnlineShopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FragmentContainerView searchFragment;

  @NonNull
  public final ConstraintLayout selectCarBtn;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CardView topBar;

  private BottomSheetOnlineShopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull FragmentContainerView searchFragment,
      @NonNull ConstraintLayout selectCarBtn, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarSubTitle, @NonNull TextView toolbarTitle,
      @NonNull CardView topBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.searchFragment = searchFragment;
    this.selectCarBtn = selectCarBtn;
    this.toolbar = toolbar;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOnlineShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOnlineShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters. Adding happens below when
    // attachToParent is true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_online_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOnlineShopSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The seven lookups run in the listed order, and the first null ends the block with id still
    // set to that view. For example, a layout lacking both toolbar_sub_title and toolbar_title
    // reports toolbar_sub_title.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.searchFragment;
      // A view found under the searchFragment id that is not a FragmentContainerView fails with a
      // ClassCastException here, instead of the missing-view error.
      FragmentContainerView searchFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchFragment == null) {
        break missingId;
      }

      id = R.id.selectCarBtn;
      ConstraintLayout selectCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectCarBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_title;
      TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws even after
      // every lookup has succeeded.
      return new BottomSheetOnlineShopSearchBinding((ConstraintLayout) rootView, btnBack,
          searchFragment, selectCarBtn, toolbar, toolbarSubTitle, toolbarTitle, topBar);
    }
    // The message uses the resource name from getResources rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
