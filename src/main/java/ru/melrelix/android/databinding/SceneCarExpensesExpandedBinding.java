/*
 * Binds the scene_car_expenses_expanded layout to the same thirteen ids and field types as the
 * collapsed scene binding, under a ConstraintLayout root: app bar, toolbar, date-range controls,
 * two RecyclerViews, a FrameLayout loading indicator, TextViews and a plain View. inflate builds
 * the layout and hands its root to bind, and bind can also wrap an existing view. Lookups run in a
 * fixed order and the first absent view ends the call with a NullPointerException naming its id,
 * so a returned binding never has a null field. Only references are held; nothing here sets text,
 * adapters or listeners.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrelix.android.R;

public final class SceneCarExpensesExpandedBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so a differently rooted view throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bnClearRange;

  @NonNull
  public final LinearLayout btnPickDateRange;

  @NonNull
  public final LinearLayout colorsContainer;

  @NonNull
  public final TextView costsTitle;

  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final RelativeLayout periodContainer;

  @NonNull
  public final RecyclerView rvCostsCategories;

  @NonNull
  public final RecyclerView rvExpenses;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotalCosts;

  /**
   * Declared as View, so any widget-specific calls on it need a cast by the caller.
   */
  @NonNull
  public final View view;

  private SceneCarExpensesExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView bnClearRange,
      @NonNull LinearLayout btnPickDateRange, @NonNull LinearLayout colorsContainer,
      @NonNull TextView costsTitle, @NonNull FrameLayout loadingIndicator,
      @NonNull RelativeLayout periodContainer, @NonNull RecyclerView rvCostsCategories,
      @NonNull RecyclerView rvExpenses, @NonNull Toolbar toolbar, @NonNull TextView tvMonth,
      @NonNull TextView tvTotalCosts, @NonNull View view) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnClearRange = bnClearRange;
    this.btnPickDateRange = btnPickDateRange;
    this.colorsContainer = colorsContainer;
    this.costsTitle = costsTitle;
    this.loadingIndicator = loadingIndicator;
    this.periodContainer = periodContainer;
    this.rvCostsCategories = rvCostsCategories;
    this.rvExpenses = rvExpenses;
    this.toolbar = toolbar;
    this.tvMonth = tvMonth;
    this.tvTotalCosts = tvTotalCosts;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and remains detached until the
   * caller attaches getRoot().
   */
  @NonNull
  public static SceneCarExpensesExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneCarExpensesExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attaching false lets the inflater build matching layout params yet
    // return the inflated root that bind needs; attaching during inflate would return the parent
    // instead. attachToParent true requires a non-null parent, since addView on null throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.scene_car_expenses_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneCarExpensesExpandedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null result breaks out of this block, skipping the return and landing on the throw with id
    // holding the failed lookup. Example: if colorsContainer and tvMonth are both absent,
    // colorsContainer is reported because it is checked first, and the lookups after it never run.
    missingId: {
      // Ids and field names differ in a few places, such as app_bar, loading_indicator and
      // rv_expenses; an error shows the resource name, not the Java field name.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bnClearRange;
      ImageView bnClearRange = ViewBindings.findChildViewById(rootView, id);
      if (bnClearRange == null) {
        break missingId;
      }

      id = R.id.btnPickDateRange;
      LinearLayout btnPickDateRange = ViewBindings.findChildViewById(rootView, id);
      if (btnPickDateRange == null) {
        break missingId;
      }

      id = R.id.colorsContainer;
      LinearLayout colorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorsContainer == null) {
        break missingId;
      }

      id = R.id.costsTitle;
      TextView costsTitle = ViewBindings.findChildViewById(rootView, id);
      if (costsTitle == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      RelativeLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.rvCostsCategories;
      RecyclerView rvCostsCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCostsCategories == null) {
        break missingId;
      }

      id = R.id.rv_expenses;
      RecyclerView rvExpenses = ViewBindings.findChildViewById(rootView, id);
      if (rvExpenses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the cast assumes a ConstraintLayout root and
      // throws ClassCastException for any other root type.
      return new SceneCarExpensesExpandedBinding((ConstraintLayout) rootView, appBar, bnClearRange,
          btnPickDateRange, colorsContainer, costsTitle, loadingIndicator, periodContainer,
          rvCostsCategories, rvExpenses, toolbar, tvMonth, tvTotalCosts, view);
    }
    // getResourceName expands the int id to package:type/name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
