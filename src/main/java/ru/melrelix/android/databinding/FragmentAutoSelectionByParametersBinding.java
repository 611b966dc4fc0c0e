/*
 * Binds the fragment_auto_selection_by_parameters layout, whose four SpinnerEditText fields,
 * send-request button and card view bind looks up in a fixed order. inflate builds the view tree
 * from the app's layout resource and hands the root to bind. If all six children exist, the
 * private constructor stores them with the root; otherwise bind throws a NullPointerException
 * naming the first missing id. Unlike the other auto-selection bindings, it has no step label or
 * title field.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;

public final class FragmentAutoSelectionByParametersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four SpinnerEditText fields are found with camel-case ids such as R.id.engineEdit, while
   * the card uses the snake-case R.id.user_data_card_view. Any rename in the layout must match
   * these ids exactly.
   */
  @NonNull
  public final SpinnerEditText engineEdit;

  @NonNull
  public final SpinnerEditText modelEdit;

  @NonNull
  public final SpinnerEditText modelYearEdit;

  @NonNull
  public final AppCompatButton sendRequestBtn;

  @NonNull
  public final SpinnerEditText transmissionEdit;

  @NonNull
  public final CardView userDataCardView;

  /**
   * Private: instances exist only after bind has confirmed every view.
   */
  private FragmentAutoSelectionByParametersBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinnerEditText engineEdit, @NonNull SpinnerEditText modelEdit,
      @NonNull SpinnerEditText modelYearEdit, @NonNull AppCompatButton sendRequestBtn,
      @NonNull SpinnerEditText transmissionEdit, @NonNull CardView userDataCardView) {
    this.rootView = rootView;
    this.engineEdit = engineEdit;
    this.modelEdit = modelEdit;
    this.modelYearEdit = modelYearEdit;
    this.sendRequestBtn = sendRequestBtn;
    this.transmissionEdit = transmissionEdit;
    this.userDataCardView = userDataCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoSelectionByParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoSelectionByParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate, so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_auto_selection_by_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoSelectionByParametersBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. Example: with
    // engineEdit present and modelEdit absent, the throw reports R.id.modelEdit.
    missingId: {
      id = R.id.engineEdit;
      SpinnerEditText engineEdit = ViewBindings.findChildViewById(rootView, id);
      if (engineEdit == null) {
        break missingId;
      }

      id = R.id.modelEdit;
      SpinnerEditText modelEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelEdit == null) {
        break missingId;
      }

      id = R.id.modelYearEdit;
      SpinnerEditText modelYearEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelYearEdit == null) {
        break missingId;
      }

      id = R.id.sendRequestBtn;
      AppCompatButton sendRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestBtn == null) {
        break missingId;
      }

      id = R.id.transmissionEdit;
      SpinnerEditText transmissionEdit = ViewBindings.findChildViewById(rootView, id);
      if (transmissionEdit == null) {
        break missingId;
      }

      id = R.id.user_data_card_view;
      // Last lookup; reaching the return below means all six children were found.
      CardView userDataCardView = ViewBindings.findChildViewById(rootView, id);
      if (userDataCardView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException.
      return new FragmentAutoSelectionByParametersBinding((ConstraintLayout) rootView, engineEdit,
          modelEdit, modelYearEdit, sendRequestBtn, transmissionEdit, userDataCardView);
    }
    // Resolves the numeric id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
