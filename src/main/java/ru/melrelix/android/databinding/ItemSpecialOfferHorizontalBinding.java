/*
 * Binds four children of item_special_offer_horizontal, whose root is a FrameLayout, to final
 * fields. Either inflate method hands the root to bind, which finds ivOffer, tvOfferType,
 * tvShortTitle and tvTitle in turn; when all exist it builds the object, otherwise it throws a
 * NullPointerException with the first missing id's name.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemSpecialOfferHorizontalBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivOffer;

    public final TextView tvOfferType;

    public final TextView tvShortTitle;

    public final TextView tvTitle;

    private ItemSpecialOfferHorizontalBinding(final FrameLayout rootView, final ImageView ivOffer, final TextView tvOfferType, final TextView tvShortTitle, final TextView tvTitle) {
        this.rootView = rootView;
        this.ivOffer = ivOffer;
        this.tvOfferType = tvOfferType;
        this.tvShortTitle = tvShortTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSpecialOfferHorizontalBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSpecialOfferHorizontalBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                            final boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root rather than the parent; the
        // parent only supplies layout parameters, and attaching happens below when asked for.
        final View root = inflater.inflate(R.layout.item_special_offer_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSpecialOfferHorizontalBinding bind(final View rootView) {
        // Assigned before each lookup; after a break it still names the view not found, since
        // later assignments were skipped.
        int id;
        // break missingId exits the labeled block at the first null, so the lookups after it never
        // run and control goes straight to the throw.
        missingId:
        {
            id = R.id.iv_offer;
            final ImageView ivOffer = ViewBindings.findChildViewById(rootView, R.id.iv_offer);
            if (ivOffer == null) {
                break missingId;
            }

            id = R.id.tv_offer_type;
            final TextView tvOfferType = ViewBindings.findChildViewById(rootView, R.id.tv_offer_type);
            if (tvOfferType == null) {
                break missingId;
            }

            id = R.id.tv_short_title;
            final TextView tvShortTitle = ViewBindings.findChildViewById(rootView, R.id.tv_short_title);
            if (tvShortTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached with all four views present; the root must be a FrameLayout for the
            // cast.
            return new ItemSpecialOfferHorizontalBinding((FrameLayout) rootView, ivOffer, tvOfferType, tvShortTitle,
                    tvTitle);
        }
        // getResourceName supplies the id's resource name for the message; the variable reuses the
        // label's name, which Java allows since labels live apart from variables.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
