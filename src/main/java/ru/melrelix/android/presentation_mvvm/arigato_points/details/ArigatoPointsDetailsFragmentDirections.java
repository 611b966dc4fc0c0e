/*
 * Defines the typed navigation action from the points details screen to the action-details screen,
 * carrying one required PointModel. The static factory builds the action object, whose map holds
 * the model. getArguments turns that map into the Bundle that androidx Navigation passes on,
 * storing the model under the same "pointModel" key that
 * ArigatoPointsActionDetailsFragmentArgs.fromBundle reads. getActionId names the graph action to
 * follow.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points.details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.arigato_points.PointModel;

public class ArigatoPointsDetailsFragmentDirections {
  /**
   * Private so the class only serves its static factory.
   */
  private ArigatoPointsDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionArigatoPointsDetailsFragmentToArigatoPointsActionDetailsFragment actionArigatoPointsDetailsFragmentToArigatoPointsActionDetailsFragment(
      @NonNull PointModel pointModel) {
    // The constructor's null check runs here, so passing null throws IllegalArgumentException
    // instead of yielding an action.
    return new ActionArigatoPointsDetailsFragmentToArigatoPointsActionDetailsFragment(pointModel);
  }

  public static class ActionArigatoPointsDetailsFragmentToArigatoPointsActionDetailsFragment implements NavDirections {
    /**
     * Holds only "pointModel", non-null from construction on.
     */
    private final HashMap arguments = new HashMap();

    private ActionArigatoPointsDetailsFragmentToArigatoPointsActionDetailsFragment(
        @NonNull PointModel pointModel) {
      if (pointModel == null) {
        throw new IllegalArgumentException("Argument \"pointModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pointModel", pointModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionArigatoPointsDetailsFragmentToArigatoPointsActionDetailsFragment setPointModel(
        @NonNull PointModel pointModel) {
      // Replaces the model on this same object and returns it, so calls can be chained before
      // navigating.
      if (pointModel == null) {
        throw new IllegalArgumentException("Argument \"pointModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pointModel", pointModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pointModel")) {
        PointModel pointModel = (PointModel) arguments.get("pointModel");
        // Parcelable is preferred; Serializable is the fallback, and a type that is neither throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(PointModel.class) || pointModel == null) {
          __result.putParcelable("pointModel", (Parcelable) Parcelable.class.cast(pointModel));
        } else if (Serializable.class.isAssignableFrom(PointModel.class)) {
          __result.putSerializable("pointModel", (Serializable) Serializable.class.cast(pointModel));
        } else {
          throw new UnsupportedOperationException(PointModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph action id; equals and hashCode include it alongside the model.
      return R.id.action_arigatoPointsDetailsFragment_to_arigatoPointsActionDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PointModel getPointModel() {
      return (PointModel) arguments.get("pointModel");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionArigatoPointsDetailsFragmentToArigatoPointsActionDetailsFragment that = (ActionArigatoPointsDetailsFragmentToArigatoPointsActionDetailsFragment) object;
      if (arguments.containsKey("pointModel") != that.arguments.containsKey("pointModel")) {
        return false;
      }
      if (getPointModel() != null ? !getPointModel().equals(that.getPointModel()) : that.getPointModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPointModel() != null ? getPointModel().hashCode() : 0);
      // Example: a model hash of 7 gives 31 + 7 = 38, then 38 * 31 + actionId, that is 1178 +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionArigatoPointsDetailsFragmentToArigatoPointsActionDetailsFragment(actionId=" + getActionId() + "){"
          + "pointModel=" + getPointModel()
          + "}";
    }
  }
}
