/*
 * View binding for bottom_sheet_about_loyalty_program: a ConstraintLayout root with a top bar
 * card, a title, an info text, an image and a rules block that is itself a ConstraintLayout.
 * inflate builds the tree and hands it to bind. bind looks up the five children by id in order and
 * throws on the first one missing, naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class BottomSheetAboutLoyaltyProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ConstraintLayout rulesRef;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CardView topBar;

  private BottomSheetAboutLoyaltyProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fileIv, @NonNull TextView infoTv, @NonNull ConstraintLayout rulesRef,
      @NonNull TextView titleTv, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.fileIv = fileIv;
    this.infoTv = infoTv;
    this.rulesRef = rulesRef;
    this.titleTv = titleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAboutLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAboutLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params and must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_sheet_about_loyalty_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAboutLoyaltyProgramBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.file_iv;
      ImageView fileIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.rules_ref;
      ConstraintLayout rulesRef = ViewBindings.findChildViewById(rootView, id);
      if (rulesRef == null) {
        break missingId;
      }

      // This id comes from the core module's R class, unlike the other lookups here, which use the
      // app's R.
      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new BottomSheetAboutLoyaltyProgramBinding((ConstraintLayout) rootView, fileIv, infoTv,
          rulesRef, titleTv, topBar);
    }
    // Resource name of the missing id, so the exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
