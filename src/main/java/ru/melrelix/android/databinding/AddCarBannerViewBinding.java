/*
 * View binding for add_car_banner_view: a ConstraintLayout root with an add-to-garage button and
 * an empty-garage title. inflate builds the tree and hands it to bind, which finds each child by
 * id in order and throws on the first one absent.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class AddCarBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addToGarageBtn;

  @NonNull
  public final TextView emptyGarageTitle;

  private AddCarBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addToGarageBtn, @NonNull TextView emptyGarageTitle) {
    this.rootView = rootView;
    this.addToGarageBtn = addToGarageBtn;
    this.emptyGarageTitle = emptyGarageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCarBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCarBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_car_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCarBannerViewBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the missing view.
    int id;
    // Every failed lookup breaks to the shared error path below; reaching the return means both
    // children were found.
    missingId: {
      id = R.id.add_to_garage_btn;
      AppCompatButton addToGarageBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToGarageBtn == null) {
        break missingId;
      }

      id = R.id.empty_garage_title;
      TextView emptyGarageTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyGarageTitle == null) {
        break missingId;
      }

      return new AddCarBannerViewBinding((ConstraintLayout) rootView, addToGarageBtn,
          emptyGarageTitle);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
