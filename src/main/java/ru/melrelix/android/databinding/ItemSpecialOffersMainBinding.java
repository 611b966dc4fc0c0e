/*
 * Binds the views of the item_special_offers_main layout to typed fields. inflate builds the view
 * tree from that resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up six required children by id in a fixed order. It either builds an immutable holder with every
 * field set or throws, naming the first id it could not find. Callers then reach the filter
 * radios, list, title and all-specials container through the public final fields, and the whole
 * tree through getRoot.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemSpecialOffersMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton allFilter;

    @NonNull
    public final RadioGroup offersFilterRadio;

    @NonNull
    public final RadioButton personalFilter;

    @NonNull
    public final RecyclerView rvSpecialOffers;

    @NonNull
    public final TextView specialOffersTitleTv;

    @NonNull
    public final ConstraintLayout tvAllSpecials;

    /**
     * Private, so instances come only from bind after every child lookup has succeeded; no field
     * can therefore hold null.
     */
    private ItemSpecialOffersMainBinding(@NonNull LinearLayout rootView,
                                         @NonNull RadioButton allFilter,
                                         @NonNull RadioGroup offersFilterRadio,
                                         @NonNull RadioButton personalFilter,
                                         @NonNull RecyclerView rvSpecialOffers,
                                         @NonNull TextView specialOffersTitleTv,
                                         @NonNull ConstraintLayout tvAllSpecials) {
        this.rootView = rootView;
        this.allFilter = allFilter;
        this.offersFilterRadio = offersFilterRadio;
        this.personalFilter = personalFilter;
        this.rvSpecialOffers = rvSpecialOffers;
        this.specialOffersTitleTv = specialOffersTitleTv;
        this.tvAllSpecials = tvAllSpecials;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialOffersMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root's layout_ attributes have nothing to build
        // LayoutParams from, and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialOffersMainBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own root and not
        // the parent; a non-null parent still supplies LayoutParams, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.item_special_offers_main, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialOffersMainBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup under way, so after a break it names the view that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.all_filter;
            RadioButton allFilter = ViewBindings.findChildViewById(rootView, id);
            if (allFilter == null) {
                break missingId;
            }

            id = R.id.offers_filter_radio;
            RadioGroup offersFilterRadio = ViewBindings.findChildViewById(rootView, id);
            if (offersFilterRadio == null) {
                break missingId;
            }

            id = R.id.personal_filter;
            RadioButton personalFilter = ViewBindings.findChildViewById(rootView, id);
            if (personalFilter == null) {
                break missingId;
            }

            id = R.id.rvSpecialOffers;
            RecyclerView rvSpecialOffers = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecialOffers == null) {
                break missingId;
            }

            id = R.id.special_offers_title_tv;
            TextView specialOffersTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (specialOffersTitleTv == null) {
                break missingId;
            }

            id = R.id.tvAllSpecials;
            ConstraintLayout tvAllSpecials = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSpecials == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the root passed to bind is not a
            // LinearLayout.
            return new ItemSpecialOffersMainBinding((LinearLayout) rootView, allFilter, offersFilterRadio,
                    personalFilter, rvSpecialOffers, specialOffersTitleTv, tvAllSpecials);
        }
        // Example: if all_filter is found but offers_filter_radio is not, id still equals
        // R.id.offers_filter_radio, and the message ends with that resource's package:type/entry
        // name; the later lookups are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
