/*
 * Carries one required array of AddWorkModel items and converts it between a Bundle, a
 * SavedStateHandle and this holder object. fromBundle and fromSavedStateHandle reject a missing
 * key or a null array, and the Builder rejects a null array. toBundle and toSavedStateHandle write
 * the array back under the same key. An empty array passes every check, so getAdditionalWork can
 * return a zero-length array.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.additional_work;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class AdditionalWorkFragmentArgs implements NavArgs {
  /**
   * Maps "additionalWork" to an array reference. The array is stored as is, so changing its
   * elements after construction changes what this instance holds.
   */
  private final HashMap arguments = new HashMap();

  private AdditionalWorkFragmentArgs() {
  }

  private AdditionalWorkFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AdditionalWorkFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AdditionalWorkFragmentArgs __result = new AdditionalWorkFragmentArgs();
    // Sets the class loader before reading, so the parcelled elements can be rebuilt as app
    // classes.
    bundle.setClassLoader(AdditionalWorkFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("additionalWork")) {
      AddWorkModel[] additionalWork;
      // The bundle returns a Parcelable[], which cannot be cast straight to AddWorkModel[], so the
      // elements are copied into a new array of the right type. For example, three elements give a
      // new array of length 3 holding the same three references. arraycopy throws
      // ArrayStoreException if any element is not an AddWorkModel.
      Parcelable[] __array = bundle.getParcelableArray("additionalWork");
      if (__array != null) {
        additionalWork = new AddWorkModel[__array.length];
        System.arraycopy(__array, 0, additionalWork, 0, __array.length);
      } else {
        // getParcelableArray returns null when the key holds null or a value that is not an array.
        // That case falls through to the null check below.
        additionalWork = null;
      }
      if (additionalWork == null) {
        throw new IllegalArgumentException("Argument \"additionalWork\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("additionalWork", additionalWork);
    } else {
      throw new IllegalArgumentException("Required argument \"additionalWork\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static AdditionalWorkFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AdditionalWorkFragmentArgs __result = new AdditionalWorkFragmentArgs();
    if (savedStateHandle.contains("additionalWork")) {
      AddWorkModel[] additionalWork;
      // The handle keeps the array as it was set, so no element copy is needed, unlike in
      // fromBundle.
      additionalWork = savedStateHandle.get("additionalWork");
      if (additionalWork == null) {
        throw new IllegalArgumentException("Argument \"additionalWork\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("additionalWork", additionalWork);
    } else {
      throw new IllegalArgumentException("Required argument \"additionalWork\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public AddWorkModel[] getAdditionalWork() {
    return (AddWorkModel[]) arguments.get("additionalWork");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("additionalWork")) {
      AddWorkModel[] additionalWork = (AddWorkModel[]) arguments.get("additionalWork");
      // Passing AddWorkModel[] where a Parcelable[] is expected relies on AddWorkModel being
      // Parcelable. On the way back, fromBundle has to rebuild the typed array.
      __result.putParcelableArray("additionalWork", additionalWork);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("additionalWork")) {
      AddWorkModel[] additionalWork = (AddWorkModel[]) arguments.get("additionalWork");
      // Stores the array reference itself, so the handle and this instance share one array.
      __result.set("additionalWork", additionalWork);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AdditionalWorkFragmentArgs that = (AdditionalWorkFragmentArgs) object;
    if (arguments.containsKey("additionalWork") != that.arguments.containsKey("additionalWork")) {
      return false;
    }
    if (getAdditionalWork() != null ? !getAdditionalWork().equals(that.getAdditionalWork()) : that.getAdditionalWork() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getAdditionalWork());
    return result;
  }

  @Override
  public String toString() {
    return "AdditionalWorkFragmentArgs{"
        + "additionalWork=" + getAdditionalWork()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AdditionalWorkFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null but accepts an empty array.
     */
    public Builder(@NonNull AddWorkModel[] additionalWork) {
      if (additionalWork == null) {
        throw new IllegalArgumentException("Argument \"additionalWork\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("additionalWork", additionalWork);
    }

    @NonNull
    public AdditionalWorkFragmentArgs build() {
      // The new instance copies the map, but the array inside it is the same object the builder
      // holds.
      AdditionalWorkFragmentArgs result = new AdditionalWorkFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAdditionalWork(@NonNull AddWorkModel[] additionalWork) {
      if (additionalWork == null) {
        throw new IllegalArgumentException("Argument \"additionalWork\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("additionalWork", additionalWork);
      return this;
    }

    @NonNull
    public AddWorkModel[] getAdditionalWork() {
      return (AddWorkModel[]) arguments.get("additionalWork");
    }
  }
}
