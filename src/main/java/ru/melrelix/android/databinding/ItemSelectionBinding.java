/*
 * Binds the item_selection layout to an arrow ImageView, a line typed as plain View and a
 * maintenanceTitle TextView. bind checks them in that order and stops at the first missing one, so
 * a layout lacking both line and maintenanceTitle reports only line. The inflate overloads create
 * the ConstraintLayout root and hand it to bind, adding it to a parent first when asked.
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

public final class ItemSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  /**
   * Plain View type, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView maintenanceTitle;

  private ItemSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull View line, @NonNull TextView maintenanceTitle) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.line = line;
    this.maintenanceTitle = maintenanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the flag, so inflate returns the root; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.maintenanceTitle;
      TextView maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTitle == null) {
        break missingId;
      }

      // All three lookups succeeded at this point; the root cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemSelectionBinding((ConstraintLayout) rootView, arrowIv, line,
          maintenanceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
