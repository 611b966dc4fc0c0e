/*
 * Binds the fragment_phone_auth layout, whose ConstraintLayout root holds an ImageView, a toolbar
 * ConstraintLayout with a TextView, a Guideline and a FragmentContainerView, to typed fields.
 * inflate builds the tree and bind checks the required children in a fixed nested order, throwing
 * on the first one missing. Unlike the other lookups, the root itself fills the mainAuthLayout
 * field, so that field and getRoot return the same view.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentPhoneAuthBinding implements ViewBinding {
    public final ImageView btnBack;
    public final FragmentContainerView fragmentContainer;
    public final Guideline horizontal1;
    /**
     * Refers to the same object as rootView; bind takes it from the root instead of searching for
     * it.
     */
    public final ConstraintLayout mainAuthLayout;
    private final ConstraintLayout rootView;
    public final TextView titleTv;
    public final ConstraintLayout toolbar;

    private FragmentPhoneAuthBinding(ConstraintLayout rootView, ImageView btnBack, FragmentContainerView fragmentContainer, Guideline horizontal1, ConstraintLayout mainAuthLayout, TextView titleTv, ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.fragmentContainer = fragmentContainer;
        this.horizontal1 = horizontal1;
        this.mainAuthLayout = mainAuthLayout;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPhoneAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentPhoneAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_phone_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPhoneAuthBinding bind(View rootView) {
        int id;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
        if (btnBack != null) {
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
            if (fragmentContainer != null) {
                Guideline horizontal1 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.horizontal1);
                if (horizontal1 != null) {
                    // The root is taken directly because ViewBindings.findChildViewById searches
                    // only descendants and would never return the root. The cast throws
                    // ClassCastException if the root is not a ConstraintLayout.
                    ConstraintLayout mainAuthLayout = (ConstraintLayout) rootView;
                    // This id comes from the R class in the ru.melrelix.android.core package, not
                    // the app's own R, so the title view is matched by that package's id; the
                    // failure branch reports the same id.
                    TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, ru.melrelix.android.core.R.id.title_tv);
                    if (titleTv != null) {
                        ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            // mainAuthLayout is passed twice, once as the root and once for its
                            // own field, so getRoot() and the mainAuthLayout field refer to one
                            // view.
                            return new FragmentPhoneAuthBinding(mainAuthLayout, btnBack, fragmentContainer, horizontal1, mainAuthLayout, titleTv, toolbar);
                        }
                        id = R.id.toolbar;
                    } else {
                        id = ru.melrelix.android.core.R.id.title_tv;
                    }
                } else {
                    id = R.id.horizontal1;
                }
            } else {
                id = R.id.fragment_container;
            }
        } else {
            id = R.id.btn_back;
        }
        // The message gives the full resource name of the first id that was not found; ids checked
        // after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
