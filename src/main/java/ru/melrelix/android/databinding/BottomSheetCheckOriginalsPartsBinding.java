/*
 * Wraps the check-originals bottom-sheet layout in a binding that exposes its back button, the
 * verification button and the top bar card. inflate produces the root from the layout and hands it
 * to bind. bind searches the root's children for each id in turn and builds the binding only when
 * all three exist. Otherwise it throws an exception that names the first one missing, so a
 * constructed binding never holds a null field.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class BottomSheetCheckOriginalsPartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as AppCompatButton, so the view declared under this id must be that class or a subclass;
   * otherwise the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton moreAboutVerificationBtn;

  @NonNull
  public final CardView topBar;

  private BottomSheetCheckOriginalsPartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatButton moreAboutVerificationBtn,
      @NonNull CardView topBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.moreAboutVerificationBtn = moreAboutVerificationBtn;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCheckOriginalsPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCheckOriginalsPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_check_originals_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCheckOriginalsPartsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding that lookup's id,
    // so the code after the block can name it; reaching the return is the only way out when all
    // views exist.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.more_about_verification_btn;
      AppCompatButton moreAboutVerificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutVerificationBtn == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new BottomSheetCheckOriginalsPartsBinding((ConstraintLayout) rootView, btnBack,
          moreAboutVerificationBtn, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
