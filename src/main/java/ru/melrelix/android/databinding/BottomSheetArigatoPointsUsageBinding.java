/*
 * View binding for bottom_sheet_arigato_points_usage: a ConstraintLayout root with a top bar card,
 * a toolbar, a back button and a confirm button. It also holds a points card, a TitledTextField
 * for the points value, a SeekBar, and labels for the minimum and maximum. inflate builds the tree
 * and calls bind. bind looks up all nine children by id in a fixed order and throws on the first
 * one absent, naming its resource.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.TitledTextField;

public final class BottomSheetArigatoPointsUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView arigatoPointsCard;

  @NonNull
  public final TextView arigatoPointsMaxValueTv;

  @NonNull
  public final TextView arigatoPointsMinValueTv;

  @NonNull
  public final TitledTextField arigatoPointsValue;

  @NonNull
  public final SeekBar arigatoPointsValueSeekBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CardView topBar;

  private BottomSheetArigatoPointsUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView arigatoPointsCard, @NonNull TextView arigatoPointsMaxValueTv,
      @NonNull TextView arigatoPointsMinValueTv, @NonNull TitledTextField arigatoPointsValue,
      @NonNull SeekBar arigatoPointsValueSeekBar, @NonNull ImageView btnBack,
      @NonNull AppCompatButton confirmBtn, @NonNull ConstraintLayout toolbar,
      @NonNull CardView topBar) {
    this.rootView = rootView;
    this.arigatoPointsCard = arigatoPointsCard;
    this.arigatoPointsMaxValueTv = arigatoPointsMaxValueTv;
    this.arigatoPointsMinValueTv = arigatoPointsMinValueTv;
    this.arigatoPointsValue = arigatoPointsValue;
    this.arigatoPointsValueSeekBar = arigatoPointsValueSeekBar;
    this.btnBack = btnBack;
    this.confirmBtn = confirmBtn;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetArigatoPointsUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetArigatoPointsUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_arigato_points_usage, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetArigatoPointsUsageBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the missing view.
    int id;
    // Lookups run in field order, card first and topBar last; when several views are missing, only
    // the earliest in this order is reported.
    missingId: {
      id = R.id.arigatoPointsCard;
      CardView arigatoPointsCard = ViewBindings.findChildViewById(rootView, id);
      if (arigatoPointsCard == null) {
        break missingId;
      }

      id = R.id.arigatoPointsMaxValueTv;
      TextView arigatoPointsMaxValueTv = ViewBindings.findChildViewById(rootView, id);
      if (arigatoPointsMaxValueTv == null) {
        break missingId;
      }

      id = R.id.arigatoPointsMinValueTv;
      TextView arigatoPointsMinValueTv = ViewBindings.findChildViewById(rootView, id);
      if (arigatoPointsMinValueTv == null) {
        break missingId;
      }

      id = R.id.arigatoPointsValue;
      // findChildViewById is generic, so a view with this id of another class fails with
      // ClassCastException at this assignment rather than at the null check.
      TitledTextField arigatoPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (arigatoPointsValue == null) {
        break missingId;
      }

      id = R.id.arigatoPointsValueSeekBar;
      SeekBar arigatoPointsValueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (arigatoPointsValueSeekBar == null) {
        break missingId;
      }

      // Uses the id btnBack, whereas the details sheet binding looks up btn_back.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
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

      // Reached only after all nine lookups succeed; the root is cast, not looked up, and must be
      // a ConstraintLayout.
      return new BottomSheetArigatoPointsUsageBinding((ConstraintLayout) rootView, arigatoPointsCard,
          arigatoPointsMaxValueTv, arigatoPointsMinValueTv, arigatoPointsValue,
          arigatoPointsValueSeekBar, btnBack, confirmBtn, toolbar, topBar);
    }
    // Resource name of the missing id, so the exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
