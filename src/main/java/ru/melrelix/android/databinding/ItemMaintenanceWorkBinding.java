/*
 * Binds a maintenance work row: a ConstraintLayout root with a plain View under id line, plus a
 * work title TextView and a work description TextView. Both inflate overloads end in bind, which
 * resolves the three children in order and throws a NullPointerException naming the first missing
 * id. Only a complete set reaches the private constructor.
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

public final class ItemMaintenanceWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the same line id as the maintenance title row, but looked up only inside this
   * row's root.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView maintenanceWorkDescription;

  @NonNull
  public final TextView maintenanceWorkTitle;

  /**
   * Only bind constructs instances, so no field is null on a built binding.
   */
  private ItemMaintenanceWorkBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView maintenanceWorkDescription, @NonNull TextView maintenanceWorkTitle) {
    this.rootView = rootView;
    this.line = line;
    this.maintenanceWorkDescription = maintenanceWorkDescription;
    this.maintenanceWorkTitle = maintenanceWorkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row whose layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, informs layout params; false makes inflate return this row's own
    // root for bind.
    View root = inflater.inflate(R.layout.item_maintenance_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceWorkBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first: if line and the description are both missing, the error names line.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.maintenance_work_description;
      TextView maintenanceWorkDescription = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceWorkDescription == null) {
        break missingId;
      }

      id = R.id.maintenance_work_title;
      TextView maintenanceWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceWorkTitle == null) {
        break missingId;
      }

      return new ItemMaintenanceWorkBinding((ConstraintLayout) rootView, line,
          maintenanceWorkDescription, maintenanceWorkTitle);
    }
    // id holds the id of the lookup that broke out of the block, because each break follows its
    // own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
