/*
 * Holds the three navigation arguments carId, vin and addedTypeIds in one untyped map and moves
 * them between a Bundle, a SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle
 * read incoming values. When carId or vin is absent they fill in -1 or the string "null", and they
 * reject a missing or null addedTypeIds with IllegalArgumentException. toBundle and
 * toSavedStateHandle write the same keys back with the same defaults, so reading the written
 * result gives the same values again. Builder starts either from an existing instance or from a
 * required addedTypeIds array, lets setters overwrite single keys, and copies its map into a new
 * instance on build.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.add;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class SelectAddingDocumentFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names, and values are a boxed Integer, a String and an int[]. Because
   * the map is raw, each getter casts back, so a value of the wrong type under a key shows up only
   * as ClassCastException on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty, and the static readers put all three keys before returning it.
   */
  private SelectAddingDocumentFragmentArgs() {
  }

  /**
   * Used by Builder.build, which passes its own map. putAll copies the entries into this
   * instance's map, so later setter calls on that Builder leave this instance unchanged.
   */
  private SelectAddingDocumentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SelectAddingDocumentFragmentArgs fromBundle(Bundle bundle) {
    SelectAddingDocumentFragmentArgs __result = new SelectAddingDocumentFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels stored values, before any get call
    // reads them.
    bundle.setClassLoader(SelectAddingDocumentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("carId")) {
      int carId;
      carId = bundle.getInt("carId");
      __result.arguments.put("carId", carId);
    } else {
      // An absent carId becomes -1, the same default that toBundle and toSavedStateHandle write.
      __result.arguments.put("carId", -1);
    }
    if (bundle.containsKey("vin")) {
      String vin;
      vin = bundle.getString("vin");
      // A key that is present but holds null is rejected, not defaulted, so only a missing key
      // gets the default.
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vin", vin);
    } else {
      // The default is the four-character string "null", not a null reference, so getVin on a
      // defaulted instance returns that text.
      __result.arguments.put("vin", "null");
    }
    if (bundle.containsKey("addedTypeIds")) {
      int[] addedTypeIds;
      addedTypeIds = bundle.getIntArray("addedTypeIds");
      if (addedTypeIds == null) {
        throw new IllegalArgumentException("Argument \"addedTypeIds\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("addedTypeIds", addedTypeIds);
    } else {
      // addedTypeIds has no default, so reading fails without it and the sender must always
      // include it.
      throw new IllegalArgumentException("Required argument \"addedTypeIds\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SelectAddingDocumentFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    SelectAddingDocumentFragmentArgs __result = new SelectAddingDocumentFragmentArgs();
    if (savedStateHandle.contains("carId")) {
      int carId;
      // The result is unboxed into an int, so a carId key present with a null value throws
      // NullPointerException here instead of a named IllegalArgumentException.
      carId = savedStateHandle.get("carId");
      __result.arguments.put("carId", carId);
    } else {
      __result.arguments.put("carId", -1);
    }
    if (savedStateHandle.contains("vin")) {
      String vin;
      vin = savedStateHandle.get("vin");
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vin", vin);
    } else {
      __result.arguments.put("vin", "null");
    }
    if (savedStateHandle.contains("addedTypeIds")) {
      int[] addedTypeIds;
      addedTypeIds = savedStateHandle.get("addedTypeIds");
      if (addedTypeIds == null) {
        throw new IllegalArgumentException("Argument \"addedTypeIds\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("addedTypeIds", addedTypeIds);
    } else {
      throw new IllegalArgumentException("Required argument \"addedTypeIds\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","SameReturnValue"})
  public int getCarId() {
    // Instances from fromBundle or fromSavedStateHandle always hold carId. An instance built from
    // Builder(int[]) without setCarId has none, and unboxing the missing value throws
    // NullPointerException.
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

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing carId or vin is written as its default, -1 or "null", so the Bundle always carries
    // both keys.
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
    // addedTypeIds is written only when present, and calling fromBundle on a Bundle without it
    // would throw.
    if (arguments.containsKey("addedTypeIds")) {
      int[] addedTypeIds = (int[]) arguments.get("addedTypeIds");
      __result.putIntArray("addedTypeIds", addedTypeIds);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same keys and defaults as toBundle, stored in a fresh SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("carId")) {
      int carId = (int) arguments.get("carId");
      __result.set("carId", carId);
    } else {
      __result.set("carId", -1);
    }
    if (arguments.containsKey("vin")) {
      String vin = (String) arguments.get("vin");
      __result.set("vin", vin);
    } else {
      __result.set("vin", "null");
    }
    if (arguments.containsKey("addedTypeIds")) {
      int[] addedTypeIds = (int[]) arguments.get("addedTypeIds");
      __result.set("addedTypeIds", addedTypeIds);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectAddingDocumentFragmentArgs that = (SelectAddingDocumentFragmentArgs) object;
    // Key presence is compared before the value, so if only one side lacks carId the method
    // returns false before getCarId would unbox a missing value.
    if (arguments.containsKey("carId") != that.arguments.containsKey("carId")) {
      return false;
    }
    if (getCarId() != that.getCarId()) {
      return false;
    }
    if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
      return false;
    }
    // vin is compared with String.equals, and two null values count as equal.
    if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) {
      return false;
    }
    if (arguments.containsKey("addedTypeIds") != that.arguments.containsKey("addedTypeIds")) {
      return false;
    }
    if (getAddedTypeIds() != null ? !getAddedTypeIds().equals(that.getAddedTypeIds()) : that.getAddedTypeIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values with multiplier 31. For example, with carId -1 the first step gives
    // 31*1 + (-1) = 30, and each later field adds its hash to 31 times the running value.
    // Arrays.hashCode hashes the array by its elements and gives 0 for null.
    int result = 1;
    result = 31 * result + getCarId();
    result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getAddedTypeIds());
    return result;
  }

  @Override
  public String toString() {
    return "SelectAddingDocumentFragmentArgs{"
        + "carId=" + getCarId()
        + ", vin=" + getVin()
        + ", addedTypeIds=" + getAddedTypeIds()
        + "}";
  }

  /**
   * Collects arguments in its own map. build hands that map to the private constructor, which
   * copies it, so the Builder can still be changed and used again afterwards.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance, so the setters then change only the keys they
     * touch.
     */
    public Builder(SelectAddingDocumentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int[] addedTypeIds) {
      if (addedTypeIds == null) {
        throw new IllegalArgumentException("Argument \"addedTypeIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addedTypeIds", addedTypeIds);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SelectAddingDocumentFragmentArgs build() {
      SelectAddingDocumentFragmentArgs result = new SelectAddingDocumentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCarId(int carId) {
      this.arguments.put("carId", carId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVin(@NonNull String vin) {
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAddedTypeIds(@NonNull int[] addedTypeIds) {
      if (addedTypeIds == null) {
        throw new IllegalArgumentException("Argument \"addedTypeIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addedTypeIds", addedTypeIds);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getCarId() {
      return (int) arguments.get("carId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getVin() {
      return (String) arguments.get("vin");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int[] getAddedTypeIds() {
      return (int[]) arguments.get("addedTypeIds");
    }
  }
}
