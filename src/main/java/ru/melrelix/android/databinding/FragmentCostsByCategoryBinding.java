/*
 * Inflates the fragment_costs_by_category layout and keeps typed references to its root and eleven
 * descendant views in final fields. Both inflate overloads finish in bind, and bind is the only
 * caller of the private constructor, so each instance comes from one pass of id lookups over a
 * single view tree. Bind either fills every field with a non-null view or throws before any
 * instance exists, so no partly bound object can be returned.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrelix.android.R;

public final class FragmentCostsByCategoryBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCosts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotalCosts;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private FragmentCostsByCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout categoryContainer,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout mainContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCosts, @NonNull Toolbar toolbar, @NonNull TextView tvCategory,
      @NonNull TextView tvMonth, @NonNull TextView tvTotalCosts) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.categoryContainer = categoryContainer;
    this.ivClose = ivClose;
    this.linearLayout1 = linearLayout1;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.rvCosts = rvCosts;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvMonth = tvMonth;
    this.tvTotalCosts = tvTotalCosts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCostsByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout parameters for the root from a parent, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCostsByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because the parent only supplies layout parameters and attaching
    // is done by hand below, so the inflater returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_costs_by_category, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCostsByCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The return sits inside this block, so the code after it runs only when a break leaves with
    // id holding the failed lookup; if several views are missing, only the earliest in this order
    // is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.categoryContainer;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCosts;
      RecyclerView rvCosts = ViewBindings.findChildViewById(rootView, id);
      if (rvCosts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTotalCosts;
      TextView tvTotalCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCosts == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentCostsByCategoryBinding((RelativeLayout) rootView, appBar,
          categoryContainer, ivClose, linearLayout1, mainContent, progressBar, rvCosts, toolbar,
          tvCategory, tvMonth, tvTotalCosts);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing tvMonth
    // gives a name ending in :id/tvMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
