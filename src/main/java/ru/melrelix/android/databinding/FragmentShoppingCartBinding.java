/*
 * Holds typed references to the views of the shopping cart layout, so callers need no per-view
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind resolves
 * every required child by resource ID and passes them all to the private constructor in one call.
 * Lookup stops at the first missing child and fails with that child's resource name, so an
 * instance exists only when all thirty-three children were found. Beside them it stores the root
 * view and a nested binding for one included sub-layout.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * The constructor is private and every view field is public and final, so an instance is fixed
 * once built and is obtained only through bind or the inflate overloads that call it.
 */
public final class FragmentShoppingCartBinding implements ViewBinding {

    /**
     * Root of the inflated layout, exposed through getRoot. bind casts the root it receives to
     * ConstraintLayout, so a layout with any other root type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout arigatoPointsAvailableActionTv;

    public final TextView arigatoPointsAvailablePostfixTv;

    public final TextView arigatoPointsAvailableTv;

    public final TextView arigatoPointsAvailableValueTv;

    public final ImageView arigatoPointsHelpBtn;

    public final ConstraintLayout arigatoPointsLayout;

    public final TextView arigatoPointsTv;

    public final TextView arigatoPointsValueTv;

    public final ImageView btnBack;

    public final ImageView btnClearCart;

    public final ConstraintLayout discountLayout;

    public final TextView discountTv;

    public final TextView discountValueTv;

    public final ConstraintLayout goodsCountLayout;

    public final TextView goodsCountTv;

    public final RecyclerView goodsItemsRecycler;

    public final TextView goodsPriceTv;

    /**
     * The four line views are typed as plain View, so only generic View methods are available on
     * them without a cast.
     */
    public final View line1;

    public final View line2;

    public final View line3;

    public final View line4;

    public final CardView orderInfoCard;

    /**
     * Holds a binding object for the included sub-layout rather than the included view itself;
     * bind builds it from the view found under R.id.pointsToBeAwardedView.
     */
    public final ViewPointsToBeAwardedBinding pointsToBeAwardedView;

    public final RecyclerView recommendedProductsSectionsRv;

    public final ConstraintLayout toolbar;

    public final TextView toolbarSubTitle;

    public final TextView toolbarTitle;

    public final TextView totalTv;

    public final TextView totalValueTv;

    public final CardView useArigatoPointsCard;

    public final SwitchCompat useArigatoPointsSwitch;

    public final ConstraintLayout useArigatoPointsSwitchLayout;

    public final TextView useArigatoPointsTv;

    /**
     * Only stores references and does no lookup or validation, so it depends on bind having
     * null-checked every argument. The parameter order must match the argument list in bind
     * exactly: many neighbouring parameters share a type, so a swap would still compile but would
     * assign the wrong view.
     */
    private FragmentShoppingCartBinding(
            ConstraintLayout rootView,
            ConstraintLayout arigatoPointsAvailableActionTv,
            TextView arigatoPointsAvailablePostfixTv,
            TextView arigatoPointsAvailableTv,
            TextView arigatoPointsAvailableValueTv,
            ImageView arigatoPointsHelpBtn,
            ConstraintLayout arigatoPointsLayout,
            TextView arigatoPointsTv,
            TextView arigatoPointsValueTv,
            ImageView btnBack,
            ImageView btnClearCart,
            ConstraintLayout discountLayout,
            TextView discountTv,
            TextView discountValueTv,
            ConstraintLayout goodsCountLayout,
            TextView goodsCountTv,
            RecyclerView goodsItemsRecycler,
            TextView goodsPriceTv,
            View line1,
            View line2,
            View line3,
            View line4,
            CardView orderInfoCard,
            ViewPointsToBeAwardedBinding pointsToBeAwardedView,
            RecyclerView recommendedProductsSectionsRv,
            ConstraintLayout toolbar,
            TextView toolbarSubTitle,
            TextView toolbarTitle,
            TextView totalTv,
            TextView totalValueTv,
            CardView useArigatoPointsCard,
            SwitchCompat useArigatoPointsSwitch,
            ConstraintLayout useArigatoPointsSwitchLayout,
            TextView useArigatoPointsTv) {
        this.rootView = rootView;
        this.arigatoPointsAvailableActionTv = arigatoPointsAvailableActionTv;
        this.arigatoPointsAvailablePostfixTv = arigatoPointsAvailablePostfixTv;
        this.arigatoPointsAvailableTv = arigatoPointsAvailableTv;
        this.arigatoPointsAvailableValueTv = arigatoPointsAvailableValueTv;
        this.arigatoPointsHelpBtn = arigatoPointsHelpBtn;
        this.arigatoPointsLayout = arigatoPointsLayout;
        this.arigatoPointsTv = arigatoPointsTv;
        this.arigatoPointsValueTv = arigatoPointsValueTv;
        this.btnBack = btnBack;
        this.btnClearCart = btnClearCart;
        this.discountLayout = discountLayout;
        this.discountTv = discountTv;
        this.discountValueTv = discountValueTv;
        this.goodsCountLayout = goodsCountLayout;
        this.goodsCountTv = goodsCountTv;
        this.goodsItemsRecycler = goodsItemsRecycler;
        this.goodsPriceTv = goodsPriceTv;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.orderInfoCard = orderInfoCard;
        this.pointsToBeAwardedView = pointsToBeAwardedView;
        this.recommendedProductsSectionsRv = recommendedProductsSectionsRv;
        this.toolbar = toolbar;
        this.toolbarSubTitle = toolbarSubTitle;
        this.toolbarTitle = toolbarTitle;
        this.totalTv = totalTv;
        this.totalValueTv = totalValueTv;
        this.useArigatoPointsCard = useArigatoPointsCard;
        this.useArigatoPointsSwitch = useArigatoPointsSwitch;
        this.useArigatoPointsSwitchLayout = useArigatoPointsSwitchLayout;
        this.useArigatoPointsTv = useArigatoPointsTv;
    }

