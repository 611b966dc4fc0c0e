/*
 * Binds the product fragment layout, resolving its toolbar, its image gallery with a tab
 * indicator, the price and article texts, a quantity counter, the characteristics and
 * recommended-product lists, a footer action button and an included points block. Both inflate
 * overloads delegate to bind, which checks the twenty-six children one by one in a fixed order and
 * builds the binding only when all of them exist. The included block is wrapped in its own
 * ViewPointsToBeAwardedBinding, so its views are reached through a nested binding. The first
 * absent child stops binding with an exception naming its id, so a layout that lacks one fails
 * when bound.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutProductInfo;

  @NonNull
  public final TextView aboutProductTitle;

  @NonNull
  public final CardView actionBtn;

  @NonNull
  public final TextView actionBtnTv;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView counterMinusBtn;

  @NonNull
  public final TextView counterPlusBtn;

  @NonNull
  public final TextView counterValue;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView goodsArtTv;

  @NonNull
  public final ConstraintLayout goodsCountLayout;

  @NonNull
  public final TextView goodsCountPrefixTv;

  @NonNull
  public final TextView goodsCountValueTv;

  /**
   * Unlike the other fields, this holds a nested binding built from the included view rather than
   * the view itself.
   */
  @NonNull
  public final ViewPointsToBeAwardedBinding pointsToBeAwardedView;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView priceNotDiscountTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView productCharacteristicsRv;

  @NonNull
  public final CardView productCounterCard;

  @NonNull
  public final TabLayout productGalleryIndicator;

  @NonNull
  public final ViewPager2 productGalleryViewpager;

  @NonNull
  public final RecyclerView recommendedProductsSectionsRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only place one is built. Many parameters share a type, for example the
   * many TextViews, so a swapped argument in the call below still compiles and quietly binds the
   * wrong view to a field.
   */
  private FragmentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutProductInfo, @NonNull TextView aboutProductTitle,
      @NonNull CardView actionBtn, @NonNull TextView actionBtnTv, @NonNull ImageView btnBack,
      @NonNull ImageView btnShare, @NonNull TextView counterMinusBtn,
      @NonNull TextView counterPlusBtn, @NonNull TextView counterValue,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView goodsArtTv,
      @NonNull ConstraintLayout goodsCountLayout, @NonNull TextView goodsCountPrefixTv,
      @NonNull TextView goodsCountValueTv,
      @NonNull ViewPointsToBeAwardedBinding pointsToBeAwardedView,
      @NonNull ConstraintLayout priceLayout, @NonNull TextView priceNotDiscountTv,
      @NonNull TextView priceTv, @NonNull RecyclerView productCharacteristicsRv,
      @NonNull CardView productCounterCard, @NonNull TabLayout productGalleryIndicator,
      @NonNull ViewPager2 productGalleryViewpager,
      @NonNull RecyclerView recommendedProductsSectionsRv, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.aboutProductInfo = aboutProductInfo;
    this.aboutProductTitle = aboutProductTitle;
    this.actionBtn = actionBtn;
    this.actionBtnTv = actionBtnTv;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.counterMinusBtn = counterMinusBtn;
    this.counterPlusBtn = counterPlusBtn;
    this.counterValue = counterValue;
    this.footerLayout = footerLayout;
    this.goodsArtTv = goodsArtTv;
    this.goodsCountLayout = goodsCountLayout;
    this.goodsCountPrefixTv = goodsCountPrefixTv;
    this.goodsCountValueTv = goodsCountValueTv;
    this.pointsToBeAwardedView = pointsToBeAwardedView;
    this.priceLayout = priceLayout;
    this.priceNotDiscountTv = priceNotDiscountTv;
    this.priceTv = priceTv;
    this.productCharacteristicsRv = productCharacteristicsRv;
    this.productCounterCard = productCounterCard;
    this.productGalleryIndicator = productGalleryIndicator;
    this.productGalleryViewpager = productGalleryViewpager;
    this.recommendedProductsSectionsRv = recommendedProductsSectionsRv;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and false defers attaching to the explicit
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break exits with id naming the view just searched.
    // Lookups run top to bottom: if both btn_back and toolbar were missing, id would hold
    // R.id.btn_back when the block exits, and only that name would be reported.
    missingId: {
      id = R.id.aboutProductInfo;
      TextView aboutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutProductInfo == null) {
        break missingId;
      }

      id = R.id.aboutProductTitle;
      TextView aboutProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutProductTitle == null) {
        break missingId;
      }

      id = R.id.action_btn;
      CardView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionBtnTv;
      TextView actionBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnTv == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.counter_minus_btn;
      TextView counterMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (counterMinusBtn == null) {
        break missingId;
      }

      id = R.id.counter_plus_btn;
      TextView counterPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (counterPlusBtn == null) {
        break missingId;
      }

      id = R.id.counter_value;
      TextView counterValue = ViewBindings.findChildViewById(rootView, id);
      if (counterValue == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.goodsArtTv;
      TextView goodsArtTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsArtTv == null) {
        break missingId;
      }

      id = R.id.goodsCountLayout;
      ConstraintLayout goodsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountLayout == null) {
        break missingId;
      }

      id = R.id.goodsCountPrefixTv;
      TextView goodsCountPrefixTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountPrefixTv == null) {
        break missingId;
      }

      id = R.id.goodsCountValueTv;
      TextView goodsCountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountValueTv == null) {
        break missingId;
      }

      id = R.id.pointsToBeAwardedView;
      // The included layout is first found as a plain View and then handed to
      // ViewPointsToBeAwardedBinding.bind. Only the resulting binding, not the view, reaches the
      // constructor.
      View pointsToBeAwardedView = ViewBindings.findChildViewById(rootView, id);
      if (pointsToBeAwardedView == null) {
        break missingId;
      }
      ViewPointsToBeAwardedBinding binding_pointsToBeAwardedView = ViewPointsToBeAwardedBinding.bind(pointsToBeAwardedView);

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceNotDiscountTv;
      TextView priceNotDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (priceNotDiscountTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.productCharacteristicsRv;
      RecyclerView productCharacteristicsRv = ViewBindings.findChildViewById(rootView, id);
      if (productCharacteristicsRv == null) {
        break missingId;
      }

      id = R.id.product_counter_card;
      CardView productCounterCard = ViewBindings.findChildViewById(rootView, id);
      if (productCounterCard == null) {
        break missingId;
      }

      id = R.id.productGalleryIndicator;
      TabLayout productGalleryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productGalleryIndicator == null) {
        break missingId;
      }

      id = R.id.productGalleryViewpager;
      ViewPager2 productGalleryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (productGalleryViewpager == null) {
        break missingId;
      }

      id = R.id.recommendedProductsSectionsRv;
      RecyclerView recommendedProductsSectionsRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsSectionsRv == null) {
        break missingId;
      }

      // This id comes from the coil.base R class rather than this module's. The search still
      // covers only views under rootView and matches whichever view carries that id value.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded. The arguments are positional
      // and must follow the constructor's parameter order exactly.
      return new FragmentProductBinding((ConstraintLayout) rootView, aboutProductInfo,
          aboutProductTitle, actionBtn, actionBtnTv, btnBack, btnShare, counterMinusBtn,
          counterPlusBtn, counterValue, footerLayout, goodsArtTv, goodsCountLayout,
          goodsCountPrefixTv, goodsCountValueTv, binding_pointsToBeAwardedView, priceLayout,
          priceNotDiscountTv, priceTv, productCharacteristicsRv, productCounterCard,
          productGalleryIndicator, productGalleryViewpager, recommendedProductsSectionsRv, title,
          toolbar, toolbarTitle);
    }
    // getResourceName returns the full "package:type/entry" form of the id left by the break, for
    // example one ending in id/priceTv when the price text is absent. The NullPointerException
    // carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
