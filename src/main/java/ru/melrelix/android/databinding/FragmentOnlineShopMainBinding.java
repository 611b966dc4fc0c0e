/*
 * Gives the online shop's main screen typed access to twenty-one views inside
 * R.layout.fragment_online_shop_main. inflate builds the tree and passes its root to bind. bind
 * resolves each view by ID in a fixed sequence, then hands them all, with the root cast to
 * ConstraintLayout, to the private constructor. The views include the toolbar with its titles and
 * buttons, a search card, a NestedScrollView, three RecyclerViews, and two CardViews each paired
 * with an ImageView and a TextView. Construction happens only after every lookup succeeds, so each
 * public field is non-null for the life of the binding.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentOnlineShopMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by R.id.btnBack, the same ID the other screens' bindings use. Each binding
     * searches only its own root, so the shared name does not clash.
     */
    @NonNull
    public final ImageView btnBack;

    /**
     * The field name and the ID differ in style: this view is found under R.id.btn_search.
     * Renaming the field leaves the lookup unchanged, while renaming the layout ID requires
     * editing bind.
     */
    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final RecyclerView catalogRv;

    @NonNull
    public final RecyclerView goodsSectionsRv;

    /**
     * The declared NestedScrollView type must match the class in the layout, or be a superclass of
     * it. Otherwise the inferred cast in bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView mainScrollView;

    @NonNull
    public final RecyclerView rvSpecialOffers;

    @NonNull
    public final CardView searchCardView;

    @NonNull
    public final ImageView searchIv;

    /**
     * Declared as ConstraintLayout even though its name ends in Btn. bind casts whatever view
     * carries R.id.selectCarBtn to that class.
     */
    @NonNull
    public final ConstraintLayout selectCarBtn;

    @NonNull
    public final TextView selectionSparePartsTitle;

    /**
     * sparePartsByVinCard and its Iv and Tv companions are three separate lookups. The binding
     * records no parent-child link between them; each is found anywhere below the root.
     */
    @NonNull
    public final CardView sparePartsByVinCard;

    @NonNull
    public final ImageView sparePartsByVinIv;

    @NonNull
    public final TextView sparePartsByVinTv;

    @NonNull
    public final CardView sparePartsForRegulatoryMaintenanceCard;

    @NonNull
    public final ImageView sparePartsForRegulatoryMaintenanceIv;

    @NonNull
    public final TextView sparePartsForRegulatoryMaintenanceTv;

    /**
     * Container found by R.id.specialOffersLayout. rvSpecialOffers and specialOffersTitle are held
     * as separate fields, so they keep their own references whatever is done to this container.
     */
    @NonNull
    public final ConstraintLayout specialOffersLayout;

    @NonNull
    public final TextView specialOffersTitle;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView toolbarSubTitle;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Takes twenty-two positional arguments, several of the same type. Swapping two ImageView or
     * TextView arguments still compiles but binds fields to the wrong views, so the order here
     * must match both the field list and the call in bind. Being private, it is reached only from
     * bind, after every lookup has passed.
     */
    private FragmentOnlineShopMainBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull ImageView btnSearch,
            @NonNull RecyclerView catalogRv,
            @NonNull RecyclerView goodsSectionsRv,
            @NonNull NestedScrollView mainScrollView,
            @NonNull RecyclerView rvSpecialOffers,
            @NonNull CardView searchCardView,
            @NonNull ImageView searchIv,
            @NonNull ConstraintLayout selectCarBtn,
            @NonNull TextView selectionSparePartsTitle,
            @NonNull CardView sparePartsByVinCard,
            @NonNull ImageView sparePartsByVinIv,
            @NonNull TextView sparePartsByVinTv,
            @NonNull CardView sparePartsForRegulatoryMaintenanceCard,
            @NonNull ImageView sparePartsForRegulatoryMaintenanceIv,
            @NonNull TextView sparePartsForRegulatoryMaintenanceTv,
            @NonNull ConstraintLayout specialOffersLayout,
            @NonNull TextView specialOffersTitle,
            @NonNull ConstraintLayout toolbar,
            @NonNull TextView toolbarSubTitle,
            @NonNull TextView toolbarTitle
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.catalogRv = catalogRv;
        this.goodsSectionsRv = goodsSectionsRv;
        this.mainScrollView = mainScrollView;
        this.rvSpecialOffers = rvSpecialOffers;
        this.searchCardView = searchCardView;
        this.searchIv = searchIv;
        this.selectCarBtn = selectCarBtn;
        this.selectionSparePartsTitle = selectionSparePartsTitle;
        this.sparePartsByVinCard = sparePartsByVinCard;
        this.sparePartsByVinIv = sparePartsByVinIv;
        this.sparePartsByVinTv = sparePartsByVinTv;
        this.sparePartsForRegulatoryMaintenanceCard = sparePartsForRegulatoryMaintenanceCard;
        this.sparePartsForRegulatoryMaintenanceIv = sparePartsForRegulatoryMaintenanceIv;
        this.sparePartsForRegulatoryMaintenanceTv = sparePartsForRegulatoryMaintenanceTv;
        this.specialOffersLayout = specialOffersLayout;
        this.specialOffersTitle = specialOffersTitle;
        this.toolbar = toolbar;
        this.toolbarSubTitle = toolbarSubTitle;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlineShopMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineShopMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params for the
        // root. The explicit addView below is the only place the root joins parent, and it
        // dereferences parent, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_online_shop_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnlineShopMainBinding bind(@NonNull View rootView) {
        // Reused for every lookup, so the shared error message below names whichever ID was last
        // tried, which is the one that failed.
        int viewId;

        viewId = R.id.btnBack;
        // findChildViewById searches the views under rootView, at any depth, for this ID; the
        // result type is inferred from the variable.
        ImageView btnBack = ViewBindings.findChildViewById(rootView, viewId);
        if (btnBack == null) {
            // Lookups run in field order, so when several IDs are absent only the first is
            // reported. For example, if btnBack and toolbar are both missing, the message names
            // btnBack alone.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btn_search;
        ImageView btnSearch = ViewBindings.findChildViewById(rootView, viewId);
        if (btnSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.catalogRv;
        RecyclerView catalogRv = ViewBindings.findChildViewById(rootView, viewId);
        if (catalogRv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.goodsSectionsRv;
        RecyclerView goodsSectionsRv = ViewBindings.findChildViewById(rootView, viewId);
        if (goodsSectionsRv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.mainScrollView;
        NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, viewId);
        if (mainScrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.rvSpecialOffers;
        RecyclerView rvSpecialOffers = ViewBindings.findChildViewById(rootView, viewId);
        if (rvSpecialOffers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        // R.id.search_card_view and R.id.search_iv also appear in the search screen's binding;
        // here they resolve only within this screen's tree.
        viewId = R.id.search_card_view;
        CardView searchCardView = ViewBindings.findChildViewById(rootView, viewId);
        if (searchCardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.search_iv;
        ImageView searchIv = ViewBindings.findChildViewById(rootView, viewId);
        if (searchIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.selectCarBtn;
        ConstraintLayout selectCarBtn = ViewBindings.findChildViewById(rootView, viewId);
        if (selectCarBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.selection_spare_parts_title;
        TextView selectionSparePartsTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (selectionSparePartsTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.spare_parts_by_vin_card;
        CardView sparePartsByVinCard = ViewBindings.findChildViewById(rootView, viewId);
        if (sparePartsByVinCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.spare_parts_by_vin_iv;
        ImageView sparePartsByVinIv = ViewBindings.findChildViewById(rootView, viewId);
        if (sparePartsByVinIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.spare_parts_by_vin_tv;
        TextView sparePartsByVinTv = ViewBindings.findChildViewById(rootView, viewId);
        if (sparePartsByVinTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.spare_parts_for_regulatory_maintenance_card;
        CardView sparePartsForRegulatoryMaintenanceCard = ViewBindings.findChildViewById(rootView, viewId);
        if (sparePartsForRegulatoryMaintenanceCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.spare_parts_for_regulatory_maintenance_iv;
        ImageView sparePartsForRegulatoryMaintenanceIv = ViewBindings.findChildViewById(rootView, viewId);
        if (sparePartsForRegulatoryMaintenanceIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.spare_parts_for_regulatory_maintenance_tv;
        TextView sparePartsForRegulatoryMaintenanceTv = ViewBindings.findChildViewById(rootView, viewId);
        if (sparePartsForRegulatoryMaintenanceTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.specialOffersLayout;
        ConstraintLayout specialOffersLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (specialOffersLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.special_offers_title;
        TextView specialOffersTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (specialOffersTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        // R.id.toolbar is resolved as a ConstraintLayout, as in the other bindings. toolbarTitle
        // and toolbarSubTitle are found separately by their own IDs, not through this view.
        viewId = R.id.toolbar;
        ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, viewId);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.toolbar_sub_title;
        TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (toolbarSubTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.toolbar_title;
        TextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        // The root is cast only now, after all lookups. A root that is not a ConstraintLayout
        // fails here with ClassCastException even though every child was found.
        return new FragmentOnlineShopMainBinding(
                (ConstraintLayout) rootView,
                btnBack,
                btnSearch,
                catalogRv,
                goodsSectionsRv,
                mainScrollView,
                rvSpecialOffers,
                searchCardView,
                searchIv,
                selectCarBtn,
                selectionSparePartsTitle,
                sparePartsByVinCard,
                sparePartsByVinIv,
                sparePartsByVinTv,
                sparePartsForRegulatoryMaintenanceCard,
                sparePartsForRegulatoryMaintenanceIv,
                sparePartsForRegulatoryMaintenanceTv,
                specialOffersLayout,
                specialOffersTitle,
                toolbar,
                toolbarSubTitle,
                toolbarTitle);
    }
}
