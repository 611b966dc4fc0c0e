/*
 * Binds the fragment_car_assets_list layout, under a LinearLayout root, to an app bar layout, a
 * toolbar, a loading indicator and a RecyclerView. inflate produces the tree and hands it to bind.
 * bind looks up the four children by id in turn and returns an instance only when all are present;
 * otherwise it throws with the missing id's name. The RecyclerView is only located here; setting
 * its adapter and layout manager is left to the caller.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrelix.android.R;

public final class FragmentCarAssetsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView rvAssetsDetailed;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCarAssetsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar loadingIndicator,
      @NonNull RecyclerView rvAssetsDetailed, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadingIndicator = loadingIndicator;
    this.rvAssetsDetailed = rvAssetsDetailed;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarAssetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarAssetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; the root is added to it afterwards, so
    // bind always receives the LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_car_assets_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarAssetsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The first missing id in this order is the one reported. For example, a layout without
      // appBarLayout fails here even if rvAssetsDetailed is also absent.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.rvAssetsDetailed;
      // A view with this id that is not a RecyclerView fails with ClassCastException at this
      // assignment instead of taking the missing-view path.
      RecyclerView rvAssetsDetailed = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetsDetailed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new FragmentCarAssetsListBinding((LinearLayout) rootView, appBarLayout,
          loadingIndicator, rvAssetsDetailed, toolbar);
    }
    // id holds the value from the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