    /**
     * Returns the view that bind received, narrowed to ConstraintLayout; when inflate ran with
     * attachToParent true, this is the same view that was added to the parent.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a detached tree. With a null parent the inflater has no container
     * to create layout parameters from, so the root's layout attributes are not turned into layout
     * parameters.
     */
    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the root by hand when asked; passing
     * the parent still lets the inflater build matching layout parameters. With attachToParent
     * true and a null parent, parent.addView throws NullPointerException.
     */
    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
        // The root is attached here rather than by the inflater because inflating with
        // attachToRoot true returns the parent. bind would then search the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in a fixed order and reports only the first one missing. For example, if
     * both btnBack and totalTv are absent, the exception names btnBack because its lookup runs
     * earlier. ViewBindings.findChildViewById searches the views below rootView but not rootView
     * itself.
     */
    public static FragmentShoppingCartBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the shared error path with break
        // while id still holds the ID that was just tried.
        missingId:
        {
            // Each step assigns id before its lookup, so the error path after the block reports
            // this ID if the result is null.
            id = R.id.arigatoPointsAvailableActionTv;
            ConstraintLayout arigatoPointsAvailableActionTv = ViewBindings.findChildViewById(rootView, id);
            if (arigatoPointsAvailableActionTv == null) {
                break missingId;
            }

            id = R.id.arigatoPointsAvailablePostfixTv;
            TextView arigatoPointsAvailablePostfixTv = ViewBindings.findChildViewById(rootView, id);
            if (arigatoPointsAvailablePostfixTv == null) {
                break missingId;
            }

            id = R.id.arigatoPointsAvailableTv;
            TextView arigatoPointsAvailableTv = ViewBindings.findChildViewById(rootView, id);
            if (arigatoPointsAvailableTv == null) {
                break missingId;
            }

            id = R.id.arigatoPointsAvailableValueTv;
            TextView arigatoPointsAvailableValueTv = ViewBindings.findChildViewById(rootView, id);
            if (arigatoPointsAvailableValueTv == null) {
                break missingId;
            }

            id = R.id.arigatoPointsHelpBtn;
            ImageView arigatoPointsHelpBtn = ViewBindings.findChildViewById(rootView, id);
            if (arigatoPointsHelpBtn == null) {
                break missingId;
            }

            id = R.id.arigatoPointsLayout;
            ConstraintLayout arigatoPointsLayout = ViewBindings.findChildViewById(rootView, id);
            if (arigatoPointsLayout == null) {
                break missingId;
            }

            id = R.id.arigatoPointsTv;
            TextView arigatoPointsTv = ViewBindings.findChildViewById(rootView, id);
            if (arigatoPointsTv == null) {
                break missingId;
            }

            id = R.id.arigatoPointsValueTv;
            TextView arigatoPointsValueTv = ViewBindings.findChildViewById(rootView, id);
            if (arigatoPointsValueTv == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClearCart;
            ImageView btnClearCart = ViewBindings.findChildViewById(rootView, id);
            if (btnClearCart == null) {
                break missingId;
            }

            id = R.id.discountLayout;
            ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.discountTv;
            TextView discountTv = ViewBindings.findChildViewById(rootView, id);
            if (discountTv == null) {
                break missingId;
            }

            id = R.id.discountValueTv;
            TextView discountValueTv = ViewBindings.findChildViewById(rootView, id);
            if (discountValueTv == null) {
                break missingId;
            }

            id = R.id.goodsCountLayout;
            ConstraintLayout goodsCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsCountLayout == null) {
                break missingId;
            }

            id = R.id.goodsCountTv;
            TextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsCountTv == null) {
                break missingId;
            }

