/*
 * Binds the fragment_pick_up_point layout to typed final fields. The layout combines a Yandex
 * MapKit MapView, a search EditText with a RecyclerView, a FragmentContainerView, a continue area
 * and a toolbar. Callers inflate the layout through either inflate overload or pass an inflated
 * tree to bind. bind searches for the fifteen required children in a fixed nested order and builds
 * the binding only when all are present; a missing view stops the search at that point and raises
 * a NullPointerException naming its id. getRoot returns the outer ConstraintLayout.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.melrelix.android.R;

public final class FragmentPickUpPointBinding implements ViewBinding {
    public final ImageView btnBack;
    /**
     * A TextView: bind casts the view under btn_cancel_search to TextView, so the layout must
     * declare a TextView or a subclass of it there.
     */
    public final TextView btnCancelSearch;
    /**
     * Typed as CardView, so the btnContinue id must be on a CardView in the layout for the cast in
     * bind to succeed.
     */
    public final CardView btnContinue;
    public final ImageView btnCurrentLocation;
    public final ImageView btnPickupPointsList;
    public final TextView cartBtnTv;
    public final ConstraintLayout continueLayout;
    /**
     * bind only looks up and stores the MapView; nothing in this class calls its lifecycle
     * methods, so those stay with the code that holds the binding.
     */
    public final MapView mapView;
    /**
     * bind only checks that this container view exists; it adds no fragment to it.
     */
    public final FragmentContainerView pickUpPointDetailsContainer;
    private final ConstraintLayout rootView;
    public final CardView searchCardView;
    public final EditText searchEdit;
    public final ImageView searchIv;
    public final RecyclerView searchRecycler;
    public final ConstraintLayout toolbar;
    public final TextView toolbarTitle;

    /**
     * Parameters arrive in the same order as the lookups in bind. btnCurrentLocation and
     * btnPickupPointsList are both ImageViews side by side, so swapping them would compile but
     * would bind the wrong views.
     */
    private FragmentPickUpPointBinding(ConstraintLayout rootView, ImageView btnBack, TextView btnCancelSearch, CardView btnContinue, ImageView btnCurrentLocation, ImageView btnPickupPointsList, TextView cartBtnTv, ConstraintLayout continueLayout, MapView mapView, FragmentContainerView pickUpPointDetailsContainer, CardView searchCardView, EditText searchEdit, ImageView searchIv, RecyclerView searchRecycler, ConstraintLayout toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancelSearch = btnCancelSearch;
        this.btnContinue = btnContinue;
        this.btnCurrentLocation = btnCurrentLocation;
        this.btnPickupPointsList = btnPickupPointsList;
        this.cartBtnTv = cartBtnTv;
        this.continueLayout = continueLayout;
        this.mapView = mapView;
        this.pickUpPointDetailsContainer = pickUpPointDetailsContainer;
        this.searchCardView = searchCardView;
        this.searchEdit = searchEdit;
        this.searchIv = searchIv;
        this.searchRecycler = searchRecycler;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attaching, so the root starts without layout params from a container.
     */
    public static FragmentPickUpPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentPickUpPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only guides layout params here; the false flag stops the inflater from attaching,
        // which the next lines do by hand.
        View root = inflater.inflate(R.layout.fragment_pick_up_point, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below the root and returns
     * null when the id is absent. A view whose class differs from its cast throws
     * ClassCastException rather than reaching the error at the end.
     */
    public static FragmentPickUpPointBinding bind(View rootView) {
        int id;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
        if (btnBack != null) {
            TextView btnCancelSearch = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel_search);
            if (btnCancelSearch != null) {
                CardView btnContinue = (CardView) ViewBindings.findChildViewById(rootView, R.id.btnContinue);
                if (btnContinue != null) {
                    ImageView btnCurrentLocation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_current_location);
                    if (btnCurrentLocation != null) {
                        ImageView btnPickupPointsList = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_pickup_points_list);
                        if (btnPickupPointsList != null) {
                            TextView cartBtnTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.cartBtnTv);
                            if (cartBtnTv != null) {
                                ConstraintLayout continueLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.continueLayout);
                                if (continueLayout != null) {
                                    // If every id up to continueLayout is found but mapView is
                                    // not, id is set to R.id.mapView and the remaining seven
                                    // lookups are skipped.
                                    MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, R.id.mapView);
                                    if (mapView != null) {
                                        FragmentContainerView pickUpPointDetailsContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.pick_up_point_details_container);
                                        if (pickUpPointDetailsContainer != null) {
                                            CardView searchCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.search_card_view);
                                            if (searchCardView != null) {
                                                EditText searchEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.search_edit);
                                                if (searchEdit != null) {
                                                    ImageView searchIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.search_iv);
                                                    if (searchIv != null) {
                                                        RecyclerView searchRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.search_recycler);
                                                        if (searchRecycler != null) {
                                                            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
                                                                if (toolbarTitle != null) {
                                                                    // Reached only after all fifteen lookups succeed;
                                                                    // the root cast here fails with ClassCastException
                                                                    // if the layout's root is not a ConstraintLayout.
                                                                    return new FragmentPickUpPointBinding((ConstraintLayout) rootView, btnBack, btnCancelSearch, btnContinue, btnCurrentLocation, btnPickupPointsList, cartBtnTv, continueLayout, mapView, pickUpPointDetailsContainer, searchCardView, searchEdit, searchIv, searchRecycler, toolbar, toolbarTitle);
                                                                }
                                                                id = R.id.toolbar_title;
                                                            } else {
                                                                id = R.id.toolbar;
                                                            }
                                                        } else {
                                                            id = R.id.search_recycler;
                                                        }
                                                    } else {
                                                        id = R.id.search_iv;
                                                    }
                                                } else {
                                                    id = R.id.search_edit;
                                                }
                                            } else {
                                                id = R.id.search_card_view;
                                            }
                                        } else {
                                            id = R.id.pick_up_point_details_container;
                                        }
                                    } else {
                                        id = R.id.mapView;
                                    }
                                } else {
                                    id = R.id.continueLayout;
                                }
                            } else {
                                id = R.id.cartBtnTv;
                            }
                        } else {
                            id = R.id.btn_pickup_points_list;
                        }
                    } else {
                        id = R.id.btn_current_location;
                    }
                } else {
                    id = R.id.btnContinue;
                }
            } else {
                id = R.id.btn_cancel_search;
            }
        } else {
            id = R.id.btn_back;
        }
        // getResourceName resolves the recorded id to its full name for the message, so the
        // exception names which of the fifteen views was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
