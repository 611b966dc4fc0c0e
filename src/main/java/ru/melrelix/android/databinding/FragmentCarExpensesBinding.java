/*
 * Binds fragment_car_expenses: a CoordinatorLayout root with fifteen children, including an app
 * bar, navigation arrows, a date-range control, two lists and several text views. inflate creates
 * the tree unattached, optionally adds it to a parent, and passes the root to bind. bind resolves
 * each child in order and throws, naming the first ID that is absent. Otherwise it returns an
 * immutable holder whose fields are all non-null.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrelix.android.R;

/**
 * A view Binding object.
 */
@SuppressWarnings("deprecation")
public final class FragmentCarExpensesBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. Its CoordinatorLayout type relies on the cast in bind
     * succeeding.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView bnClearRange;

    @NonNull
    public final ImageView bnLeftArrow;

    @NonNull
    public final ImageView bnRightArrow;

    /**
     * Typed as plain View, so any view class under this ID satisfies the lookup and cannot cause a
     * ClassCastException. Callers get only View methods without casting.
     */
    @NonNull
    public final View btnPickDateRange;

    @NonNull
    public final TextView costsTitle;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final RecyclerView rvCostsCategories;

    @NonNull
    public final RecyclerView rvExpenses;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvNoExpenses;

    @NonNull
    public final TextView tvTotalCosts;

    /**
     * Called only by bind, after every argument has been checked for null.
     */
    private FragmentCarExpensesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageView bnClearRange,
            @NonNull ImageView bnLeftArrow, @NonNull ImageView bnRightArrow,
            @NonNull View btnPickDateRange, @NonNull TextView costsTitle,
            @NonNull ImageView imageView8, @NonNull ProgressBar loadingIndicator,
            @NonNull LinearLayout mainContent, @NonNull RecyclerView rvCostsCategories,
            @NonNull RecyclerView rvExpenses, @NonNull Toolbar toolbar, @NonNull TextView tvMonth,
            @NonNull TextView tvNoExpenses, @NonNull TextView tvTotalCosts) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bnClearRange = bnClearRange;
        this.bnLeftArrow = bnLeftArrow;
        this.bnRightArrow = bnRightArrow;
        this.btnPickDateRange = btnPickDateRange;
        this.costsTitle = costsTitle;
        this.imageView8 = imageView8;
        this.loadingIndicator = loadingIndicator;
        this.mainContent = mainContent;
        this.rvCostsCategories = rvCostsCategories;
        this.rvExpenses = rvExpenses;
        this.toolbar = toolbar;
        this.tvMonth = tvMonth;
        this.tvNoExpenses = tvNoExpenses;
        this.tvTotalCosts = tvTotalCosts;
    }

    /**
     * Returns the same root on every call, typed as CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarExpensesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is built without parent layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarExpensesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
        // while still returning the layout root itself.
        View root = inflater.inflate(R.layout.fragment_car_expenses, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding comes after attachment, so a missing view throws only after the root is already
        // in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentCarExpensesBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Checks the fifteen IDs in field order, so a layout missing several views reports only
        // the earliest one. If appBar and tvMonth are both missing, for example, the message names
        // appBar.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bnClearRange;
            ImageView bnClearRange = ViewBindings.findChildViewById(rootView, id);
            if (bnClearRange == null) {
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

            id = R.id.btnPickDateRange;
            View btnPickDateRange = ViewBindings.findChildViewById(rootView, id);
            if (btnPickDateRange == null) {
                break missingId;
            }

            id = R.id.costs_title;
            TextView costsTitle = ViewBindings.findChildViewById(rootView, id);
            if (costsTitle == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            // The loading_indicator and toolbar IDs are shared with other layouts; lookups are
            // scoped to rootView, so views from another screen are not matched.
            id = R.id.loading_indicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.mainContent;
            LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.rvCostsCategories;
            RecyclerView rvCostsCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCostsCategories == null) {
                break missingId;
            }

            id = R.id.rvExpenses;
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

            id = R.id.tvNoExpenses;
            TextView tvNoExpenses = ViewBindings.findChildViewById(rootView, id);
            if (tvNoExpenses == null) {
                break missingId;
            }

            id = R.id.tvTotalCosts;
            TextView tvTotalCosts = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCosts == null) {
                break missingId;
            }

            // The CoordinatorLayout cast is applied last, after all lookups have succeeded.
            return new FragmentCarExpensesBinding((CoordinatorLayout) rootView, appBar,
                    bnClearRange, bnLeftArrow, bnRightArrow, btnPickDateRange, costsTitle,
                    imageView8, loadingIndicator, mainContent, rvCostsCategories, rvExpenses,
                    toolbar, tvMonth, tvNoExpenses, tvTotalCosts);
        }
        // Builds the message from the resource name of the first ID not found, such as one ending
        // in tvMonth.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull result of bind, so no partly
        // filled binding reaches callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
