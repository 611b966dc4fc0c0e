/*
 * Binds the special offers pager layout: a LinearLayout root with a TabLayout, an AppCompat
 * Toolbar and a ViewPager. inflate builds the tree and passes it to bind. bind requires all three
 * children and names the first missing one in a NullPointerException.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.melrelix.android.R;

public final class FragmentSpecialOffersPagerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TabLayout specialOffersTabs;

    /**
     * Unlike the ConstraintLayout toolbar field in the list binding, this field is an androidx
     * Toolbar widget, although both are bound from R.id.toolbar.
     */
    public final Toolbar toolbar;

    public final ViewPager vpOffers;

    private FragmentSpecialOffersPagerBinding(
            LinearLayout rootView,
            TabLayout specialOffersTabs,
            Toolbar toolbar,
            ViewPager vpOffers) {
        this.rootView = rootView;
        this.specialOffersTabs = specialOffersTabs;
        this.toolbar = toolbar;
        this.vpOffers = vpOffers;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSpecialOffersPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches by hand, so bind always gets the LinearLayout root; a null
     * parent with attachToParent true fails at addView.
     */
    public static FragmentSpecialOffersPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_special_offers_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSpecialOffersPagerBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Lookup order is tabs, toolbar, pager, so if several are absent, the earliest in this
            // order is the one reported.
            id = R.id.specialOffersTabs;
            TabLayout specialOffersTabs = ViewBindings.findChildViewById(rootView, id);
            if (specialOffersTabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vpOffers;
            ViewPager vpOffers = ViewBindings.findChildViewById(rootView, id);
            if (vpOffers == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, after all three children were found, so a wrong
            // root type fails only once every lookup has succeeded.
            return new FragmentSpecialOffersPagerBinding((LinearLayout) rootView, specialOffersTabs, toolbar,
                    vpOffers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
