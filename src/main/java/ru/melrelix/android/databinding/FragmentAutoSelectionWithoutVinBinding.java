/*
 * Wraps the inflated fragment_auto_selection_without_vin view tree and exposes its
 * ConstraintLayout root and five required children as typed final fields. Callers either use an
 * inflate overload, which inflates the layout and then delegates to bind, or pass an already
 * inflated root straight to bind. bind resolves every child before it calls the private
 * constructor, so a returned instance never holds a null view. A missing child aborts binding with
 * a NullPointerException that names the first absent ID.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so bind is the only way to get an instance, and each field is set
 * exactly once there.
 */
public final class FragmentAutoSelectionWithoutVinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final SpinnerEditText modelEdit;

    @NonNull
    public final TextView stepTv;

    @NonNull
    public final TextView title;

    private FragmentAutoSelectionWithoutVinBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnContinue, @NonNull CardView cardView,
            @NonNull SpinnerEditText modelEdit, @NonNull TextView stepTv, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.cardView = cardView;
        this.modelEdit = modelEdit;
        this.stepTv = stepTv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAutoSelectionWithoutVinBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // layout_ attributes on the layout's root element are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoSelectionWithoutVinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the root gets the parent's LayoutParams
        // while the call still returns the layout root rather than the parent. Attaching is done
        // by the explicit addView below, which throws NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.fragment_auto_selection_without_vin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoSelectionWithoutVinBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Each found view is assigned to a typed local, so a view of another class under an ID
            // fails with ClassCastException here rather than taking the missing-view path.
            id = R.id.btn_continue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.model_edit;
            SpinnerEditText modelEdit = ViewBindings.findChildViewById(rootView, id);
            if (modelEdit == null) {
                break missingId;
            }

            id = R.id.step_tv;
            TextView stepTv = ViewBindings.findChildViewById(rootView, id);
            if (stepTv == null) {
                break missingId;
            }

            id = coil.base.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException at this point.
            return new FragmentAutoSelectionWithoutVinBinding((ConstraintLayout) rootView,
                    btnContinue, cardView, modelEdit, stepTv, title);
        }
        // Reached only through a break, when id still holds the ID whose lookup returned null.
        // getResourceName renders it in package:type/entry form, so a missing step_tv gives a
        // message ending in id/step_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
