/*
 * Binds the fragment_arigato_points_details layout, which holds a radio group, two radio buttons,
 * a list for each of expenses and replenishments, a placeholder text, a title and a fragment
 * container. inflate creates the view tree, and bind checks eight child ids in order. It fails
 * with a NullPointerException that names the first missing id; otherwise the private constructor
 * stores every view in final public fields. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentArigatoPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container view for a nested fragment; this class only exposes it and runs no fragment
   * transaction.
   */
  @NonNull
  public final FragmentContainerView arigatoPointsFragmentContainer;

  @NonNull
  public final RadioButton expenses;

  @NonNull
  public final RecyclerView expensesRv;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final RadioGroup pointsActivitiesRadio;

  @NonNull
  public final RadioButton replenishments;

  @NonNull
  public final RecyclerView replenishmentsRv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only from bind, once every argument has been checked non-null.
   */
  private FragmentArigatoPointsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView arigatoPointsFragmentContainer,
      @NonNull RadioButton expenses, @NonNull RecyclerView expensesRv,
      @NonNull TextView placeholder, @NonNull RadioGroup pointsActivitiesRadio,
      @NonNull RadioButton replenishments, @NonNull RecyclerView replenishmentsRv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arigatoPointsFragmentContainer = arigatoPointsFragmentContainer;
    this.expenses = expenses;
    this.expensesRv = expensesRv;
    this.placeholder = placeholder;
    this.pointsActivitiesRadio = pointsActivitiesRadio;
    this.replenishments = replenishments;
    this.replenishmentsRv = replenishmentsRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArigatoPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArigatoPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root. Attaching, if
    // requested, is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_arigato_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArigatoPointsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the code after this block runs only for
    // a missing view and always sees that view's id. Example: if expenses is present but
    // expenses_rv is absent, id is R.id.expenses_rv when the break happens.
    missingId: {
      id = R.id.arigato_points_fragment_container;
      // The generic result is typed by this assignment; a view with this id of another class would
      // fail with ClassCastException.
      FragmentContainerView arigatoPointsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (arigatoPointsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.expenses;
      RadioButton expenses = ViewBindings.findChildViewById(rootView, id);
      if (expenses == null) {
        break missingId;
      }

      id = R.id.expenses_rv;
      RecyclerView expensesRv = ViewBindings.findChildViewById(rootView, id);
      if (expensesRv == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.points_activities_radio;
      RadioGroup pointsActivitiesRadio = ViewBindings.findChildViewById(rootView, id);
      if (pointsActivitiesRadio == null) {
        break missingId;
      }

      id = R.id.replenishments;
      RadioButton replenishments = ViewBindings.findChildViewById(rootView, id);
      if (replenishments == null) {
        break missingId;
      }

      id = R.id.replenishments_rv;
      RecyclerView replenishmentsRv = ViewBindings.findChildViewById(rootView, id);
      if (replenishmentsRv == null) {
        break missingId;
      }

      // The title id is taken from the core module's R class, the same id the confirmation binding
      // uses.
      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, as findChildViewById searches only its
      // children.
      return new FragmentArigatoPointsDetailsBinding((ConstraintLayout) rootView,
          arigatoPointsFragmentContainer, expenses, expensesRv, placeholder, pointsActivitiesRadio,
          replenishments, replenishmentsRv, titleTv);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
