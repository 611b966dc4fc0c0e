/*
 * Binds the program-details fragment layout: a ConstraintLayout root with an image card, an image,
 * title and info texts, and a learn-more button. Both inflate overloads end in bind, which
 * resolves the five children in a fixed order and builds the binding only when every one is found.
 * The first absent view stops binding with an exception that names it. The fields are final and
 * set once, so a binding always points at the view tree it was built from.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentPostWarrantyProgramDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final AppCompatButton learnMoreBtn;

  @NonNull
  public final ImageView programIv;

  @NonNull
  public final TextView titleTv;

  private FragmentPostWarrantyProgramDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageCardView, @NonNull TextView infoTv,
      @NonNull AppCompatButton learnMoreBtn, @NonNull ImageView programIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imageCardView = imageCardView;
    this.infoTv = infoTv;
    this.learnMoreBtn = learnMoreBtn;
    this.programIv = programIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostWarrantyProgramDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostWarrantyProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching is done below on request.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_post_warranty_program_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostWarrantyProgramDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the view that was missing.
    // For example, if info_tv is absent, the image card check passes, id becomes R.id.info_tv, and
    // the exception message carries that entry's resource name.
    missingId: {
      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.learn_more_btn;
      AppCompatButton learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = R.id.program_iv;
      ImageView programIv = ViewBindings.findChildViewById(rootView, id);
      if (programIv == null) {
        break missingId;
      }

      // This id is taken from the ru.melrelix.android.core R class rather than this module's, but
      // the view is still searched for under rootView like the others.
      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentPostWarrantyProgramDetailsBinding((ConstraintLayout) rootView,
          imageCardView, infoTv, learnMoreBtn, programIv, titleTv);
    }
    // getResourceName gives the full "package:type/entry" form of the id left by the break, and
    // that text ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
