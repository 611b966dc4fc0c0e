/*
 * Gives typed access to the fragment_service_calculator_auto_selection layout. inflate builds the
 * layout and passes the root to bind. bind requires four children — btnContinue, carsRv, stepTv
 * and title — and throws with the name of the first one it cannot find. The root must be a
 * ConstraintLayout.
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

public final class FragmentServiceCalculatorAutoSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RecyclerView carsRv;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView title;

  private FragmentServiceCalculatorAutoSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull RecyclerView carsRv, @NonNull TextView stepTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.carsRv = carsRv;
    this.stepTv = stepTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCalculatorAutoSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCalculatorAutoSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the view is added to it by hand
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_service_calculator_auto_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCalculatorAutoSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order btn_continue, cars_rv, step_tv, title. If both cars_rv and title
    // are absent, only cars_rv is reported, because the search stops at the first failure.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cars_rv;
      RecyclerView carsRv = ViewBindings.findChildViewById(rootView, id);
      if (carsRv == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups must succeed before the root is cast, so a root of the wrong type fails
      // here with ClassCastException.
      return new FragmentServiceCalculatorAutoSelectionBinding((ConstraintLayout) rootView,
          btnContinue, carsRv, stepTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
