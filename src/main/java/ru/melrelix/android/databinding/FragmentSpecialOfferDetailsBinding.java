/*
 * Gives typed access to the five required children of the special offer details layout and to its
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind. bind finds each
 * child by ID below the root, fails on the first absent one, and only then calls the private
 * constructor.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentSpecialOfferDetailsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.btn_expand. Field names come from snake case IDs such as btn_expand and
     * image_card_view, while the camelCase ID infoTv is used unchanged.
     */
    public final AppCompatButton btnExpand;

    public final CardView imageCardView;

    public final TextView infoTv;

    public final ImageView offerIv;

    public final TextView titleTv;

    private FragmentSpecialOfferDetailsBinding(
            ConstraintLayout rootView,
            AppCompatButton btnExpand,
            CardView imageCardView,
            TextView infoTv,
            ImageView offerIv,
            TextView titleTv) {
        this.rootView = rootView;
        this.btnExpand = btnExpand;
        this.imageCardView = imageCardView;
        this.infoTv = infoTv;
        this.offerIv = offerIv;
        this.titleTv = titleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSpecialOfferDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches on its own, so bind always receives the inflated layout. Passing
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static FragmentSpecialOfferDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_special_offer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSpecialOfferDetailsBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that a break leaves the failing ID in place for the
            // message below. The order btn_expand, image_card_view, infoTv, offer_iv, title_tv
            // decides which ID is named when several are missing.
            id = R.id.btn_expand;
            AppCompatButton btnExpand = ViewBindings.findChildViewById(rootView, id);
            if (btnExpand == null) {
                break missingId;
            }

            id = R.id.image_card_view;
            CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
            if (imageCardView == null) {
                break missingId;
            }

            id = R.id.infoTv;
            TextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            id = R.id.offer_iv;
            ImageView offerIv = ViewBindings.findChildViewById(rootView, id);
            if (offerIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast only after all five children were found, and a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentSpecialOfferDetailsBinding((ConstraintLayout) rootView, btnExpand, imageCardView,
                    infoTv, offerIv, titleTv);
        }
        // Reached only through a break; the resource name of the last ID tried becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
