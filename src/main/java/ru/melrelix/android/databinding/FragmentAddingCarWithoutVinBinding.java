/*
 * Binds the six child views of the add-car-without-VIN layout to typed fields, so fragment code
 * reaches them without id lookups. inflate creates the view tree from that layout and passes it to
 * bind. bind checks each id in turn and builds the object only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;

public final class FragmentAddingCarWithoutVinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addBtn;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SpinnerEditText modelEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentAddingCarWithoutVinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addBtn, @NonNull ImageView btnBack, @NonNull CardView cardView,
      @NonNull SpinnerEditText modelEdit, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.btnBack = btnBack;
    this.cardView = cardView;
    this.modelEdit = modelEdit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddingCarWithoutVinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddingCarWithoutVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached below when asked, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_adding_car_without_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddingCarWithoutVinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.add_btn;
      AppCompatButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.model_edit;
      SpinnerEditText modelEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelEdit == null) {
        break missingId;
      }

      // This id is read from the coil.base.R class rather than the app's R, so the title child is
      // found only if it carries the id that class defines.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // six children were found.
      return new FragmentAddingCarWithoutVinBinding((ConstraintLayout) rootView, addBtn, btnBack,
          cardView, modelEdit, title, toolbar);
    }
    // For example, with every child present except toolbar, id still holds R.id.toolbar and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
