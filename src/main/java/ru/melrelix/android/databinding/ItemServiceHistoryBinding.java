/*
 * Gives typed access to the eight required children of item_service_history, whose root is cast to
 * ConstraintLayout. Callers inflate through either inflate method or pass an existing root to
 * bind; in both cases bind performs every lookup before the private constructor stores the results
 * in final fields. A missing child stops binding at that point and raises a NullPointerException
 * carrying its resource name, so a partly bound object never exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemServiceHistoryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final TextView dateTv;

    /**
     * A CardView among the children; as a field of its own it can be styled or given a listener
     * apart from the root.
     */
    @NonNull
    public final CardView dealerCardView;

    @NonNull
    public final TextView dealerLabelTv;

    @NonNull
    public final TextView dealerName;

    /**
     * Plain View: the binding asks for no more than View for this id, so any view type in the
     * layout satisfies it.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView mileage;

    @NonNull
    public final TextView worksType;

    /**
     * Stores the references unchecked; being private, it is reached only from bind after every
     * lookup succeeded.
     */
    private ItemServiceHistoryBinding(@NonNull final ConstraintLayout rootView,
                                      @NonNull final ImageView arrowIv,
                                      @NonNull final TextView dateTv,
                                      @NonNull final CardView dealerCardView,
                                      @NonNull final TextView dealerLabelTv,
                                      @NonNull final TextView dealerName,
                                      @NonNull final View line,
                                      @NonNull final TextView mileage,
                                      @NonNull final TextView worksType) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.dateTv = dateTv;
        this.dealerCardView = dealerCardView;
        this.dealerLabelTv = dealerLabelTv;
        this.dealerName = dealerName;
        this.line = line;
        this.mileage = mileage;
        this.worksType = worksType;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceHistoryBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent,
                                                    final boolean attachToParent) {
        // Inflated with attach false so the result is the layout's own root, which bind casts to
        // ConstraintLayout; attaching is done by hand afterwards and needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_service_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested if both tests one lookup and guards all later ones, so the search halts at the
     * first gap; for instance, if dealer_card_view is absent, dealer_label_tv and the views after
     * it are never searched and the message names dealer_card_view.
     */
    @NonNull
    public static ItemServiceHistoryBinding bind(@NonNull final View rootView) {
        int id = R.id.arrow_iv;
        ImageView arrowIv = ViewBindings.findChildViewById(rootView, R.id.arrow_iv);
        if (arrowIv != null) {
            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, R.id.date_tv);
            if (dateTv != null) {
                id = R.id.dealer_card_view;
                CardView dealerCardView = ViewBindings.findChildViewById(rootView, R.id.dealer_card_view);
                if (dealerCardView != null) {
                    id = R.id.dealer_label_tv;
                    TextView dealerLabelTv = ViewBindings.findChildViewById(rootView, R.id.dealer_label_tv);
                    if (dealerLabelTv != null) {
                        id = R.id.dealer_name;
                        TextView dealerName = ViewBindings.findChildViewById(rootView, R.id.dealer_name);
                        if (dealerName != null) {
                            id = R.id.line;
                            View line = ViewBindings.findChildViewById(rootView, R.id.line);
                            if (line != null) {
                                id = R.id.mileage;
                                TextView mileage = ViewBindings.findChildViewById(rootView, R.id.mileage);
                                if (mileage != null) {
                                    id = R.id.works_type;
                                    TextView worksType = ViewBindings.findChildViewById(rootView, R.id.works_type);
                                    if (worksType != null) {
                                        // Reached only with all eight views found; a root that is
                                        // not a ConstraintLayout fails here with
                                        // ClassCastException instead of the missing-view error.
                                        return new ItemServiceHistoryBinding((ConstraintLayout) rootView, arrowIv, dateTv,
                                                dealerCardView, dealerLabelTv, dealerName, line, mileage, worksType);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
