/*
 * Wraps the inflated fragment_car layout, holding direct references to its root ConstraintLayout
 * and twenty-four child views looked up by ID. Callers get an instance from one of the inflate
 * methods or from bind. inflate builds the view tree and hands its root to bind, which resolves
 * every required child in a fixed order. The fields are final, so an instance stays tied to the
 * one view tree it was built from. A missing child aborts binding with an exception that names the
 * first absent ID.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.melrelix.android.R;

/**
 * A view Binding object.
 */
@SuppressWarnings("deprecation")
public final class FragmentCarBinding implements ViewBinding {
    /**
     * The layout root, kept private and returned through getRoot. Its type comes from the cast in
     * bind, which throws ClassCastException if the root of fragment_car is not a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like each public field below, it is never null once constructed, because bind throws before
     * calling the constructor if this view's ID is absent.
     */
    @NonNull
    public final TabLayout assetsTab;

    @NonNull
    public final CardView brochureBtn;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView carColor;

    @NonNull
    public final TextView carColorRus;

    @NonNull
    public final ConstraintLayout colorHolder;

    @NonNull
    public final ProgressBar colorImageLoadingIndicator;

    @NonNull
    public final FrameLayout colorImagesContainer;

    @NonNull
    public final TabLayout engineTabs;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final TabLayout interiorTab;

    @NonNull
    public final ImageView mColorImg;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final TextView mSubTitle;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final ViewPager2 mViewPager;

    @NonNull
    public final TabLayout pagerIndicator;

    @NonNull
    public final CardView priceListBtn;

    @NonNull
    public final ProgressBar prog;

    @NonNull
    public final RecyclerView rvAssets;

    @NonNull
    public final RecyclerView rvSpecs;

