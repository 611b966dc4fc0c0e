/*
 * Carries two navigation arguments, an int carId and a non-null String vin, in one untyped map
 * keyed by their names. fromBundle and fromSavedStateHandle always put both keys, filling -1 and
 * "" when one is absent, while the Builder puts only the keys its setters were given. toBundle and
 * toSavedStateHandle write the same keys back with the same defaults. equals, hashCode and
 * toString read carId through getCarId, which unboxes the stored Integer.
 */
package ru.melrelix.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DocumentsNavigationArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DocumentsNavigationArgs() {
  }

  private DocumentsNavigationArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  public static DocumentsNavigationArgs fromBundle(@NonNull Bundle bundle) {
    DocumentsNavigationArgs __result = new DocumentsNavigationArgs();
    // Sets the class loader first so any value the bundle must unmarshal resolves against this
    // app's classes.
    bundle.setClassLoader(DocumentsNavigationArgs.class.getClassLoader());
    if (bundle.containsKey("carId")) {
      int carId;
      carId = bundle.getInt("carId");
      __result.arguments.put("carId", carId);
    } else {
      __result.arguments.put("carId", -1);
    }
    if (bundle.containsKey("vin")) {
      String vin;
      vin = bundle.getString("vin");
      // A vin key that is present but null throws, while a missing key gives "": a bundle without
      // vin yields getVin() equal to "", one with vin set to null fails here.
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vin", vin);
    } else {
      __result.arguments.put("vin", "");
    }
    return __result;
  }

  @NonNull
  public static DocumentsNavigationArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DocumentsNavigationArgs __result = new DocumentsNavigationArgs();
    if (savedStateHandle.contains("carId")) {
      int carId;
      // The stored value is unboxed into int here, so it must be an Integer.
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
      __result.arguments.put("vin", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCarId() {
    return (int) arguments.get("carId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVin() {
    return (String) arguments.get("vin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only Builder-made args can lack a key; then the same defaults are written, so new
    // Builder().build().toBundle() holds carId -1 and vin "".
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
      __result.putString("vin", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
      __result.set("vin", "");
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
    DocumentsNavigationArgs that = (DocumentsNavigationArgs) object;
    // Key presence is compared before values, so args with and without an explicit entry are
    // unequal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For carId 5 and vin "", this gives 31 * (31 * 1 + 5) + 0 = 1116.
    result = 31 * result + getCarId();
    result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DocumentsNavigationArgs{"
        + "carId=" + getCarId()
        + ", vin=" + getVin()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries into a new map, so setters here leave the original untouched.
     */
    public Builder(DocumentsNavigationArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DocumentsNavigationArgs build() {
      // The constructor copies this map, so later setter calls do not change args already built.
      DocumentsNavigationArgs result = new DocumentsNavigationArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCarId(int carId) {
      this.arguments.put("carId", carId);
      return this;
    }

    @NonNull
    public Builder setVin(@NonNull String vin) {
      // @NonNull is not enforced at runtime, so a null vin is rejected here as in fromBundle.
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getCarId() {
      // Before setCarId the key is absent, and unboxing the null from the map throws
      // NullPointerException.
      return (int) arguments.get("carId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVin() {
      return (String) arguments.get("vin");
    }
  }
}
