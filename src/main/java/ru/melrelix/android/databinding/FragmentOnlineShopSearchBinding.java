/*
 * Binds the online shop search screen. inflate turns R.layout.fragment_online_shop_search into a
 * view tree, and bind fetches six children by ID, among them the EditText searchEdit, the
 * RecyclerView searchSectionsRv and the TextView nothingFoundTv. Lookups run in field order, and
 * the first absent ID ends the call with a NullPointerException naming it, so a returned binding
 * has every field set. The root must be a ConstraintLayout; this is checked by a cast only after
 * the lookups.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentOnlineShopSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, so bind accepts any view under R.id.btn_cancel_search that is a TextView
     * or a subclass, which includes Button.
     */
    @NonNull
    public final TextView btnCancelSearch;

    @NonNull
    public final TextView nothingFoundTv;

    /**
     * Same ID name as a field in the shop main screen's binding. Each binding resolves it only
     * inside its own root, so the two screens' views never mix.
     */
    @NonNull
    public final CardView searchCardView;

    /**
     * Declared as EditText. A plain TextView under R.id.search_edit would fail the inferred cast
     * in bind.
     */
    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final RecyclerView searchSectionsRv;

    private FragmentOnlineShopSearchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnCancelSearch,
            @NonNull TextView nothingFoundTv,
            @NonNull CardView searchCardView,
            @NonNull EditText searchEdit,
            @NonNull ImageView searchIv,
            @NonNull RecyclerView searchSectionsRv
    ) {
        this.rootView = rootView;
        this.btnCancelSearch = btnCancelSearch;
        this.nothingFoundTv = nothingFoundTv;
        this.searchCardView = searchCardView;
        this.searchEdit = searchEdit;
        this.searchIv = searchIv;
        this.searchSectionsRv = searchSectionsRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlineShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_online_shop_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnlineShopSearchBinding bind(@NonNull View rootView) {
        int viewId;

        viewId = R.id.btn_cancel_search;
        TextView btnCancelSearch = ViewBindings.findChildViewById(rootView, viewId);
        if (btnCancelSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.nothingFoundTv;
        TextView nothingFoundTv = ViewBindings.findChildViewById(rootView, viewId);
        if (nothingFoundTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.search_card_view;
        CardView searchCardView = ViewBindings.findChildViewById(rootView, viewId);
        if (searchCardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.search_edit;
        EditText searchEdit = ViewBindings.findChildViewById(rootView, viewId);
        if (searchEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.search_iv;
        ImageView searchIv = ViewBindings.findChildViewById(rootView, viewId);
        if (searchIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.searchSectionsRv;
        RecyclerView searchSectionsRv = ViewBindings.findChildViewById(rootView, viewId);
        if (searchSectionsRv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        // btnCancelSearch and nothingFoundTv share a type, so only their position in this call
        // keeps each field on its own view.
        return new FragmentOnlineShopSearchBinding(
                (ConstraintLayout) rootView,
                btnCancelSearch,
                nothingFoundTv,
                searchCardView,
                searchEdit,
                searchIv,
                searchSectionsRv);
    }
}
