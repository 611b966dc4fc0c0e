/*
 * Wraps the inflated fragment_auto_service_confirmation view tree, a ConstraintLayout root, and
 * exposes twenty-three required children. They include dealer, date and works cards with their
 * labels and values, edit image buttons, a comments pair, a tire fitting row with a switch, a
 * record button and an embedded car item. bind looks each ID up in alphabetical order and stops at
 * the first one missing. The car_view subtree is handed to ItemCarBinding.bind, so callers reach
 * that item's children through a nested binding rather than a plain view. Construction happens
 * only after every lookup succeeds, so a returned instance never holds a null field.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.TitledTextField;

/**
 * The constructor is private and only bind calls it, so each field is assigned once from views
 * that were all found.
 */
public final class FragmentAutoServiceConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnEditDate;

    @NonNull
    public final ImageView btnEditDealer;

    @NonNull
    public final ImageView btnEditWorks;

    @NonNull
    public final AppCompatButton btnRecord;

    /**
     * Holds the binding for the car_view subtree rather than the view itself; the car item's own
     * children are reached through this object.
     */
    @NonNull
    public final ItemCarBinding carView;

    @NonNull
    public final TextView commentsLabel;

    @NonNull
    public final TextView commentsValue;

    @NonNull
    public final CardView dateCardView;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView dateValue;

    @NonNull
    public final TextView dealerAddress;

    @NonNull
    public final CardView dealerCardView;

    @NonNull
    public final TextView dealerDistance;

    @NonNull
    public final TextView dealerLabel;

    @NonNull
    public final TextView dealerName;

    @NonNull
    public final TextView dealerWorkTime;

    /**
     * A ConstraintLayout nested below the root, separate from rootView, found like any other child
     * by its own ID.
     */
    @NonNull
    public final ConstraintLayout tireFittingLayout;

    @NonNull
    public final SwitchCompat tireFittingSwitch;

    @NonNull
    public final TextView tireFittingTv;

    /**
     * Both underline fields are plain Views, so the layout may use any widget class under those
     * IDs.
     */
    @NonNull
    public final View tireFittingUnderline;

    /**
     * Typed as the app's TitledTextField, so the view under work_type_edit must be that class or a
     * subclass.
     */
    @NonNull
    public final TitledTextField workTypeEdit;

    @NonNull
    public final View workTypeUnderline;

    @NonNull
    public final CardView worksCardView;

    private FragmentAutoServiceConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnEditDate, @NonNull ImageView btnEditDealer,
            @NonNull ImageView btnEditWorks, @NonNull AppCompatButton btnRecord,
            @NonNull ItemCarBinding carView, @NonNull TextView commentsLabel,
            @NonNull TextView commentsValue, @NonNull CardView dateCardView,
            @NonNull TextView dateLabel, @NonNull TextView dateValue,
            @NonNull TextView dealerAddress, @NonNull CardView dealerCardView,
            @NonNull TextView dealerDistance, @NonNull TextView dealerLabel,
            @NonNull TextView dealerName, @NonNull TextView dealerWorkTime,
            @NonNull ConstraintLayout tireFittingLayout, @NonNull SwitchCompat tireFittingSwitch,
            @NonNull TextView tireFittingTv, @NonNull View tireFittingUnderline,
            @NonNull TitledTextField workTypeEdit, @NonNull View workTypeUnderline,
            @NonNull CardView worksCardView) {
        this.rootView = rootView;
        this.btnEditDate = btnEditDate;
        this.btnEditDealer = btnEditDealer;
        this.btnEditWorks = btnEditWorks;
        this.btnRecord = btnRecord;
        this.carView = carView;
        this.commentsLabel = commentsLabel;
        this.commentsValue = commentsValue;
        this.dateCardView = dateCardView;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.dealerAddress = dealerAddress;
        this.dealerCardView = dealerCardView;
        this.dealerDistance = dealerDistance;
        this.dealerLabel = dealerLabel;
        this.dealerName = dealerName;
        this.dealerWorkTime = dealerWorkTime;
        this.tireFittingLayout = tireFittingLayout;
        this.tireFittingSwitch = tireFittingSwitch;
        this.tireFittingTv = tireFittingTv;
        this.tireFittingUnderline = tireFittingUnderline;
        this.workTypeEdit = workTypeEdit;
        this.workTypeUnderline = workTypeUnderline;
        this.worksCardView = worksCardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAutoServiceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoServiceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false applies the parent's LayoutParams and still
        // returns the layout root, which bind needs. If attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_auto_service_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoServiceConfirmationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The order is alphabetical by ID and matches the constructor parameters. With both
            // comments_value and works_card_view absent, the message names comments_value, since
            // the walk breaks there first.
            id = R.id.btn_edit_date;
            // Each assignment to a typed local enforces the view's class, so a wrong widget type
            // throws ClassCastException rather than reporting a missing ID.
            ImageView btnEditDate = ViewBindings.findChildViewById(rootView, id);
            if (btnEditDate == null) {
                break missingId;
            }

            id = R.id.btn_edit_dealer;
            ImageView btnEditDealer = ViewBindings.findChildViewById(rootView, id);
            if (btnEditDealer == null) {
                break missingId;
            }

            id = R.id.btn_edit_works;
            ImageView btnEditWorks = ViewBindings.findChildViewById(rootView, id);
            if (btnEditWorks == null) {
                break missingId;
            }

            id = R.id.btn_record;
            AppCompatButton btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.car_view;
            // car_view is first found as a plain View, so its absence is reported under its own ID
            // before anything is handed to the nested binding.
            View carView = ViewBindings.findChildViewById(rootView, id);
            if (carView == null) {
                break missingId;
            }
            // The found view becomes the root passed to ItemCarBinding.bind, so the car item's
            // children are resolved relative to car_view. Only the nested binding is kept; the raw
            // View is not stored in a field.
            ItemCarBinding binding_carView = ItemCarBinding.bind(carView);

            // Lookups resume here only after the nested car binding has been created.
            id = R.id.comments_label;
            TextView commentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (commentsLabel == null) {
                break missingId;
            }

            id = R.id.comments_value;
            TextView commentsValue = ViewBindings.findChildViewById(rootView, id);
            if (commentsValue == null) {
                break missingId;
            }

            id = R.id.date_card_view;
            CardView dateCardView = ViewBindings.findChildViewById(rootView, id);
            if (dateCardView == null) {
                break missingId;
            }

            id = R.id.date_label;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.date_value;
            TextView dateValue = ViewBindings.findChildViewById(rootView, id);
            if (dateValue == null) {
                break missingId;
            }

            id = R.id.dealer_address;
            TextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
            if (dealerAddress == null) {
                break missingId;
            }

            id = R.id.dealer_card_view;
            CardView dealerCardView = ViewBindings.findChildViewById(rootView, id);
            if (dealerCardView == null) {
                break missingId;
            }

            id = R.id.dealer_distance;
            TextView dealerDistance = ViewBindings.findChildViewById(rootView, id);
            if (dealerDistance == null) {
                break missingId;
            }

            id = R.id.dealer_label;
            TextView dealerLabel = ViewBindings.findChildViewById(rootView, id);
            if (dealerLabel == null) {
                break missingId;
            }

            id = R.id.dealer_name;
            TextView dealerName = ViewBindings.findChildViewById(rootView, id);
            if (dealerName == null) {
                break missingId;
            }

            id = R.id.dealer_work_time;
            TextView dealerWorkTime = ViewBindings.findChildViewById(rootView, id);
            if (dealerWorkTime == null) {
                break missingId;
            }

            id = R.id.tire_fitting_layout;
            // This nested ConstraintLayout is checked only by its typed assignment, unlike
            // rootView, which is cast when the object is constructed.
            ConstraintLayout tireFittingLayout = ViewBindings.findChildViewById(rootView, id);
            if (tireFittingLayout == null) {
                break missingId;
            }

            id = R.id.tire_fitting_switch;
            SwitchCompat tireFittingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tireFittingSwitch == null) {
                break missingId;
            }

            id = R.id.tire_fitting_tv;
            TextView tireFittingTv = ViewBindings.findChildViewById(rootView, id);
            if (tireFittingTv == null) {
                break missingId;
            }

            id = R.id.tire_fitting_underline;
            View tireFittingUnderline = ViewBindings.findChildViewById(rootView, id);
            if (tireFittingUnderline == null) {
                break missingId;
            }

            id = R.id.work_type_edit;
            TitledTextField workTypeEdit = ViewBindings.findChildViewById(rootView, id);
            if (workTypeEdit == null) {
                break missingId;
            }

            id = R.id.work_type_underline;
            View workTypeUnderline = ViewBindings.findChildViewById(rootView, id);
            if (workTypeUnderline == null) {
                break missingId;
            }

            id = R.id.works_card_view;
            CardView worksCardView = ViewBindings.findChildViewById(rootView, id);
            if (worksCardView == null) {
                break missingId;
            }

            // binding_carView, not the raw car_view View, fills the carView parameter. The cast
            // requires the layout root to be a ConstraintLayout, otherwise ClassCastException is
            // thrown after all twenty-three lookups succeed.
            return new FragmentAutoServiceConfirmationBinding((ConstraintLayout) rootView,
                    btnEditDate, btnEditDealer, btnEditWorks, btnRecord, binding_carView,
                    commentsLabel, commentsValue, dateCardView, dateLabel, dateValue, dealerAddress,
                    dealerCardView, dealerDistance, dealerLabel, dealerName, dealerWorkTime,
                    tireFittingLayout, tireFittingSwitch, tireFittingTv, tireFittingUnderline,
                    workTypeEdit, workTypeUnderline, worksCardView);
        }
        // Only a break reaches here, so id holds the first ID whose lookup returned null.
        // getResourceName renders it in package:type/entry form, so a missing tire_fitting_switch
        // gives a message ending in id/tire_fitting_switch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
