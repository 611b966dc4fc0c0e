/*
 * Exposes the views of fragment_select_car as typed fields: the cars container and list, the VIN
 * check button, an empty-garage message and an included loader. Callers get it through inflate,
 * which inflates the layout and delegates to bind, or by calling bind on an existing tree. bind
 * checks the five children in a fixed order. For the loader it hands the included root to
 * SunLoaderBinding.bind, so the nested binding is built from the same tree, and any absent view
 * ends in an exception naming its id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * View binding for the fragment_select_car layout: the car selection step of the VIN check.
 */
public final class FragmentSelectCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carsLayout;

  @NonNull
  public final RecyclerView carsRv;

  @NonNull
  public final AppCompatButton checkVinBtn;

  @NonNull
  public final TextView emptyGarageMessage;

  /**
   * This field is a binding of its own rather than a View, so the loader's children are reached as
   * fields of vinLoaderView, and getRoot on it gives the included view.
   */
  @NonNull
  public final SunLoaderBinding vinLoaderView;

  private FragmentSelectCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carsLayout, @NonNull RecyclerView carsRv,
      @NonNull AppCompatButton checkVinBtn, @NonNull TextView emptyGarageMessage,
      @NonNull SunLoaderBinding vinLoaderView) {
    this.rootView = rootView;
    this.carsLayout = carsLayout;
    this.carsRv = carsRv;
    this.checkVinBtn = checkVinBtn;
    this.emptyGarageMessage = emptyGarageMessage;
    this.vinLoaderView = vinLoaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens during inflate, so the layout root, not parent, is returned and then cast
    // in bind. It is added to parent only afterwards, when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cars_layout;
      ConstraintLayout carsLayout = ViewBindings.findChildViewById(rootView, id);
      if (carsLayout == null) {
        break missingId;
      }

      id = R.id.cars_rv;
      RecyclerView carsRv = ViewBindings.findChildViewById(rootView, id);
      if (carsRv == null) {
        break missingId;
      }

      id = R.id.check_vin_btn;
      AppCompatButton checkVinBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkVinBtn == null) {
        break missingId;
      }

      id = R.id.empty_garage_message;
      TextView emptyGarageMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyGarageMessage == null) {
        break missingId;
      }

      id = R.id.vin_loader_view;
      // The include is looked up as a plain View because only its own binding knows the children
      // of the included layout.
      View vinLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (vinLoaderView == null) {
        break missingId;
      }
      // SunLoaderBinding.bind runs its own checks on the included tree. A missing view inside the
      // loader therefore surfaces from that call, not from the exception at the end of this
      // method.
      SunLoaderBinding binding_vinLoaderView = SunLoaderBinding.bind(vinLoaderView);

      return new FragmentSelectCarBinding((ConstraintLayout) rootView, carsLayout, carsRv,
          checkVinBtn, emptyGarageMessage, binding_vinLoaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
