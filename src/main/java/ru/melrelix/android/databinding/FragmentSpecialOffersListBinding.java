/*
 * Binds the special offers list layout: a ConstraintLayout root holding a back button, a
 * RecyclerView, a title and a toolbar container. bind looks each child up below the root, stops at
 * the first missing one, and builds the instance only when all four exist. The inflate overloads
 * are thin paths into bind.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentSpecialOffersListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView btnBack;

    public final RecyclerView specialOffersRv;

    public final TextView title;

    /**
     * The toolbar field is typed as a ConstraintLayout rather than a Toolbar widget, so only
     * layout methods are available on it without a cast.
     */
    public final ConstraintLayout toolbar;

    private FragmentSpecialOffersListBinding(
            ConstraintLayout rootView,
            ImageView btnBack,
            RecyclerView specialOffersRv,
            TextView title,
            ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.specialOffersRv = specialOffersRv;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSpecialOffersListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSpecialOffersListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced false so that bind receives the inflated layout itself; the
        // optional addView afterwards attaches that same view.
        View root = inflater.inflate(R.layout.fragment_special_offers_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSpecialOffersListBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Generic IDs such as btnBack, title and toolbar are safe to reuse because the lookup
            // covers only rootView's descendants, so a view with the same ID elsewhere in the
            // window is not picked up.
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.special_offers_rv;
            RecyclerView specialOffersRv = ViewBindings.findChildViewById(rootView, id);
            if (specialOffersRv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentSpecialOffersListBinding((ConstraintLayout) rootView, btnBack,
                    specialOffersRv, title, toolbar);
        }
        // id holds whichever of the four lookups returned null, so the message names exactly that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