            id = R.id.goodsItemsRecycler;
            RecyclerView goodsItemsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (goodsItemsRecycler == null) {
                break missingId;
            }

            id = R.id.goodsPriceTv;
            TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsPriceTv == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.orderInfoCard;
            CardView orderInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (orderInfoCard == null) {
                break missingId;
            }

            // The included layout is first found as a plain View, because at this point only its
            // presence is checked.
            id = R.id.pointsToBeAwardedView;
            View pointsToBeAwarded = ViewBindings.findChildViewById(rootView, id);
            if (pointsToBeAwarded == null) {
                break missingId;
            }
            // The nested binding is built right after its null check and before the remaining
            // lookups. If this nested bind throws, the later children are never examined.
            ViewPointsToBeAwardedBinding binding = ViewPointsToBeAwardedBinding.bind(pointsToBeAwarded);

            id = R.id.recommendedProductsSectionsRv;
            RecyclerView recommendedProductsSectionsRv = ViewBindings.findChildViewById(rootView, id);
            if (recommendedProductsSectionsRv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Snake case resource names map to camelCase fields, so R.id.toolbar_sub_title fills
            // toolbarSubTitle. Renaming the ID in the layout means changing this reference as
            // well.
            id = R.id.toolbar_sub_title;
            TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.totalTv;
            TextView totalTv = ViewBindings.findChildViewById(rootView, id);
            if (totalTv == null) {
                break missingId;
            }

            id = R.id.totalValueTv;
            TextView totalValueTv = ViewBindings.findChildViewById(rootView, id);
            if (totalValueTv == null) {
                break missingId;
            }

            id = R.id.useArigatoPointsCard;
            CardView useArigatoPointsCard = ViewBindings.findChildViewById(rootView, id);
            if (useArigatoPointsCard == null) {
                break missingId;
            }

            id = R.id.useArigatoPointsSwitch;
            SwitchCompat useArigatoPointsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (useArigatoPointsSwitch == null) {
                break missingId;
            }

            id = R.id.useArigatoPointsSwitchLayout;
            ConstraintLayout useArigatoPointsSwitchLayout = ViewBindings.findChildViewById(rootView, id);
            if (useArigatoPointsSwitchLayout == null) {
                break missingId;
            }

            id = R.id.useArigatoPointsTv;
            TextView useArigatoPointsTv = ViewBindings.findChildViewById(rootView, id);
            if (useArigatoPointsTv == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast of rootView to
            // ConstraintLayout happens only here, so a wrong root type fails after all children
            // were found. The local binding fills the pointsToBeAwardedView slot.
            return new FragmentShoppingCartBinding(
                    (ConstraintLayout) rootView,
                    arigatoPointsAvailableActionTv,
                    arigatoPointsAvailablePostfixTv,
                    arigatoPointsAvailableTv,
                    arigatoPointsAvailableValueTv,
                    arigatoPointsHelpBtn,
                    arigatoPointsLayout,
                    arigatoPointsTv,
                    arigatoPointsValueTv,
                    btnBack,
                    btnClearCart,
                    discountLayout,
                    discountTv,
                    discountValueTv,
                    goodsCountLayout,
                    goodsCountTv,
                    goodsItemsRecycler,
                    goodsPriceTv,
                    line1,
                    line2,
                    line3,
                    line4,
                    orderInfoCard,
                    binding,
                    recommendedProductsSectionsRv,
                    toolbar,
                    toolbarSubTitle,
                    toolbarTitle,
                    totalTv,
                    totalValueTv,
                    useArigatoPointsCard,
                    useArigatoPointsSwitch,
                    useArigatoPointsSwitchLayout,
                    useArigatoPointsTv);
        }
        // Reached only through a break, so id is the ID that failed. getResourceName turns it into
        // the package:type/entry form, for example a name ending in id/btnBack.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException whose message carries the resource name. A layout lacking
        // a required child therefore fails at bind time rather than later, when a field would be
        // used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
