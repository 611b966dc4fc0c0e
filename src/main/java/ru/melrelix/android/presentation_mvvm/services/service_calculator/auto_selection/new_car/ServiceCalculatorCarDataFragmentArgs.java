/*
 * Holds the arguments the car data fragment receives: a required model id and car title, plus a
 * VIN and year that fall back to empty strings. `fromBundle` and `fromSavedStateHandle` read those
 * keys and check them, failing with `IllegalArgumentException` when a required key is missing or a
 * string is null. `toBundle` and `toSavedStateHandle` write the same keys back out. `Builder`
 * assembles an instance in code or copies an existing one, and every path stores its values in a
 * per-instance map.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection.new_car;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ServiceCalculatorCarDataFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map themselves after construction.
   */
  private ServiceCalculatorCarDataFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later builder calls do not change an
   * instance that was already built.
   */
  private ServiceCalculatorCarDataFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ServiceCalculatorCarDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ServiceCalculatorCarDataFragmentArgs __result = new ServiceCalculatorCarDataFragmentArgs();
    // The class loader is set before any values are read from the bundle.
    bundle.setClassLoader(ServiceCalculatorCarDataFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("model_id")) {
      int modelId;
      // The value is read only after `containsKey`, so an absent key does not fall through to
      // `getInt`'s default of 0.
      modelId = bundle.getInt("model_id");
      __result.arguments.put("model_id", modelId);
    } else {
      // The model id has no default value, so a bundle without it is rejected instead of producing
      // args with a missing id.
      throw new IllegalArgumentException("Required argument \"model_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("vin")) {
      String vin;
      vin = bundle.getString("vin");
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vin", vin);
    } else {
      // A missing VIN becomes an empty string, but a key that is present with a null value is an
      // error instead.
      __result.arguments.put("vin", "");
    }
    if (bundle.containsKey("year")) {
      String year;
      year = bundle.getString("year");
      if (year == null) {
        throw new IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("year", year);
    } else {
      __result.arguments.put("year", "");
    }
    if (bundle.containsKey("car_title")) {
      String carTitle;
      carTitle = bundle.getString("car_title");
      if (carTitle == null) {
        throw new IllegalArgumentException("Argument \"car_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("car_title", carTitle);
    } else {
      // The car title is required like the model id, so a bundle holding only the optional keys
      // fails at this point.
      throw new IllegalArgumentException("Required argument \"car_title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ServiceCalculatorCarDataFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows the same rules as `fromBundle` but reads from a `SavedStateHandle`. It lets a
    // ViewModel rebuild the arguments from its saved state.
    ServiceCalculatorCarDataFragmentArgs __result = new ServiceCalculatorCarDataFragmentArgs();
    if (savedStateHandle.contains("model_id")) {
      int modelId;
      // The boxed value from the handle is unboxed to an int here.
      modelId = savedStateHandle.get("model_id");
      __result.arguments.put("model_id", modelId);
    } else {
      throw new IllegalArgumentException("Required argument \"model_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("vin")) {
      String vin;
      vin = savedStateHandle.get("vin");
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vin", vin);
    } else {
      __result.arguments.put("vin", "");
    }
    if (savedStateHandle.contains("year")) {
      String year;
      year = savedStateHandle.get("year");
      if (year == null) {
        throw new IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("year", year);
    } else {
      __result.arguments.put("year", "");
    }
    if (savedStateHandle.contains("car_title")) {
      String carTitle;
      carTitle = savedStateHandle.get("car_title");
      if (carTitle == null) {
        throw new IllegalArgumentException("Argument \"car_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("car_title", carTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"car_title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getModelId() {
    // The cast unboxes the stored `Integer`; this works because every construction path stores a
    // model id.
    return (int) arguments.get("model_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVin() {
    return (String) arguments.get("vin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getYear() {
    return (String) arguments.get("year");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCarTitle() {
    return (String) arguments.get("car_title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("model_id")) {
      int modelId = (int) arguments.get("model_id");
      __result.putInt("model_id", modelId);
    }
    if (arguments.containsKey("vin")) {
      String vin = (String) arguments.get("vin");
      __result.putString("vin", vin);
    } else {
      __result.putString("vin", "");
    }
    if (arguments.containsKey("year")) {
      String year = (String) arguments.get("year");
      __result.putString("year", year);
    } else {
      __result.putString("year", "");
    }
    if (arguments.containsKey("car_title")) {
      String carTitle = (String) arguments.get("car_title");
      __result.putString("car_title", carTitle);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("model_id")) {
      int modelId = (int) arguments.get("model_id");
      __result.set("model_id", modelId);
    }
    if (arguments.containsKey("vin")) {
      String vin = (String) arguments.get("vin");
      __result.set("vin", vin);
    } else {
      __result.set("vin", "");
    }
    if (arguments.containsKey("year")) {
      String year = (String) arguments.get("year");
      __result.set("year", year);
    } else {
      __result.set("year", "");
    }
    if (arguments.containsKey("car_title")) {
      String carTitle = (String) arguments.get("car_title");
      __result.set("car_title", carTitle);
    }
    return __result;
  }

  /**
   * Compares whether each key is present and what value it holds. Unlike the navigation action's
   * `equals`, it has no action id to compare.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ServiceCalculatorCarDataFragmentArgs that = (ServiceCalculatorCarDataFragmentArgs) object;
    if (arguments.containsKey("model_id") != that.arguments.containsKey("model_id")) {
      return false;
    }
    if (getModelId() != that.getModelId()) {
      return false;
    }
    if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
      return false;
    }
    if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) {
      return false;
    }
    if (arguments.containsKey("year") != that.arguments.containsKey("year")) {
      return false;
    }
    if (getYear() != null ? !getYear().equals(that.getYear()) : that.getYear() != null) {
      return false;
    }
    if (arguments.containsKey("car_title") != that.arguments.containsKey("car_title")) {
      return false;
    }
    if (getCarTitle() != null ? !getCarTitle().equals(that.getCarTitle()) : that.getCarTitle() != null) {
      return false;
    }
    return true;
  }

  /**
   * For model id 5 with empty VIN and year, `"".hashCode()` is 0, so the value goes 1, 36, 1116
   * and then 34596 before the title's hash is added.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getModelId();
    result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
    result = 31 * result + (getYear() != null ? getYear().hashCode() : 0);
    result = 31 * result + (getCarTitle() != null ? getCarTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServiceCalculatorCarDataFragmentArgs{"
        + "modelId=" + getModelId()
        + ", vin=" + getVin()
        + ", year=" + getYear()
        + ", carTitle=" + getCarTitle()
        + "}";
  }

  /**
   * Creates or changes args without a `Bundle`, for example in tests or when a fragment is started
   * directly. Setters change only the builder's map, and each `build` call takes a fresh copy of
   * it.
   */
  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    /**
     * The two required values are taken up front, so any built instance can pass a round trip
     * through `toBundle` and `fromBundle`.
     */
    public Builder(int modelId, @NonNull String carTitle) {
      this.arguments.put("model_id", modelId);
      if (carTitle == null) {
        throw new IllegalArgumentException("Argument \"car_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("car_title", carTitle);
    }

    /**
     * Starts from the entries of an existing args object, so a caller can change one field, for
     * example the year, and build a new instance while the given one stays as it was.
     */
    public Builder(@NonNull ServiceCalculatorCarDataFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ServiceCalculatorCarDataFragmentArgs build() {
      // The private map-copying constructor decouples the result from this builder, so one builder
      // can produce several independent instances.
      ServiceCalculatorCarDataFragmentArgs result = new ServiceCalculatorCarDataFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setModelId(int modelId) {
      this.arguments.put("model_id", modelId);
      return this;
    }

    @NonNull
    public Builder setVin(@NonNull String vin) {
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      return this;
    }

    @NonNull
    public Builder setYear(@NonNull String year) {
      if (year == null) {
        throw new IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("year", year);
      return this;
    }

    @NonNull
    public Builder setCarTitle(@NonNull String carTitle) {
      if (carTitle == null) {
        throw new IllegalArgumentException("Argument \"car_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("car_title", carTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getModelId() {
      return (int) arguments.get("model_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVin() {
      return (String) arguments.get("vin");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getYear() {
      return (String) arguments.get("year");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCarTitle() {
      return (String) arguments.get("car_title");
    }
  }
}
