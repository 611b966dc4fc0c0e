/*
 * Binds R.layout.fragment_online_shop_main_container to four typed views: the TextViews sumTv,
 * sumNotDiscountTv and cartBtnTv, and the CardView shoppingCartActionBtn. inflate builds the tree
 * and bind resolves each ID beneath the root, throwing at the first missing one. Only when all
 * four are present is the root cast to ConstraintLayout and the binding built. Fields are final
 * and set once, so the same view objects stay bound for the life of the binding.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentOnlineShopMainContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cartBtnTv;

    /**
     * A CardView found by R.id.shopping_cart_action_btn, a different spelling from the field.
     * cartBtnTv is looked up on its own, so the binding does not tie that text to this card.
     */
    @NonNull
    public final CardView shoppingCartActionBtn;

    @NonNull
    public final TextView sumNotDiscountTv;

    @NonNull
    public final TextView sumTv;

    private FragmentOnlineShopMainContainerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView cartBtnTv,
            @NonNull CardView shoppingCartActionBtn,
            @NonNull TextView sumNotDiscountTv,
            @NonNull TextView sumTv
    ) {
        this.rootView = rootView;
        this.cartBtnTv = cartBtnTv;
        this.shoppingCartActionBtn = shoppingCartActionBtn;
        this.sumNotDiscountTv = sumNotDiscountTv;
        this.sumTv = sumTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlineShopMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineShopMainContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The root joins it solely through addView, which
        // needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_online_shop_main_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnlineShopMainContainerBinding bind(@NonNull View rootView) {
        int viewId;

        viewId = R.id.cartBtnTv;
        TextView cartBtnTv = ViewBindings.findChildViewById(rootView, viewId);
        if (cartBtnTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.shopping_cart_action_btn;
        CardView shoppingCartActionBtn = ViewBindings.findChildViewById(rootView, viewId);
        if (shoppingCartActionBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        // sumNotDiscountTv and sumTv are both TextViews, so swapped constructor arguments would
        // still compile. The argument order in the call below is what pairs each field with its
        // own ID.
        viewId = R.id.sumNotDiscountTv;
        TextView sumNotDiscountTv = ViewBindings.findChildViewById(rootView, viewId);
        if (sumNotDiscountTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.sumTv;
        TextView sumTv = ViewBindings.findChildViewById(rootView, viewId);
        if (sumTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        return new FragmentOnlineShopMainContainerBinding(
                (ConstraintLayout) rootView,
                cartBtnTv,
                shoppingCartActionBtn,
                sumNotDiscountTv,
                sumTv);
    }
}
