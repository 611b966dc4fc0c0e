/*
 * Wraps the inflated fragment_balance_details view tree, a ConstraintLayout root, and exposes six
 * required children as typed final fields. These are an app bar with a toolbar, a tab strip, a
 * ViewPager and two text views. An inflate overload inflates the layout and passes the root to
 * bind, which can also be called directly with an existing root. bind finds every child first and
 * constructs the object only when all six are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.melrelix.android.R;

/**
 * Only bind creates instances, through the private constructor, so every public field is non-null
 * in any returned object.
 */
public final class FragmentBalanceDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TabLayout specialOffersTabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvArigatoNowTitle;

    @NonNull
    public final ViewPager vpOffers;

    private FragmentBalanceDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull TabLayout specialOffersTabs,
            @NonNull Toolbar toolbar, @NonNull TextView tvAmount,
            @NonNull TextView tvArigatoNowTitle, @NonNull ViewPager vpOffers) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.specialOffersTabs = specialOffersTabs;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvArigatoNowTitle = tvArigatoNowTitle;
        this.vpOffers = vpOffers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attach false so the root receives the parent's LayoutParams and
        // the call still returns the layout root itself. With attachToParent true, a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_balance_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalanceDetailsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // These IDs are camelCase in the layout, unlike the snake_case IDs used by the other
            // bindings. The lookups still run in alphabetical order, so if both specialOffersTabs
            // and vpOffers are absent, only specialOffersTabs is reported.
            id = R.id.appBar;
            // Assigning to a typed local enforces the class, so a view of another type under an ID
            // throws ClassCastException instead of the missing-view error.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.specialOffersTabs;
            TabLayout specialOffersTabs = ViewBindings.findChildViewById(rootView, id);
            if (specialOffersTabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvArigatoNowTitle;
            TextView tvArigatoNowTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvArigatoNowTitle == null) {
                break missingId;
            }

            id = R.id.vpOffers;
            ViewPager vpOffers = ViewBindings.findChildViewById(rootView, id);
            if (vpOffers == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentBalanceDetailsBinding((ConstraintLayout) rootView, appBar,
                    specialOffersTabs, toolbar, tvAmount, tvArigatoNowTitle, vpOffers);
        }
        // Reached only through a break, so id is the ID whose lookup failed, for example tvAmount
        // when the amount text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
