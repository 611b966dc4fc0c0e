/*
 * Binds the item_car_models_main layout, a LinearLayout whose one required child is a
 * RecyclerView, so callers can reach the list directly. inflate builds the tree and passes it to
 * bind, which looks the list up by id and throws with its resource name when it is absent.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemCarModelsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCarModels;

  private ItemCarModelsMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCarModels) {
    this.rootView = rootView;
    this.rvCarModels = rvCarModels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarModelsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarModelsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled here rather than by the inflater, so the method returns the binding
    // for the item whether or not it was added to the parent.
    View root = inflater.inflate(R.layout.item_car_models_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarModelsMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCarModels;
      RecyclerView rvCarModels = ViewBindings.findChildViewById(rootView, id);
      if (rvCarModels == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout.
      return new ItemCarModelsMainBinding((LinearLayout) rootView, rvCarModels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
