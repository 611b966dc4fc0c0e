/*
 * Supplies the four navigation actions out of the service confirmation screen. The result action
 * carries no arguments, so it is a plain ActionOnlyNavDirections. The dealer, date and work
 * actions each get a builder holding an optional mode, which getArguments turns into a Bundle,
 * with NORMAL when unset. Callers take a builder from its static factory, optionally call setMode,
 * and pass it to NavController.navigate. The three builders differ only in their class and action
 * id.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.confiramation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.auto_service.ServiceRecordFragmentMode;

public class AutoServiceConfirmationFragmentDirections {
  private AutoServiceConfirmationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAutoServiceConfirmationFragmentToRecordResultFragment() {
    // An empty Bundle goes with this action, so the result screen receives nothing from here.
    return new ActionOnlyNavDirections(R.id.action_autoServiceConfirmationFragment_to_recordResultFragment);
  }

  @NonNull
  public static ActionAutoServiceConfirmationFragmentToDealerSelectionFragment actionAutoServiceConfirmationFragmentToDealerSelectionFragment() {
    // A new builder per call, so a mode set for one navigation never carries into the next.
    return new ActionAutoServiceConfirmationFragmentToDealerSelectionFragment();
  }

  @NonNull
  public static ActionAutoServiceConfirmationFragmentToDateSelectionFragment actionAutoServiceConfirmationFragmentToDateSelectionFragment() {
    return new ActionAutoServiceConfirmationFragmentToDateSelectionFragment();
  }

  @NonNull
  public static ActionAutoServiceConfirmationFragmentToWorkSelectionFragment actionAutoServiceConfirmationFragmentToWorkSelectionFragment() {
    return new ActionAutoServiceConfirmationFragmentToWorkSelectionFragment();
  }

  public static class ActionAutoServiceConfirmationFragmentToDealerSelectionFragment implements NavDirections {
    /**
     * Untyped map keyed by argument name; only "mode" is ever put into it.
     */
    private final HashMap arguments = new HashMap();

    private ActionAutoServiceConfirmationFragmentToDealerSelectionFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAutoServiceConfirmationFragmentToDealerSelectionFragment setMode(@NonNull ServiceRecordFragmentMode mode) {
      // Checked at run time because the annotation alone does not bind a Java caller; nothing is
      // stored when it throws.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      // Returns this so the call can be chained from the factory straight into navigate.
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the stored mode if there is one; otherwise the else branch writes NORMAL, so the
      // bundle always has a "mode" entry.
      if (arguments.containsKey("mode")) {
        ServiceRecordFragmentMode mode = (ServiceRecordFragmentMode) arguments.get("mode");
        // Parcelable is tried first and Serializable second. Because the checks look at the
        // declared class rather than the value, every call takes the same branch.
        if (Parcelable.class.isAssignableFrom(ServiceRecordFragmentMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(ServiceRecordFragmentMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          // Reached only if the mode type is neither Parcelable nor Serializable, in which case it
          // cannot be put into a Bundle.
          throw new UnsupportedOperationException(ServiceRecordFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("mode", ServiceRecordFragmentMode.NORMAL);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id under which the navigation graph declares this action; NavController looks it up
      // from the current destination.
      return R.id.action_autoServiceConfirmationFragment_to_dealerSelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceRecordFragmentMode getMode() {
      return (ServiceRecordFragmentMode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutoServiceConfirmationFragmentToDealerSelectionFragment that = (ActionAutoServiceConfirmationFragmentToDealerSelectionFragment) object;
      // An unset mode and an explicit NORMAL compare unequal here, though both yield a bundle
      // holding NORMAL.
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      // Null-aware comparison; when both modes are set, equals on the mode type decides.
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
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
      // Example: with mode unset the result is 31 * (31 * 1 + 0) + actionId.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text with the action id and the stored mode, which prints null when setMode was
      // never called.
      return "ActionAutoServiceConfirmationFragmentToDealerSelectionFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }

  /**
   * Same shape as the dealer builder, differing only in class and action id, so a change to one
   * usually belongs in all three.
   */
  public static class ActionAutoServiceConfirmationFragmentToDateSelectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAutoServiceConfirmationFragmentToDateSelectionFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAutoServiceConfirmationFragmentToDateSelectionFragment setMode(@NonNull ServiceRecordFragmentMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      // A second call replaces the earlier mode, since the map holds one value per key.
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        ServiceRecordFragmentMode mode = (ServiceRecordFragmentMode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(ServiceRecordFragmentMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(ServiceRecordFragmentMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(ServiceRecordFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // NORMAL is written only here; getMode still returns null in this same case.
        __result.putSerializable("mode", ServiceRecordFragmentMode.NORMAL);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_autoServiceConfirmationFragment_to_dateSelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceRecordFragmentMode getMode() {
      return (ServiceRecordFragmentMode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutoServiceConfirmationFragmentToDateSelectionFragment that = (ActionAutoServiceConfirmationFragmentToDateSelectionFragment) object;
      // Two date builders are equal only if both or neither had setMode called and their modes
      // match.
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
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
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      // Adding the action id gives builders for different actions with the same mode different
      // hashes, since the ids differ.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAutoServiceConfirmationFragmentToDateSelectionFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }

  /**
   * Builder for the work selection action, matching the other two apart from its class and action
   * id.
   */
  public static class ActionAutoServiceConfirmationFragmentToWorkSelectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAutoServiceConfirmationFragmentToWorkSelectionFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAutoServiceConfirmationFragmentToWorkSelectionFragment setMode(@NonNull ServiceRecordFragmentMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Example: a work builder with no setMode call gives a bundle holding mode NORMAL and
      // nothing else.
      if (arguments.containsKey("mode")) {
        ServiceRecordFragmentMode mode = (ServiceRecordFragmentMode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(ServiceRecordFragmentMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(ServiceRecordFragmentMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(ServiceRecordFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("mode", ServiceRecordFragmentMode.NORMAL);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_autoServiceConfirmationFragment_to_workSelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceRecordFragmentMode getMode() {
      return (ServiceRecordFragmentMode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutoServiceConfirmationFragmentToWorkSelectionFragment that = (ActionAutoServiceConfirmationFragmentToWorkSelectionFragment) object;
      // Checks which builders stored a mode before comparing values, as the other two builders do.
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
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
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAutoServiceConfirmationFragmentToWorkSelectionFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }
}