    @NonNull
    public final TextView startOfPrice;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor only stores references and does no lookups.
     */
    private FragmentCarBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout assetsTab,
            @NonNull CardView brochureBtn, @NonNull ImageView btnBack, @NonNull TextView carColor,
            @NonNull TextView carColorRus, @NonNull ConstraintLayout colorHolder,
            @NonNull ProgressBar colorImageLoadingIndicator,
            @NonNull FrameLayout colorImagesContainer, @NonNull TabLayout engineTabs,
            @NonNull ImageView imageView7, @NonNull TabLayout interiorTab, @NonNull ImageView mColorImg,
            @NonNull RecyclerView mRecycler, @NonNull TextView mSubTitle, @NonNull TextView mTitle,
            @NonNull ViewPager2 mViewPager, @NonNull TabLayout pagerIndicator,
            @NonNull CardView priceListBtn, @NonNull ProgressBar prog, @NonNull RecyclerView rvAssets,
            @NonNull RecyclerView rvSpecs, @NonNull TextView startOfPrice,
            @NonNull TextView textView18, @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.assetsTab = assetsTab;
        this.brochureBtn = brochureBtn;
        this.btnBack = btnBack;
        this.carColor = carColor;
        this.carColorRus = carColorRus;
        this.colorHolder = colorHolder;
        this.colorImageLoadingIndicator = colorImageLoadingIndicator;
        this.colorImagesContainer = colorImagesContainer;
        this.engineTabs = engineTabs;
        this.imageView7 = imageView7;
        this.interiorTab = interiorTab;
        this.mColorImg = mColorImg;
        this.mRecycler = mRecycler;
        this.mSubTitle = mSubTitle;
        this.mTitle = mTitle;
        this.mViewPager = mViewPager;
        this.pagerIndicator = pagerIndicator;
        this.priceListBtn = priceListBtn;
        this.prog = prog;
        this.rvAssets = rvAssets;
        this.rvSpecs = rvSpecs;
        this.startOfPrice = startOfPrice;
        this.textView18 = textView18;
        this.toolbar = toolbar;
    }

    /**
     * Returns the stored root on every call. It is typed as ConstraintLayout rather than View, so
     * callers can use its layout methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not resolved against any
     * container's LayoutParams, and the result stays detached.
     */
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses attachToRoot false even when attachToParent is true, so the inflater returns
     * the layout root itself rather than parent. parent is still passed so that the root's layout
     * parameters are generated from it.
     */
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_car, parent, false);
        // Attaching by hand keeps the returned view equal to the layout root that bind needs. If
        // attachToParent is true while parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so when a view is missing the exception comes only after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Resolves the twenty-four children in declaration order and stops at the first one not found.
     * rootView must be the root of an inflated fragment_car tree, since it is cast to
     * ConstraintLayout.
     */
    @NonNull
    public static FragmentCarBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The labeled block works as a forward jump. Each failed lookup leaves it with id still
        // holding that view's ID, so the code after the block can report which view was missing.
        // The return inside is reached only when all lookups succeed.
        missingId: {
            id = R.id.assets_tab;
            // findChildViewById returns its result through an unchecked generic cast. If a view
            // with this ID exists but is not a TabLayout, the ClassCastException surfaces at this
            // assignment rather than inside the helper.
            TabLayout assetsTab = ViewBindings.findChildViewById(rootView, id);
            if (assetsTab == null) {
                break missingId;
            }

            id = R.id.brochure_btn;
            CardView brochureBtn = ViewBindings.findChildViewById(rootView, id);
            if (brochureBtn == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.carColor;
            TextView carColor = ViewBindings.findChildViewById(rootView, id);
            if (carColor == null) {
                break missingId;
            }

            id = R.id.carColorRus;
            TextView carColorRus = ViewBindings.findChildViewById(rootView, id);
            if (carColorRus == null) {
                break missingId;
            }

            id = R.id.colorHolder;
            ConstraintLayout colorHolder = ViewBindings.findChildViewById(rootView, id);
            if (colorHolder == null) {
                break missingId;
            }

            id = R.id.colorImageLoadingIndicator;
            ProgressBar colorImageLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (colorImageLoadingIndicator == null) {
                break missingId;
            }

            id = R.id.colorImagesContainer;
            FrameLayout colorImagesContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorImagesContainer == null) {
                break missingId;
            }

            id = R.id.engineTabs;
            TabLayout engineTabs = ViewBindings.findChildViewById(rootView, id);
            if (engineTabs == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.interior_tab;
            TabLayout interiorTab = ViewBindings.findChildViewById(rootView, id);
            if (interiorTab == null) {
                break missingId;
            }

            id = R.id.mColorImg;
            ImageView mColorImg = ViewBindings.findChildViewById(rootView, id);
            if (mColorImg == null) {
                break missingId;
            }

            id = R.id.mRecycler;
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.mSubTitle;
            TextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (mSubTitle == null) {
                break missingId;
            }

            id = R.id.mTitle;
            TextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.pagerIndicator;
            TabLayout pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }

            id = R.id.price_list_btn;
            CardView priceListBtn = ViewBindings.findChildViewById(rootView, id);
            if (priceListBtn == null) {
                break missingId;
            }

            id = R.id.prog;
            ProgressBar prog = ViewBindings.findChildViewById(rootView, id);
            if (prog == null) {
                break missingId;
            }

            id = R.id.rvAssets;
            RecyclerView rvAssets = ViewBindings.findChildViewById(rootView, id);
            if (rvAssets == null) {
                break missingId;
            }

            id = R.id.rvSpecs;
            RecyclerView rvSpecs = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecs == null) {
                break missingId;
            }

            id = R.id.startOfPrice;
            TextView startOfPrice = ViewBindings.findChildViewById(rootView, id);
            if (startOfPrice == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast happens only after every child is found. A wrong root type with all
            // children present therefore gives ClassCastException instead of the missing-view
            // error.
            return new FragmentCarBinding((ConstraintLayout) rootView, assetsTab, brochureBtn,
                    btnBack, carColor, carColorRus, colorHolder, colorImageLoadingIndicator,
                    colorImagesContainer, engineTabs, imageView7, interiorTab, mColorImg, mRecycler,
                    mSubTitle, mTitle, mViewPager, pagerIndicator, priceListBtn, prog, rvAssets,
                    rvSpecs, startOfPrice, textView18, toolbar);
        }
        // getResourceName turns the integer ID into its package:type/entry name. For the toolbar
        // lookup, for example, it gives a name ending in id/toolbar, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind. Callers get a
        // crash on the first missing view and never a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
