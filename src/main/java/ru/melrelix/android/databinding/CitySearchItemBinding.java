/*
 * Wraps one city_search_item row, holding its city title text and underline view. inflate builds
 * the row and bind finds both children by id, failing with the name of the first one it cannot
 * find.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class CitySearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityTitle;

  /**
   * Typed as a plain View, so any widget carrying the underline id passes the lookup.
   */
  @NonNull
  public final View underline;

  private CitySearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityTitle,
      @NonNull View underline) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attach false the row root itself comes
    // back.
    View root = inflater.inflate(R.layout.city_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySearchItemBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // A null from findChildViewById jumps past the constructor call to the throw, with id naming
    // the missing child.
    missingId: {
      id = R.id.city_title;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even when both children were
      // found.
      return new CitySearchItemBinding((ConstraintLayout) rootView, cityTitle, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
