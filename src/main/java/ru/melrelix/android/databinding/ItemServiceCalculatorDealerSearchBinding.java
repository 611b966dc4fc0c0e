/*
 * Holds typed references to the seventeen views inside the item_service_calculator_dealer_search
 * layout, whose root must be a ConstraintLayout. Callers either inflate the layout through one of
 * the two inflate methods or hand an already inflated root to bind; both roads end in bind, which
 * looks up every required child by id and only then calls the private constructor. Once built, the
 * object is just a set of final fields, so each view is found once and later code reads the fields
 * instead of searching again. If any required child is absent, no binding is made and a
 * NullPointerException names the first missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemServiceCalculatorDealerSearchBinding implements ViewBinding {

    /**
     * The layout's top-level view, kept private and exposed only through getRoot; it is the same
     * object that bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addWorkPriceLabelTv;

    @NonNull
    public final TextView addWorkPriceTv;

    @NonNull
    public final ImageView btnFavorite;

    @NonNull
    public final TextView dealerAddressTv;

    @NonNull
    public final TextView dealerNameTv;

    /**
     * A second ConstraintLayout inside the root, held as its own field so callers can show, hide
     * or adjust it as one block without touching the root.
     */
    @NonNull
    public final ConstraintLayout dealerPriceInfo;

    @NonNull
    public final TextView distanceTv;

    @NonNull
    public final ImageView icDropdown;

    /**
     * line and line1 are typed as plain View, so the binding asks nothing beyond View of them and
     * any view type with these ids satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView maintenancePriceLabelTv;

    @NonNull
    public final TextView maintenancePriceTv;

    @NonNull
    public final TextView openUntilTv;

    @NonNull
    public final TextView phoneLabelTv;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final TextView totalPriceLabelTv;

    @NonNull
    public final TextView totalPriceTv;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null; the constructor itself checks nothing and only stores the references.
     */
    private ItemServiceCalculatorDealerSearchBinding(@NonNull final ConstraintLayout rootView,
                                                     @NonNull final TextView addWorkPriceLabelTv,
                                                     @NonNull final TextView addWorkPriceTv,
                                                     @NonNull final ImageView btnFavorite,
                                                     @NonNull final TextView dealerAddressTv,
                                                     @NonNull final TextView dealerNameTv,
                                                     @NonNull final ConstraintLayout dealerPriceInfo,
                                                     @NonNull final TextView distanceTv,
                                                     @NonNull final ImageView icDropdown,
                                                     @NonNull final View line,
                                                     @NonNull final View line1,
                                                     @NonNull final TextView maintenancePriceLabelTv,
                                                     @NonNull final TextView maintenancePriceTv,
                                                     @NonNull final TextView openUntilTv,
                                                     @NonNull final TextView phoneLabelTv,
                                                     @NonNull final TextView phoneTv,
                                                     @NonNull final TextView totalPriceLabelTv,
                                                     @NonNull final TextView totalPriceTv) {
        this.rootView = rootView;
        this.addWorkPriceLabelTv = addWorkPriceLabelTv;
        this.addWorkPriceTv = addWorkPriceTv;
        this.btnFavorite = btnFavorite;
        this.dealerAddressTv = dealerAddressTv;
        this.dealerNameTv = dealerNameTv;
        this.dealerPriceInfo = dealerPriceInfo;
        this.distanceTv = distanceTv;
        this.icDropdown = icDropdown;
        this.line = line;
        this.line1 = line1;
        this.maintenancePriceLabelTv = maintenancePriceLabelTv;
        this.maintenancePriceTv = maintenancePriceTv;
        this.openUntilTv = openUntilTv;
        this.phoneLabelTv = phoneLabelTv;
        this.phoneTv = phoneTv;
        this.totalPriceLabelTv = totalPriceLabelTv;
        this.totalPriceTv = totalPriceTv;
    }

    /**
     * Returns the root stored at construction, the same object on every call, which is the view a
     * caller attaches to the screen.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent the root gets no layout
     * parameters from a container and stays detached, so the caller must attach it later.
     */
    @NonNull
    public static ItemServiceCalculatorDealerSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. A true attachToParent with a null parent makes
     * parent.addView throw a NullPointerException before bind runs, so that combination must be
     * avoided.
     */
    @NonNull
    public static ItemServiceCalculatorDealerSearchBinding inflate(@NonNull final LayoutInflater inflater,
                                                                   @Nullable final ViewGroup parent,
                                                                   final boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters that fit it, while
        // false keeps the inflater from attaching; attaching is done separately below so that this
        // variable always holds the layout root itself, not the parent that inflate returns when
        // it attaches.
        final View root = inflater.inflate(R.layout.item_service_calculator_dealer_search, parent, false);
        // Attached after inflation but before binding, so the caller gets a view already in its
        // parent; bind searches below root, so attaching does not change which views are found.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout. It checks the children one by one in a
     * fixed order and stops at the first that is absent; later ids are not even looked up, so the
     * error always names the earliest missing view in that order. The cast to ConstraintLayout
     * happens only after all seventeen children were found, so a root of another type fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ItemServiceCalculatorDealerSearchBinding bind(@NonNull final View rootView) {
        // id always holds the last id tried, so when a lookup returns null and control falls out
        // of the nested ifs, the throw below reports exactly that one. For example, if the first
        // five views are present but dealer_price_info is missing, id was last set to
        // R.id.dealer_price_info and the message names it.
        int id = R.id.add_work_price_label_tv;
        TextView addWorkPriceLabelTv = ViewBindings.findChildViewById(rootView, R.id.add_work_price_label_tv);
        if (addWorkPriceLabelTv != null) {
            id = R.id.add_work_price_tv;
            TextView addWorkPriceTv = ViewBindings.findChildViewById(rootView, R.id.add_work_price_tv);
            if (addWorkPriceTv != null) {
                id = R.id.btn_favorite;
                ImageView btnFavorite = ViewBindings.findChildViewById(rootView, R.id.btn_favorite);
                if (btnFavorite != null) {
                    id = R.id.dealer_address_tv;
                    TextView dealerAddressTv = ViewBindings.findChildViewById(rootView, R.id.dealer_address_tv);
                    if (dealerAddressTv != null) {
                        id = R.id.dealer_name_tv;
                        TextView dealerNameTv = ViewBindings.findChildViewById(rootView, R.id.dealer_name_tv);
                        if (dealerNameTv != null) {
                            id = R.id.dealer_price_info;
                            ConstraintLayout dealerPriceInfo = ViewBindings.findChildViewById(rootView, R.id.dealer_price_info);
                            if (dealerPriceInfo != null) {
                                id = R.id.distance_tv;
                                TextView distanceTv = ViewBindings.findChildViewById(rootView, R.id.distance_tv);
                                if (distanceTv != null) {
                                    id = R.id.ic_dropdown;
                                    ImageView icDropdown = ViewBindings.findChildViewById(rootView, R.id.ic_dropdown);
                                    if (icDropdown != null) {
                                        id = R.id.line;
                                        View line = ViewBindings.findChildViewById(rootView, R.id.line);
                                        if (line != null) {
                                            id = R.id.line1;
                                            View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
                                            if (line1 != null) {
                                                id = R.id.maintenance_price_label_tv;
                                                TextView maintenancePriceLabelTv = ViewBindings.findChildViewById(rootView, R.id.maintenance_price_label_tv);
                                                if (maintenancePriceLabelTv != null) {
                                                    id = R.id.maintenance_price_tv;
                                                    TextView maintenancePriceTv = ViewBindings.findChildViewById(rootView, R.id.maintenance_price_tv);
                                                    if (maintenancePriceTv != null) {
                                                        id = R.id.open_until_tv;
                                                        TextView openUntilTv = ViewBindings.findChildViewById(rootView, R.id.open_until_tv);
                                                        if (openUntilTv != null) {
                                                            id = R.id.phone_label_tv;
                                                            TextView phoneLabelTv = ViewBindings.findChildViewById(rootView, R.id.phone_label_tv);
                                                            if (phoneLabelTv != null) {
                                                                id = R.id.phone_tv;
                                                                TextView phoneTv = ViewBindings.findChildViewById(rootView, R.id.phone_tv);
                                                                if (phoneTv != null) {
                                                                    id = R.id.total_price_label_tv;
                                                                    TextView totalPriceLabelTv = ViewBindings.findChildViewById(rootView, R.id.total_price_label_tv);
                                                                    if (totalPriceLabelTv != null) {
                                                                        id = R.id.total_price_tv;
                                                                        TextView totalPriceTv = ViewBindings.findChildViewById(rootView, R.id.total_price_tv);
                                                                        if (totalPriceTv != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // non-null, which is what lets every field be marked
                                                                            // @NonNull.
                                                                            return new ItemServiceCalculatorDealerSearchBinding((ConstraintLayout) rootView, addWorkPriceLabelTv,
                                                                                    addWorkPriceTv, btnFavorite, dealerAddressTv, dealerNameTv, dealerPriceInfo,
                                                                                    distanceTv, icDropdown, line, line1, maintenancePriceLabelTv,
                                                                                    maintenancePriceTv, openUntilTv, phoneLabelTv, phoneTv,
                                                                                    totalPriceLabelTv, totalPriceTv);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling through a failed null check. getResourceName turns the numeric
        // id into its full resource name, package, type and entry, so the message shows the id as
        // it appears in the layout; the exception type is NullPointerException even though nothing
        // was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
