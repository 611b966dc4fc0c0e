/*
 * Binds the scene_car_expenses_collapsed layout to thirteen typed child views under a
 * ConstraintLayout root: an app bar and toolbar, date-range controls, two RecyclerViews, a
 * FrameLayout loading indicator, several TextViews and a plain View. inflate builds the layout and
 * passes its root to bind, and bind can also be called on a view the caller already holds. bind
 * resolves each id in a fixed order and stops at the first absent one with a NullPointerException
 * naming it, so any returned instance holds only non-null views. The class only keeps references
 * and sets no listeners or content.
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

public final class SceneCarExpensesCollapsedBinding implements ViewBinding {
  /**
   * Root of the layout, private and exposed only through getRoot; bind casts its argument to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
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
   * Typed as a plain View, so callers get no widget-specific methods from this field without
   * casting.
   */
  @NonNull
  public final View view;

  private SceneCarExpensesCollapsedBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with no parent: the root gets no container layout params and is not attached until
   * the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static SceneCarExpensesCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneCarExpensesCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params for that parent
    // while returning the inflated root itself, which bind requires; attaching inside inflate
    // would return the parent. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.scene_car_expenses_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneCarExpensesCollapsedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skips the constructor call and falls to the throw
    // below with id holding the failed lookup. Example: if bnClearRange is absent, the block exits
    // right after its check with id equal to R.id.bnClearRange, and btnPickDateRange through view
    // are never looked up.
    missingId: {
      // Several ids differ from their field names, such as app_bar for appBar, loading_indicator
      // for loadingIndicator and rv_expenses for rvExpenses; an error message shows the resource
      // name, not the field name.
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

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise, after every lookup has already
      // passed.
      return new SceneCarExpensesCollapsedBinding((ConstraintLayout) rootView, appBar, bnClearRange,
          btnPickDateRange, colorsContainer, costsTitle, loadingIndicator, periodContainer,
          rvCostsCategories, rvExpenses, toolbar, tvMonth, tvTotalCosts, view);
    }
    // getResourceName gives the full package:type/name form of the failed id, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
