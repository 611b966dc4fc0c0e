/*
 * Binds the item_tutorial_4 layout: a LinearLayout root with a MaterialButton bn and a
 * RecyclerView rvCarModels. inflate creates the tree and passes it to bind. bind looks up the
 * button and then the list, and either returns a holder with both set or throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.button.MaterialButton;

import ru.melrelix.android.R;

public final class ItemTutorial4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bn;

  @NonNull
  public final RecyclerView rvCarModels;

  /**
   * Private; built only once both children are found.
   */
  private ItemTutorial4Binding(@NonNull LinearLayout rootView, @NonNull MaterialButton bn,
      @NonNull RecyclerView rvCarModels) {
    this.rootView = rootView;
    this.bn = bn;
    this.rvCarModels = rvCarModels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorial4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so bind receives the item root; attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_tutorial_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorial4Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id left on that lookup; if bn is missing, rvCarModels is
    // never looked up.
    missingId: {
      id = R.id.bn;
      MaterialButton bn = ViewBindings.findChildViewById(rootView, id);
      if (bn == null) {
        break missingId;
      }

      id = R.id.rvCarModels;
      RecyclerView rvCarModels = ViewBindings.findChildViewById(rootView, id);
      if (rvCarModels == null) {
        break missingId;
      }

      return new ItemTutorial4Binding((LinearLayout) rootView, bn, rvCarModels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
