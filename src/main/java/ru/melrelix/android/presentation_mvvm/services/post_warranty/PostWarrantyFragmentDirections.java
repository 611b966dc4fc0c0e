/*
 * Builds the navigation request for one action that carries a single PostWarrantyProgramInfo
 * argument. Both constructors are private, so the static factory is the only way to get an
 * instance. The instance keeps the argument in a map under the key "programInfo" and lets
 * setProgramInfo replace it. When the navigation component calls getArguments, the value is
 * written into a Bundle and paired with the fixed action id from getActionId.
 */
package ru.melrelix.android.presentation_mvvm.services.post_warranty;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;

public class PostWarrantyFragmentDirections {
  private PostWarrantyFragmentDirections() {
  }

  @NonNull
  public static ActionPostWarrantyFragmentToPostWarrantyProgramDetails actionPostWarrantyFragmentToPostWarrantyProgramDetails(
      @NonNull PostWarrantyProgramInfo programInfo) {
    return new ActionPostWarrantyFragmentToPostWarrantyProgramDetails(programInfo);
  }

  public static class ActionPostWarrantyFragmentToPostWarrantyProgramDetails implements NavDirections {
    /**
     * Raw map from argument name to value. "programInfo" is its only key; the constructor sets it
     * and nothing removes it, so it is present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionPostWarrantyFragmentToPostWarrantyProgramDetails(
        @NonNull PostWarrantyProgramInfo programInfo) {
      // Checks for null at run time because @NonNull is only a hint. This keeps getProgramInfo
      // non-null for equals, hashCode and getArguments.
      if (programInfo == null) {
        throw new IllegalArgumentException("Argument \"programInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("programInfo", programInfo);
    }

    @NonNull
    public ActionPostWarrantyFragmentToPostWarrantyProgramDetails setProgramInfo(
        @NonNull PostWarrantyProgramInfo programInfo) {
      if (programInfo == null) {
        throw new IllegalArgumentException("Argument \"programInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("programInfo", programInfo);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("programInfo")) {
        PostWarrantyProgramInfo programInfo = (PostWarrantyProgramInfo) arguments.get("programInfo");
        // The class checks give the same answer on every call. A Parcelable type is stored with
        // putParcelable; otherwise a Serializable type is stored with putSerializable. A type that
        // is neither fails here, at navigation time, not at construction.
        if (Parcelable.class.isAssignableFrom(PostWarrantyProgramInfo.class) || programInfo == null) {
          __result.putParcelable("programInfo", Parcelable.class.cast(programInfo));
        } else if (Serializable.class.isAssignableFrom(PostWarrantyProgramInfo.class)) {
          __result.putSerializable("programInfo", Serializable.class.cast(programInfo));
        } else {
          throw new UnsupportedOperationException(PostWarrantyProgramInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PostWarrantyProgramInfo getProgramInfo() {
      return (PostWarrantyProgramInfo) arguments.get("programInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPostWarrantyFragmentToPostWarrantyProgramDetails that = (ActionPostWarrantyFragmentToPostWarrantyProgramDetails) object;
      if (arguments.containsKey("programInfo") != that.arguments.containsKey("programInfo")) {
        return false;
      }
      // Compares the values with equals, so two actions built from equal but distinct program
      // infos are equal.
      if (getProgramInfo() != null ? !getProgramInfo().equals(that.getProgramInfo()) : that.getProgramInfo() != null) {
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
      result = 31 * result + (getProgramInfo() != null ? getProgramInfo().hashCode() : 0);
      // Example: a programInfo hash of 5 gives 31 + 5 = 36, and the result is then 36 * 31 + the
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPostWarrantyFragmentToPostWarrantyProgramDetails(actionId=" + getActionId() + "){"
          + "programInfo=" + getProgramInfo()
          + "}";
    }

    @Override
    public int getActionId() {
      // The same action id for every instance, so equals and hashCode differ between instances
      // only through programInfo.
      return R.id.action_postWarrantyFragment_to_postWarrantyProgramDetails;
    }
  }
}
