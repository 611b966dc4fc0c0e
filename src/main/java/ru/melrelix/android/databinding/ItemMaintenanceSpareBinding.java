/*
 * Binds a maintenance spare-part row: a ConstraintLayout root with a plain View named lineSpare
 * and three TextViews for title, description and price. inflate produces the row and bind fetches
 * each child in turn, throwing on the first one that is missing. Only a complete set reaches the
 * private constructor, so all four fields are non-null.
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

public final class ItemMaintenanceSpareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View lineSpare;

  @NonNull
  public final TextView spareDescription;

  @NonNull
  public final TextView sparePrice;

  @NonNull
  public final TextView spareTitle;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private ItemMaintenanceSpareBinding(@NonNull ConstraintLayout rootView, @NonNull View lineSpare,
      @NonNull TextView spareDescription, @NonNull TextView sparePrice,
      @NonNull TextView spareTitle) {
    this.rootView = rootView;
    this.lineSpare = lineSpare;
    this.spareDescription = spareDescription;
    this.sparePrice = sparePrice;
    this.spareTitle = spareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceSpareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is returned detached and inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceSpareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintenance_spare, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceSpareBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported; with line_spare and spare_price both
      // missing, line_spare is named.
      id = R.id.line_spare;
      View lineSpare = ViewBindings.findChildViewById(rootView, id);
      if (lineSpare == null) {
        break missingId;
      }

      id = R.id.spare_description;
      TextView spareDescription = ViewBindings.findChildViewById(rootView, id);
      if (spareDescription == null) {
        break missingId;
      }

      id = R.id.spare_price;
      TextView sparePrice = ViewBindings.findChildViewById(rootView, id);
      if (sparePrice == null) {
        break missingId;
      }

      id = R.id.spare_title;
      TextView spareTitle = ViewBindings.findChildViewById(rootView, id);
      if (spareTitle == null) {
        break missingId;
      }

      return new ItemMaintenanceSpareBinding((ConstraintLayout) rootView, lineSpare,
          spareDescription, sparePrice, spareTitle);
    }
    // id still holds the failed lookup's id, because every break comes right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
