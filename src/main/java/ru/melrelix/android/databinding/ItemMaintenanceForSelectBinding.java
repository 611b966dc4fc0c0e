/*
 * Holds the views of item_maintenance_for_select: a ConstraintLayout root containing a divider
 * view and a title text. inflate creates the layout and passes its root to bind. bind finds both
 * children by ID and throws with the missing view's resource name if either is absent.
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

public final class ItemMaintenanceForSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView maintenanceTitle;

  private ItemMaintenanceForSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView maintenanceTitle) {
    this.rootView = rootView;
    this.line = line;
    this.maintenanceTitle = maintenanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. The root gets no layout params from the XML until a caller adds
   * it to a container.
   */
  @NonNull
  public static ItemMaintenanceForSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceForSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the item's own ConstraintLayout because attaching happens separately through
    // addView. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_maintenance_for_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceForSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // line is looked up before maintenance_title. If both are absent, only line is named in the
      // exception.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.maintenance_title;
      TextView maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTitle == null) {
        break missingId;
      }

      // The cast relies on the item layout's root being a ConstraintLayout, matching the field and
      // getRoot type.
      return new ItemMaintenanceForSelectBinding((ConstraintLayout) rootView, line,
          maintenanceTitle);
    }
    // id is the ID of the view that was not found, so the message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
