/*
 * Binds the hotline bottom sheet's views: the call button, a label and a number text view, the
 * hotline card, a plain View named line1 and the top bar. inflate turns its layout into a view
 * tree and passes the root to bind. bind resolves six ids one after another and builds the binding
 * only when all are found; otherwise it throws, naming the first missing id. The fields are final
 * and public, so each one keeps the view that bind found for the binding's whole life.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class BottomSheetHotlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHotlineCall;

  @NonNull
  public final TextView callNumberLabel;

  @NonNull
  public final CardView hotlineCardView;

  /**
   * Typed as View, so any widget under line1 passes the lookup, and only View methods are
   * available through this field without a cast.
   */
  @NonNull
  public final View line1;

  /**
   * numberTv and callNumberLabel are both TextViews, and the constructor takes them by position,
   * so their argument order must match the field order.
   */
  @NonNull
  public final TextView numberTv;

  @NonNull
  public final CardView topBar;

  private BottomSheetHotlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHotlineCall, @NonNull TextView callNumberLabel,
      @NonNull CardView hotlineCardView, @NonNull View line1, @NonNull TextView numberTv,
      @NonNull CardView topBar) {
    this.rootView = rootView;
    this.btnHotlineCall = btnHotlineCall;
    this.callNumberLabel = callNumberLabel;
    this.hotlineCardView = hotlineCardView;
    this.line1 = line1;
    this.numberTv = numberTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHotlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take that parent's layout parameters, while
    // attachToParent alone decides the addView below; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.bottom_sheet_hotline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHotlineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id on the lookup that failed; for example, with btn_hotline_call and
    // call_number_label present but hotline_card_view absent, the message names hotline_card_view
    // and the last three ids go unchecked.
    missingId: {
      id = R.id.btn_hotline_call;
      AppCompatButton btnHotlineCall = ViewBindings.findChildViewById(rootView, id);
      if (btnHotlineCall == null) {
        break missingId;
      }

      id = R.id.call_number_label;
      TextView callNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (callNumberLabel == null) {
        break missingId;
      }

      id = R.id.hotline_card_view;
      CardView hotlineCardView = ViewBindings.findChildViewById(rootView, id);
      if (hotlineCardView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new BottomSheetHotlineBinding((ConstraintLayout) rootView, btnHotlineCall,
          callNumberLabel, hotlineCardView, line1, numberTv, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
