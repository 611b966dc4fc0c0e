/*
 * Binds the four required children of the item_service_campaign layout, whose root is a
 * ConstraintLayout, to final fields. Both inflate methods end in bind, which finds arrowIv,
 * campaignNumber, selectCarBtn and title in that order and either builds the object or throws a
 * NullPointerException naming the first id not found.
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

public final class ItemServiceCampaignBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final TextView campaignNumber;

    /**
     * Typed as CardView rather than a button class, so the view with this id must be a CardView or
     * a subclass of it, and clicks go through the View methods CardView inherits.
     */
    @NonNull
    public final CardView selectCarBtn;

    @NonNull
    public final TextView title;

    private ItemServiceCampaignBinding(@NonNull final ConstraintLayout rootView,
                                       @NonNull final ImageView arrowIv,
                                       @NonNull final TextView campaignNumber,
                                       @NonNull final CardView selectCarBtn,
                                       @NonNull final TextView title) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.campaignNumber = campaignNumber;
        this.selectCarBtn = selectCarBtn;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceCampaignBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceCampaignBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent,
                                                     final boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view the layout root even when a
        // parent is given; attachToParent true with a null parent throws at addView.
        final View root = inflater.inflate(R.layout.item_service_campaign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceCampaignBinding bind(@NonNull final View rootView) {
        // id tracks the lookup in progress so the throw at the end can name whichever view was
        // missing.
        int id = R.id.arrow_iv;
        ImageView arrowIv = ViewBindings.findChildViewById(rootView, R.id.arrow_iv);
        if (arrowIv != null) {
            id = R.id.campaign_number;
            TextView campaignNumber = ViewBindings.findChildViewById(rootView, R.id.campaign_number);
            if (campaignNumber != null) {
                id = R.id.select_car_btn;
                CardView selectCarBtn = ViewBindings.findChildViewById(rootView, R.id.select_car_btn);
                if (selectCarBtn != null) {
                    // The title id is read from coil.base.R rather than the app's R; lookup and
                    // error message both use this same constant.
                    id = coil.base.R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, coil.base.R.id.title);
                    if (title != null) {
                        return new ItemServiceCampaignBinding((ConstraintLayout) rootView, arrowIv, campaignNumber,
                                selectCarBtn, title);
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName converts the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
