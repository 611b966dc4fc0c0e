/*
 * Holds the three required arguments of the service history screen, a car id, title and VIN, and
 * converts them between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle read all three keys and throw IllegalArgumentException if a key is missing
 * or either string is null, so every instance made there or by the Builder has all keys with
 * non-null strings. toBundle and toSavedStateHandle write the same keys back, so a round trip
 * through either gives an equal object. The Builder collects values in its own map, and build
 * copies that map into a new instance that has no setters.
 */
package ru.melrelix.android.presentation_mvvm.services.service_history;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ServiceHistoryFragmentArgs implements NavArgs {
  /**
   * Argument name to boxed value; it is filled only by the factories and constructors and not
   * changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  private ServiceHistoryFragmentArgs() {
  }

  /**
   * Used by Builder.build. It copies the entries so later builder changes do not reach this
   * instance.
   */
  private ServiceHistoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ServiceHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ServiceHistoryFragmentArgs __result = new ServiceHistoryFragmentArgs();
    // Makes the bundle use this app's class loader when it unparcels values, before any of them
    // are read.
    bundle.setClassLoader(ServiceHistoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("carId")) {
      int carId;
      // getInt returns 0 when the stored value is not an int, so a wrong-typed carId is taken as 0
      // rather than failing.
      carId = bundle.getInt("carId");
      __result.arguments.put("carId", carId);
    } else {
      throw new IllegalArgumentException("Required argument \"carId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("carTitle")) {
      String carTitle;
      carTitle = bundle.getString("carTitle");
      // getString yields null when the stored value is null or is not a String, and both cases end
      // in this exception.
      if (carTitle == null) {
        throw new IllegalArgumentException("Argument \"carTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carTitle", carTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"carTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("carVin")) {
      String carVin;
      carVin = bundle.getString("carVin");
      if (carVin == null) {
        throw new IllegalArgumentException("Argument \"carVin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carVin", carVin);
    } else {
      throw new IllegalArgumentException("Required argument \"carVin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ServiceHistoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ServiceHistoryFragmentArgs __result = new ServiceHistoryFragmentArgs();
    if (savedStateHandle.contains("carId")) {
      int carId;
      // The value is unboxed from Integer, so a stored null throws NullPointerException and a
      // value of another type throws ClassCastException, not the IllegalArgumentException used
      // elsewhere.
      carId = savedStateHandle.get("carId");
      __result.arguments.put("carId", carId);
    } else {
      throw new IllegalArgumentException("Required argument \"carId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("carTitle")) {
      String carTitle;
      // The cast to String is checked on assignment, so a non-String value throws
      // ClassCastException before the null check runs.
      carTitle = savedStateHandle.get("carTitle");
      if (carTitle == null) {
        throw new IllegalArgumentException("Argument \"carTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carTitle", carTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"carTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("carVin")) {
      String carVin;
      carVin = savedStateHandle.get("carVin");
      if (carVin == null) {
        throw new IllegalArgumentException("Argument \"carVin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carVin", carVin);
    } else {
      throw new IllegalArgumentException("Required argument \"carVin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCarId() {
    // Unboxes the stored Integer. Every construction path puts carId, so the value is present.
    return (int) arguments.get("carId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCarTitle() {
    return (String) arguments.get("carTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCarVin() {
    return (String) arguments.get("carVin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("carId")) {
      int carId = (int) arguments.get("carId");
      __result.putInt("carId", carId);
    }
    if (arguments.containsKey("carTitle")) {
      String carTitle = (String) arguments.get("carTitle");
      __result.putString("carTitle", carTitle);
    }
    if (arguments.containsKey("carVin")) {
      String carVin = (String) arguments.get("carVin");
      __result.putString("carVin", carVin);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle, so fromSavedStateHandle reads back the same three
    // values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("carId")) {
      int carId = (int) arguments.get("carId");
      __result.set("carId", carId);
    }
    if (arguments.containsKey("carTitle")) {
      String carTitle = (String) arguments.get("carTitle");
      __result.set("carTitle", carTitle);
    }
    if (arguments.containsKey("carVin")) {
      String carVin = (String) arguments.get("carVin");
      __result.set("carVin", carVin);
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
    ServiceHistoryFragmentArgs that = (ServiceHistoryFragmentArgs) object;
    // Fields are checked in declaration order, first for key presence and then by value, with
    // strings compared by String.equals.
    if (arguments.containsKey("carId") != that.arguments.containsKey("carId")) {
      return false;
    }
    if (getCarId() != that.getCarId()) {
      return false;
    }
    if (arguments.containsKey("carTitle") != that.arguments.containsKey("carTitle")) {
      return false;
    }
    if (getCarTitle() != null ? !getCarTitle().equals(that.getCarTitle()) : that.getCarTitle() != null) {
      return false;
    }
    if (arguments.containsKey("carVin") != that.arguments.containsKey("carVin")) {
      return false;
    }
    if (getCarVin() != null ? !getCarVin().equals(that.getCarVin()) : that.getCarVin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: carId 5 gives 31*1+5 = 36. A title hash t then gives 36*31+t = 1116+t, and a
    // VIN hash v gives 34596+31t+v. Int overflow wraps without error.
    result = 31 * result + getCarId();
    result = 31 * result + (getCarTitle() != null ? getCarTitle().hashCode() : 0);
    result = 31 * result + (getCarVin() != null ? getCarVin().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressLint("SyntheticAccessor")
  public String toString() {
    return "ServiceHistoryFragmentArgs{"
        + "carId=" + getCarId()
        + ", carTitle=" + getCarTitle()
        + ", carVin=" + getCarVin()
        + "}";
  }

  /**
   * Collects arguments for making instances in code, for example before toBundle. One constructor
   * takes all three values; the other copies an existing instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int carId, @NonNull String carTitle, @NonNull String carVin) {
      this.arguments.put("carId", carId);
      if (carTitle == null) {
        throw new IllegalArgumentException("Argument \"carTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carTitle", carTitle);
      if (carVin == null) {
        throw new IllegalArgumentException("Argument \"carVin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carVin", carVin);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ServiceHistoryFragmentArgs original) {
      // Copies the map entries, so setters on this builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ServiceHistoryFragmentArgs build() {
      // The new instance copies the map, so one builder can produce several independent instances.
      ServiceHistoryFragmentArgs result = new ServiceHistoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCarId(int carId) {
      // Replaces any earlier carId and returns this so setters can be chained.
      this.arguments.put("carId", carId);
      return this;
    }

    @NonNull
    public Builder setCarTitle(@NonNull String carTitle) {
      // Same non-null rule as the constructor; a rejected value leaves the previous title in
      // place.
      if (carTitle == null) {
        throw new IllegalArgumentException("Argument \"carTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carTitle", carTitle);
      return this;
    }

    @NonNull
    public Builder setCarVin(@NonNull String carVin) {
      if (carVin == null) {
        throw new IllegalArgumentException("Argument \"carVin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carVin", carVin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getCarId() {
      // Reads the value currently in the builder, which may differ from an instance built earlier.
      return (int) arguments.get("carId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCarTitle() {
      return (String) arguments.get("carTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCarVin() {
      return (String) arguments.get("carVin");
    }
  }
}
