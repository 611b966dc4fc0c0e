/*
 * View binding for bottom_dealer_details, whose root FrameLayout is itself the dealer-details
 * bottom sheet, so getRoot and dealerDetailsBottomSheet return the same view.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melrelix.android.R;

public final class BottomDealerDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dealerDetailsBottomSheet;

  private BottomDealerDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dealerDetailsBottomSheet) {
    this.rootView = rootView;
    this.dealerDetailsBottomSheet = dealerDetailsBottomSheet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDealerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDealerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params and must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_dealer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDealerDetailsBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the sheet is the root, so both fields hold one object; a root
    // that is not a FrameLayout fails here with ClassCastException.
    FrameLayout dealerDetailsBottomSheet = (FrameLayout) rootView;

    return new BottomDealerDetailsBinding((FrameLayout) rootView, dealerDetailsBottomSheet);
  }
}
