/*
 * Builds the NavDirections for one action that carries carId, vin and addedTypeIds. A caller gets
 * the object from the static factory, which requires addedTypeIds, and can then chain setCarId and
 * setVin. The object is then passed on as NavDirections, whose getActionId and getArguments supply
 * the action id and its Bundle. getArguments fills an absent carId or vin with -1 or the string
 * "null", the same keys and defaults that SelectAddingDocumentFragmentArgs.fromBundle reads.
 * equals and hashCode take in both the arguments and the action id.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import ru.melrelix.android.R;

public class DocumentsMainFragmentDirections {
  private DocumentsMainFragmentDirections() {
  }

  /**
   * addedTypeIds is the only argument without a default, so the factory takes it as a parameter,
   * and a null array throws IllegalArgumentException in the constructor.
   */
  @NonNull
  public static ActionDocumentsMainFragmentToSelectAddingDocumentFragment actionDocumentsMainFragmentToSelectAddingDocumentFragment(
      @NonNull int[] addedTypeIds) {
    return new ActionDocumentsMainFragmentToSelectAddingDocumentFragment(addedTypeIds);
  }

  public static class ActionDocumentsMainFragmentToSelectAddingDocumentFragment implements NavDirections {
    /**
     * Holds only the keys set so far. carId and vin stay absent until their setters run, and
     * getArguments supplies defaults for them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDocumentsMainFragmentToSelectAddingDocumentFragment(@NonNull int[] addedTypeIds) {
      if (addedTypeIds == null) {
        throw new IllegalArgumentException("Argument \"addedTypeIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addedTypeIds", addedTypeIds);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDocumentsMainFragmentToSelectAddingDocumentFragment setCarId(int carId) {
      this.arguments.put("carId", carId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDocumentsMainFragmentToSelectAddingDocumentFragment setVin(@NonNull String vin) {
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDocumentsMainFragmentToSelectAddingDocumentFragment setAddedTypeIds(
        @NonNull int[] addedTypeIds) {
      if (addedTypeIds == null) {
        throw new IllegalArgumentException("Argument \"addedTypeIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addedTypeIds", addedTypeIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing carId is written as -1 and a missing vin as "null", so the Bundle always holds
      // both keys. For example, an action made with only addedTypeIds {3, 5} yields carId -1, vin
      // "null" and that array.
      if (arguments.containsKey("carId")) {
        int carId = (int) arguments.get("carId");
        __result.putInt("carId", carId);
      } else {
        __result.putInt("carId", -1);
      }
      if (arguments.containsKey("vin")) {
        String vin = (String) arguments.get("vin");
        __result.putString("vin", vin);
      } else {
        __result.putString("vin", "null");
      }
      // The only constructor stores addedTypeIds and its setter rejects null, so this key is
      // always present and the array is always written.
      if (arguments.containsKey("addedTypeIds")) {
        int[] addedTypeIds = (int[]) arguments.get("addedTypeIds");
        __result.putIntArray("addedTypeIds", addedTypeIds);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","SameReturnValue"})
    public int getCarId() {
      // This map holds no default for carId. Before setCarId runs, unboxing the missing value
      // throws NullPointerException, even though getArguments would send -1.
      return (int) arguments.get("carId");
    }

    @SuppressWarnings({"unchecked","SameReturnValue"})
    public String getVin() {
      return (String) arguments.get("vin");
    }

    @SuppressWarnings({"unchecked","SameReturnValue"})
    public int[] getAddedTypeIds() {
      return (int[]) arguments.get("addedTypeIds");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // Equality also requires the same action id. Key presence is compared before each value, so
      // if only one side lacks carId the method returns false before unboxing.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDocumentsMainFragmentToSelectAddingDocumentFragment that =
          (ActionDocumentsMainFragmentToSelectAddingDocumentFragment) object;
      if (arguments.containsKey("carId") != that.arguments.containsKey("carId")) {
        return false;
      }
      if (getCarId() != that.getCarId()) {
        return false;
      }
      if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
        return false;
      }
      if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) {
        return false;
      }
      if (arguments.containsKey("addedTypeIds") != that.arguments.containsKey("addedTypeIds")) {
        return false;
      }
      if (getAddedTypeIds() != null ? !getAddedTypeIds().equals(that.getAddedTypeIds()) : that.getAddedTypeIds() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same 31-based folding as SelectAddingDocumentFragmentArgs, with the action id
      // folded in last. For example, with carId 2 the first step gives 31*1 + 2 = 33.
      int result = 1;
      result = 31 * result + getCarId();
      result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getAddedTypeIds());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDocumentsMainFragmentToSelectAddingDocumentFragment(actionId=" + getActionId() + "){"
          + "carId=" + getCarId()
          + ", vin=" + getVin()
          + ", addedTypeIds=" + getAddedTypeIds()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed resource id for this action, independent of the argument values.
      return R.id.action_documentsMainFragment_to_selectAddingDocumentFragment;
    }
  }
}
