/*
 * Binds the item_system_check layout: a ConstraintLayout root holding status and title texts and a
 * plain View used as an underline. inflate creates the tree and passes it to bind. bind resolves
 * the three children in order and either builds the holder or throws, naming the first missing id.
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

public final class ItemSystemCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final View underline;

  /**
   * Private; bind is the only caller, and only after all three views are found.
   */
  private ItemSystemCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView status,
      @NonNull TextView title, @NonNull View underline) {
    this.rootView = rootView;
    this.status = status;
    this.title = title;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the item's own root; attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_system_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The title id comes from coil.base.R instead of the app's R class, so the layout's title
      // view must carry that same id value for this lookup to succeed.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemSystemCheckBinding((ConstraintLayout) rootView, status, title, underline);
    }
    // Reached only after a break; id then holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
