/*
 * Holds the five ImageButtons of the item_social_main layout under a LinearLayout root. Both
 * inflate methods feed the new root into bind, which looks up each button in turn and builds the
 * object only when all five exist, else throws a NullPointerException naming the first absent id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemSocialMainBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageButton bnFacebook;

    public final ImageButton bnInstagram;

    public final ImageButton bnOk;

    public final ImageButton bnVkontakte;

    public final ImageButton bnYoutube;

    private ItemSocialMainBinding(final LinearLayout rootView, final ImageButton bnFacebook, final ImageButton bnInstagram, final ImageButton bnOk, final ImageButton bnVkontakte, final ImageButton bnYoutube) {
        this.rootView = rootView;
        this.bnFacebook = bnFacebook;
        this.bnInstagram = bnInstagram;
        this.bnOk = bnOk;
        this.bnVkontakte = bnVkontakte;
        this.bnYoutube = bnYoutube;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSocialMainBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, otherwise addView throws before binding.
     */
    public static ItemSocialMainBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_social_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSocialMainBinding bind(final View rootView) {
        // Set before each lookup so that after a break it holds the id that was not found.
        int id;
        // The labeled block gives one exit for every failed lookup: break missingId skips the rest
        // of the block and lands on the throw below, while success returns from inside it, so the
        // code after the block runs only on failure.
        missingId:
        {
            id = R.id.bn_facebook;
            final ImageButton bnFacebook = ViewBindings.findChildViewById(rootView, R.id.bn_facebook);
            if (bnFacebook == null) {
                break missingId;
            }

            id = R.id.bn_instagram;
            final ImageButton bnInstagram = ViewBindings.findChildViewById(rootView, R.id.bn_instagram);
            if (bnInstagram == null) {
                break missingId;
            }

            id = R.id.bn_ok;
            final ImageButton bnOk = ViewBindings.findChildViewById(rootView, R.id.bn_ok);
            if (bnOk == null) {
                break missingId;
            }

            id = R.id.bn_vkontakte;
            final ImageButton bnVkontakte = ViewBindings.findChildViewById(rootView, R.id.bn_vkontakte);
            if (bnVkontakte == null) {
                break missingId;
            }

            id = R.id.bn_youtube;
            final ImageButton bnYoutube = ViewBindings.findChildViewById(rootView, R.id.bn_youtube);
            if (bnYoutube == null) {
                break missingId;
            }

            // Reached only when no break happened; the cast assumes the root is a LinearLayout.
            return new ItemSocialMainBinding((LinearLayout) rootView, bnFacebook, bnInstagram, bnOk, bnVkontakte,
                    bnYoutube);
        }
        // The local String shares the label's name without conflict, since Java keeps labels and
        // variables in separate namespaces; getResourceName turns id into a readable resource
        // name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
