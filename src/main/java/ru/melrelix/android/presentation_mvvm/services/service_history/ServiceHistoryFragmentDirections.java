/*
 * Builds the navigation action from the service history list to its details screen, carrying one
 * required ServiceHistoryModel. The static factory rejects null and the setter can swap the model.
 * When the Navigation component navigates, it reads getActionId and getArguments. getArguments
 * stores the model in a Bundle as a Parcelable or a Serializable, depending on which interface
 * ServiceHistoryModel implements.
 */
package ru.melrelix.android.presentation_mvvm.services.service_history;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;

public class ServiceHistoryFragmentDirections {
  private ServiceHistoryFragmentDirections() {
  }

  @NonNull
  public static ActionServiceHistoryListToServiceHistoryDetails actionServiceHistoryListToServiceHistoryDetails(
      @NonNull ServiceHistoryModel serviceHistoryModel) {
    return new ActionServiceHistoryListToServiceHistoryDetails(serviceHistoryModel);
  }

  public static class ActionServiceHistoryListToServiceHistoryDetails implements NavDirections {
    /**
     * Holds the single "serviceHistoryModel" entry. Both writers check for null, so it is always
     * set and non-null.
     */
    private final HashMap arguments = new HashMap();

    private ActionServiceHistoryListToServiceHistoryDetails(
        @NonNull ServiceHistoryModel serviceHistoryModel) {
      if (serviceHistoryModel == null) {
        throw new IllegalArgumentException("Argument \"serviceHistoryModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceHistoryModel", serviceHistoryModel);
    }

    @NonNull
    public ActionServiceHistoryListToServiceHistoryDetails setServiceHistoryModel(
        @NonNull ServiceHistoryModel serviceHistoryModel) {
      // Same null rule as the constructor; returns this for chaining.
      if (serviceHistoryModel == null) {
        throw new IllegalArgumentException("Argument \"serviceHistoryModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceHistoryModel", serviceHistoryModel);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("serviceHistoryModel")) {
        ServiceHistoryModel serviceHistoryModel = (ServiceHistoryModel) arguments.get("serviceHistoryModel");
        // The branch is chosen by the class, not the object, so it is the same on every call.
        // Because the stored model is non-null, the null test cannot change the outcome.
        if (Parcelable.class.isAssignableFrom(ServiceHistoryModel.class) || serviceHistoryModel == null) {
          __result.putParcelable("serviceHistoryModel", (Parcelable) Parcelable.class.cast(serviceHistoryModel));
        } else if (Serializable.class.isAssignableFrom(ServiceHistoryModel.class)) {
          __result.putSerializable("serviceHistoryModel", (Serializable) Serializable.class.cast(serviceHistoryModel));
        } else {
          // Reached only if ServiceHistoryModel implements neither interface. The error then
          // appears when navigation asks for the arguments, not when the action is built.
          throw new UnsupportedOperationException(ServiceHistoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceHistoryModel getServiceHistoryModel() {
        // Returns the stored model object itself, not a copy.
        return ((ServiceHistoryModel) arguments.get("serviceHistoryModel"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionServiceHistoryListToServiceHistoryDetails that = (ActionServiceHistoryListToServiceHistoryDetails) object;
      if (arguments.containsKey("serviceHistoryModel") != that.arguments.containsKey("serviceHistoryModel")) {
        return false;
      }
      // Delegates to ServiceHistoryModel.equals, so equality follows whatever that class defines;
      // without an override it is identity.
      if (getServiceHistoryModel() != null ? !getServiceHistoryModel().equals(that.getServiceHistoryModel()) : that.getServiceHistoryModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For model hash m the result is 31*(31+m) + actionId, computed with wrapping int
      // arithmetic.
      result = 31 * result + (getServiceHistoryModel() != null ? getServiceHistoryModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public String toString() {
      return "ActionServiceHistoryListToServiceHistoryDetails(actionId=" + getActionId() + "){"
          + "serviceHistoryModel=" + getServiceHistoryModel()
          + "}";
    }

    @Override
    public int getActionId() {
      // A constant resource id shared by every instance; it names this action in the navigation
      // graph.
      return R.id.action_serviceHistoryList_to_serviceHistoryDetails;
    }
  }
}
