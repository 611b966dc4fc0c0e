/*
 * Collects the views of the goods-filter bottom sheet into one binding: three radio buttons and a
 * radio group, minimum and maximum cost cards each with a TitledTextField, a Material RangeSlider,
 * clear and save controls, and the title, toolbar and top bar. inflate builds the tree from its
 * layout and passes it to bind. bind looks up sixteen ids in the alphabetical order of the fields
 * and constructs the binding only when all are present. A missing view makes bind throw with the
 * first absent id's resource name, so the layout and this class must keep the same ids and view
 * types.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;

import ru.melrelix.android.R;
import ru.melrelix.android.view.TitledTextField;

public final class BottomSheetGoodsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton ascendingPriceRadioButton;

  /**
   * Looked up under the id btnBack, not btn_back as in the other bottom-sheet bindings here, so
   * the layout must declare this exact camel-case id.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatRadioButton byPopularityRadioButton;

  @NonNull
  public final TextView clearFilterBtn;

  @NonNull
  public final TextView costTitleTv;

  @NonNull
  public final AppCompatRadioButton descendingPriceRadioButton;

  /**
   * The three radio buttons are bound separately from this group, and bind does not check that
   * they sit inside it.
   */
  @NonNull
  public final RadioGroup filtersRadioGroup;

  @NonNull
  public final CardView maxCostCard;

  /**
   * TitledTextField comes from the app's view package; the lookup succeeds only if the view under
   * maxCostValue is that class or a subclass.
   */
  @NonNull
  public final TitledTextField maxCostValue;

  @NonNull
  public final CardView minCostCard;

  @NonNull
  public final TitledTextField minCostValue;

  /**
   * A Material RangeSlider holds a list of values rather than a single value; this binding only
   * exposes the view and sets no values or range on it.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final AppCompatButton saveFiltersSettingsBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CardView topBar;

  private BottomSheetGoodsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton ascendingPriceRadioButton, @NonNull ImageView btnBack,
      @NonNull AppCompatRadioButton byPopularityRadioButton, @NonNull TextView clearFilterBtn,
      @NonNull TextView costTitleTv, @NonNull AppCompatRadioButton descendingPriceRadioButton,
      @NonNull RadioGroup filtersRadioGroup, @NonNull CardView maxCostCard,
      @NonNull TitledTextField maxCostValue, @NonNull CardView minCostCard,
      @NonNull TitledTextField minCostValue, @NonNull RangeSlider rangeSlider,
      @NonNull AppCompatButton saveFiltersSettingsBtn, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.ascendingPriceRadioButton = ascendingPriceRadioButton;
    this.btnBack = btnBack;
    this.byPopularityRadioButton = byPopularityRadioButton;
    this.clearFilterBtn = clearFilterBtn;
    this.costTitleTv = costTitleTv;
    this.descendingPriceRadioButton = descendingPriceRadioButton;
    this.filtersRadioGroup = filtersRadioGroup;
    this.maxCostCard = maxCostCard;
    this.maxCostValue = maxCostValue;
    this.minCostCard = minCostCard;
    this.minCostValue = minCostValue;
    this.rangeSlider = rangeSlider;
    this.saveFiltersSettingsBtn = saveFiltersSettingsBtn;
    this.title = title;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters for the root while attaching waits on attachToParent; a
    // true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.bottom_sheet_goods_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGoodsFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Each of the sixteen checks sets id before its lookup, so a break leaves id on the failing
    // view; the order of the checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.ascendingPriceRadioButton;
      AppCompatRadioButton ascendingPriceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ascendingPriceRadioButton == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.byPopularityRadioButton;
      AppCompatRadioButton byPopularityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (byPopularityRadioButton == null) {
        break missingId;
      }

      id = R.id.clearFilterBtn;
      TextView clearFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterBtn == null) {
        break missingId;
      }

      id = R.id.costTitleTv;
      TextView costTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (costTitleTv == null) {
        break missingId;
      }

      id = R.id.descendingPriceRadioButton;
      AppCompatRadioButton descendingPriceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (descendingPriceRadioButton == null) {
        break missingId;
      }

      id = R.id.filtersRadioGroup;
      RadioGroup filtersRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (filtersRadioGroup == null) {
        break missingId;
      }

      id = R.id.maxCostCard;
      CardView maxCostCard = ViewBindings.findChildViewById(rootView, id);
      if (maxCostCard == null) {
        break missingId;
      }

      id = R.id.maxCostValue;
      TitledTextField maxCostValue = ViewBindings.findChildViewById(rootView, id);
      if (maxCostValue == null) {
        break missingId;
      }

      id = R.id.minCostCard;
      CardView minCostCard = ViewBindings.findChildViewById(rootView, id);
      if (minCostCard == null) {
        break missingId;
      }

      id = R.id.minCostValue;
      TitledTextField minCostValue = ViewBindings.findChildViewById(rootView, id);
      if (minCostValue == null) {
        break missingId;
      }

      // For example, with every earlier view present but rangeSlider absent, the break here skips
      // the last four lookups, and the message names rangeSlider.
      id = R.id.rangeSlider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.saveFiltersSettingsBtn;
      AppCompatButton saveFiltersSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveFiltersSettingsBtn == null) {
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

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The constructor arguments follow the field order above; swapping two arguments of the same
      // type, such as the three radio buttons, would still compile but bind each field to the
      // wrong view.
      return new BottomSheetGoodsFilterBinding((ConstraintLayout) rootView,
          ascendingPriceRadioButton, btnBack, byPopularityRadioButton, clearFilterBtn, costTitleTv,
          descendingPriceRadioButton, filtersRadioGroup, maxCostCard, maxCostValue, minCostCard,
          minCostValue, rangeSlider, saveFiltersSettingsBtn, title, toolbar, topBar);
    }
    // getResourceName returns the full package:type/entry name of the id, so the exception points
    // to the exact layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
