/*
 * Gives typed access to the views of the item_additional_work layout: a check image and two text
 * views under a ConstraintLayout root. Both inflate overloads end in bind, which looks each child
 * up by id in a fixed order and either builds the holder or throws naming the first id it could
 * not find. All references are final, so an instance stays tied to the single view tree it was
 * bound to.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemAdditionalWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView additionalWorkCheck;

  @NonNull
  public final TextView additionalWorkTitle;

  @NonNull
  public final TextView standardHourTv;

  private ItemAdditionalWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView additionalWorkCheck, @NonNull TextView additionalWorkTitle,
      @NonNull TextView standardHourTv) {
    this.rootView = rootView;
    this.additionalWorkCheck = additionalWorkCheck;
    this.additionalWorkTitle = additionalWorkTitle;
    this.standardHourTv = standardHourTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, yet attaching is
    // always false here, so the call returns the item root itself; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.item_additional_work, parent, false);
    // With attachToParent true the parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id on the view that was
    // not found.
    missingId: {
      id = R.id.additional_work_check;
      ImageView additionalWorkCheck = ViewBindings.findChildViewById(rootView, id);
      if (additionalWorkCheck == null) {
        break missingId;
      }

      id = R.id.additional_work_title;
      TextView additionalWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalWorkTitle == null) {
        break missingId;
      }

      id = R.id.standard_hour_tv;
      TextView standardHourTv = ViewBindings.findChildViewById(rootView, id);
      if (standardHourTv == null) {
        break missingId;
      }

      return new ItemAdditionalWorkBinding((ConstraintLayout) rootView, additionalWorkCheck,
          additionalWorkTitle, standardHourTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
