/*
 * Binds the fragment_car_data layout: a root ConstraintLayout plus thirteen child views, three of
 * them SpinnerEditText from the app's own view package. inflate builds the tree from the layout
 * and passes its root to bind. bind looks up each child by ID in order and builds the immutable
 * holder only when all are present; otherwise it throws, naming the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;

/**
 * A view Binding object.
 */
@SuppressWarnings("deprecation")
public final class FragmentCarDataBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot. Its static type relies on bind casting the layout
     * root to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnAddPhoto;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final ImageView carImg;

    @NonNull
    public final TextView carTitle;

    @NonNull
    public final TextView carVin;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardViewModel;

    /**
     * Custom SpinnerEditText views are found by the same generic lookup as framework widgets. If
     * the layout declares another class under this ID, bind fails with ClassCastException rather
     * than the missing-view error.
     */
    @NonNull
    public final SpinnerEditText mileageEdit;

    @NonNull
    public final SpinnerEditText ownershipEdit;

    @NonNull
    public final TextView requiredFieldsTv;

    @NonNull
    public final TextView stepTv;

    @NonNull
    public final TextView title;

    @NonNull
    public final SpinnerEditText yearEdit;

    /**
     * Only stores references that bind has already checked; it is reachable only through bind.
     */
    private FragmentCarDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnAddPhoto, @NonNull AppCompatButton btnContinue,
            @NonNull ImageView carImg, @NonNull TextView carTitle, @NonNull TextView carVin,
            @NonNull CardView cardView, @NonNull CardView cardViewModel,
            @NonNull SpinnerEditText mileageEdit, @NonNull SpinnerEditText ownershipEdit,
            @NonNull TextView requiredFieldsTv, @NonNull TextView stepTv, @NonNull TextView title,
            @NonNull SpinnerEditText yearEdit) {
        this.rootView = rootView;
        this.btnAddPhoto = btnAddPhoto;
        this.btnContinue = btnContinue;
        this.carImg = carImg;
        this.carTitle = carTitle;
        this.carVin = carVin;
        this.cardView = cardView;
        this.cardViewModel = cardViewModel;
        this.mileageEdit = mileageEdit;
        this.ownershipEdit = ownershipEdit;
        this.requiredFieldsTv = requiredFieldsTv;
        this.stepTv = stepTv;
        this.title = title;
        this.yearEdit = yearEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached inflate: with no parent there are no parent-derived layout
     * parameters.
     */
    @NonNull
    public static FragmentCarDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the inflater returns the layout root, which bind
        // requires, instead of parent.
        View root = inflater.inflate(R.layout.fragment_car_data, parent, false);
        if (attachToParent) {
            // If attachToParent is true but parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarDataBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Each lookup writes its ID into id before searching, so breaking out leaves id naming the
        // failed view. For example, if card_view_model is absent, btn_add_photo through cardView
        // have passed and id equals R.id.card_view_model.
        missingId: {
            id = R.id.btn_add_photo;
            ImageView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPhoto == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.car_img;
            ImageView carImg = ViewBindings.findChildViewById(rootView, id);
            if (carImg == null) {
                break missingId;
            }

            id = R.id.car_title;
            TextView carTitle = ViewBindings.findChildViewById(rootView, id);
            if (carTitle == null) {
                break missingId;
            }

            id = R.id.car_vin;
            TextView carVin = ViewBindings.findChildViewById(rootView, id);
            if (carVin == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.card_view_model;
            CardView cardViewModel = ViewBindings.findChildViewById(rootView, id);
            if (cardViewModel == null) {
                break missingId;
            }

            id = R.id.mileage_edit;
            SpinnerEditText mileageEdit = ViewBindings.findChildViewById(rootView, id);
            if (mileageEdit == null) {
                break missingId;
            }

            id = R.id.ownership_edit;
            SpinnerEditText ownershipEdit = ViewBindings.findChildViewById(rootView, id);
            if (ownershipEdit == null) {
                break missingId;
            }

            id = R.id.required_fields_tv;
            TextView requiredFieldsTv = ViewBindings.findChildViewById(rootView, id);
            if (requiredFieldsTv == null) {
                break missingId;
            }

            id = R.id.step_tv;
            TextView stepTv = ViewBindings.findChildViewById(rootView, id);
            if (stepTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.year_edit;
            SpinnerEditText yearEdit = ViewBindings.findChildViewById(rootView, id);
            if (yearEdit == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the root cast is done last.
            return new FragmentCarDataBinding((ConstraintLayout) rootView, btnAddPhoto, btnContinue,
                    carImg, carTitle, carVin, cardView, cardViewModel, mileageEdit, ownershipEdit,
                    requiredFieldsTv, stepTv, title, yearEdit);
        }
        // The resource name, in package:id/entry form, lets the message identify the view without
        // decoding the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
