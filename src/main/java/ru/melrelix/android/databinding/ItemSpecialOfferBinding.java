/*
 * Binds the image and two text views of item_special_offer, rooted in a LinearLayout. Callers
 * either inflate the layout, optionally adding it to a parent, or bind an existing root; bind
 * looks up ivSpecialOffer, tvSpecialOfferTime and tvSpecialOfferTitle in that order and throws a
 * NullPointerException naming the first missing one.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemSpecialOfferBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivSpecialOffer;

    public final TextView tvSpecialOfferTime;

    public final TextView tvSpecialOfferTitle;

    private ItemSpecialOfferBinding(final LinearLayout rootView, final ImageView ivSpecialOffer, final TextView tvSpecialOfferTime, final TextView tvSpecialOfferTitle) {
        this.rootView = rootView;
        this.ivSpecialOffer = ivSpecialOffer;
        this.tvSpecialOfferTime = tvSpecialOfferTime;
        this.tvSpecialOfferTitle = tvSpecialOfferTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSpecialOfferBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSpecialOfferBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                  final boolean attachToParent) {
        // Passing parent with attach false lets the root take layout parameters from parent while
        // the method still gets the root itself back; a null parent with attachToParent true fails
        // at addView.
        final View root = inflater.inflate(R.layout.item_special_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSpecialOfferBinding bind(final View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw; only a full set of views
        // reaches the return inside it.
        missingId:
        {
            id = R.id.iv_special_offer;
            final ImageView ivSpecialOffer = ViewBindings.findChildViewById(rootView, R.id.iv_special_offer);
            if (ivSpecialOffer == null) {
                break missingId;
            }

            id = R.id.tv_special_offer_time;
            final TextView tvSpecialOfferTime = ViewBindings.findChildViewById(rootView, R.id.tv_special_offer_time);
            if (tvSpecialOfferTime == null) {
                break missingId;
            }

            id = R.id.tv_special_offer_title;
            final TextView tvSpecialOfferTitle =
                    ViewBindings.findChildViewById(rootView, R.id.tv_special_offer_title);
            if (tvSpecialOfferTitle == null) {
                break missingId;
            }

            // All three views were found; a root other than a LinearLayout would fail this cast.
            return new ItemSpecialOfferBinding((LinearLayout) rootView, ivSpecialOffer, tvSpecialOfferTime,
                    tvSpecialOfferTitle);
        }
        // id holds the lookup that failed, for example R.id.tv_special_offer_time when the image
        // was found but the time text was not.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
