/*
 * Binds a layout whose root is itself a SwipeRefreshLayout wrapping one RecyclerView. Only the
 * RecyclerView is looked up. Because the swipe layout is the root, rootView and
 * swipeRefreshSpecialOffers refer to the same object.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentSpecialOffersListOldBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;

    public final RecyclerView rvSpecialOffers;

    public final SwipeRefreshLayout swipeRefreshSpecialOffers;

    private FragmentSpecialOffersListOldBinding(
            SwipeRefreshLayout rootView,
            RecyclerView rvSpecialOffers,
            SwipeRefreshLayout swipeRefreshSpecialOffers) {
        this.rootView = rootView;
        this.rvSpecialOffers = rvSpecialOffers;
        this.swipeRefreshSpecialOffers = swipeRefreshSpecialOffers;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentSpecialOffersListOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSpecialOffersListOldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_special_offers_list_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSpecialOffersListOldBinding bind(View rootView) {
        // With only one required child no labelled block is needed; the check throws directly,
        // using the resource name of rvSpecialOffers.
        int id = R.id.rvSpecialOffers;
        RecyclerView rvSpecialOffers = ViewBindings.findChildViewById(rootView, id);
        if (rvSpecialOffers == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The swipe layout comes from casting rootView rather than from a lookup, because
        // findChildViewById skips the root itself. A root of any other type throws
        // ClassCastException here.
        SwipeRefreshLayout swipeRefreshSpecialOffers = (SwipeRefreshLayout) rootView;
        return new FragmentSpecialOffersListOldBinding((SwipeRefreshLayout) rootView, rvSpecialOffers,
                swipeRefreshSpecialOffers);
    }
}
