/*
 * Binds the fragment_car_service_history layout: its LinearLayout root must contain eight views,
 * an AppBarLayout, a Toolbar, a RecyclerView, two ImageViews, two TextViews and a FrameLayout.
 * bind looks them up in a fixed order and stops at the first one absent, turning its id into a
 * resource name for the exception. The inflate methods inflate without attaching, optionally add
 * the root to the parent, then pass it to bind, so an instance exists only when all eight views
 * are present.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrelix.android.R;

public final class FragmentCarServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bnLeftArrow;

  @NonNull
  public final ImageView bnRightArrow;

  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final RecyclerView rvServicesHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvServiceHistoryPrice;

  private FragmentCarServiceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView bnLeftArrow, @NonNull ImageView bnRightArrow,
      @NonNull FrameLayout loadingIndicator, @NonNull RecyclerView rvServicesHistory,
      @NonNull Toolbar toolbar, @NonNull TextView tvMonth,
      @NonNull TextView tvServiceHistoryPrice) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnLeftArrow = bnLeftArrow;
    this.bnRightArrow = bnRightArrow;
    this.loadingIndicator = loadingIndicator;
    this.rvServicesHistory = rvServicesHistory;
    this.toolbar = toolbar;
    this.tvMonth = tvMonth;
    this.tvServiceHistoryPrice = tvServiceHistoryPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes are not applied; prefer the three-argument form
   * when the container is known.
   */
  @NonNull
  public static FragmentCarServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_service_history, parent, false);
    // Attach by hand only when asked; a true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarServiceHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bnLeftArrow;
      ImageView bnLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (bnLeftArrow == null) {
        break missingId;
      }

      id = R.id.bnRightArrow;
      ImageView bnRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (bnRightArrow == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.rvServicesHistory;
      RecyclerView rvServicesHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup result is cast to the declared type on assignment, so a view with id toolbar of
      // another class, such as android.widget.Toolbar, throws ClassCastException here instead of
      // the missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvServiceHistoryPrice;
      TextView tvServiceHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHistoryPrice == null) {
        break missingId;
      }

      // Only the root's type is still unchecked at this point; it must be a LinearLayout.
      return new FragmentCarServiceHistoryBinding((LinearLayout) rootView, appBar, bnLeftArrow,
          bnRightArrow, loadingIndicator, rvServicesHistory, toolbar, tvMonth,
          tvServiceHistoryPrice);
    }
    // Reached only by a break, so id holds the first missing id, e.g. the one for bnRightArrow
    // when it is the first absent view, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
