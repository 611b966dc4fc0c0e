/*
 * Binds item_search_section, a ConstraintLayout root whose only exposed child is searchItemsRv, a
 * RecyclerView. bind looks up that one id and throws a NullPointerException naming it if it is
 * absent; otherwise it wraps the cast root and the list. inflate builds the root from the layout
 * first.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemSearchSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchItemsRv;

  private ItemSearchSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView searchItemsRv) {
    this.rootView = rootView;
    this.searchItemsRv = searchItemsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; the parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchItemsRv;
      // Typed assignment: a view under this id that is not a RecyclerView fails with
      // ClassCastException.
      RecyclerView searchItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsRv == null) {
        break missingId;
      }

      return new ItemSearchSectionBinding((ConstraintLayout) rootView, searchItemsRv);
    }
    // With a single lookup, id can only be searchItemsRv when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
