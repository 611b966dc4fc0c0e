/*
 * Restores and saves the optional CarDetailsData argument of the no-VIN screen under the key
 * "carDetailsData". The value lives in a private map that the conversions, equals and hashCode all
 * read. Reading from a Bundle or SavedStateHandle always leaves the key present, holding null if
 * the source lacked it; a Builder instance has the key only if its setter ran. Writing back uses
 * putParcelable for a Parcelable type or a null value, and putSerializable for a Serializable
 * type, always under the same key fromBundle reads.
 */
package ru.melrelix.android.presentation_mvvm.garage.add;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class AddingCarWithoutVinFragmentArgs implements NavArgs {
  /**
   * Key presence is part of the state: toBundle, toSavedStateHandle and equals each branch on
   * containsKey.
   */
  private final HashMap arguments = new HashMap();

  private AddingCarWithoutVinFragmentArgs() {
  }

  private AddingCarWithoutVinFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so a Builder reused after build() does not change instances it already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddingCarWithoutVinFragmentArgs fromBundle(Bundle bundle) {
    AddingCarWithoutVinFragmentArgs __result = new AddingCarWithoutVinFragmentArgs();
    // Needed before bundle.get so that an unparcelled CarDetailsData is loaded with the app's
    // class loader.
    bundle.setClassLoader(AddingCarWithoutVinFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("carDetailsData")) {
      if (Parcelable.class.isAssignableFrom(CarDetailsData.class) || 
          Serializable.class.isAssignableFrom(CarDetailsData.class)) {
        // bundle.get returns whatever was stored; a value of another type makes this cast throw
        // ClassCastException.
        CarDetailsData carDetailsData = (CarDetailsData) bundle.get("carDetailsData");
        __result.arguments.put("carDetailsData", carDetailsData);
      } else {
        throw new UnsupportedOperationException(CarDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as null rather than left out, so toBundle on this instance writes
      // the key back, holding null.
      __result.arguments.put("carDetailsData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AddingCarWithoutVinFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AddingCarWithoutVinFragmentArgs __result = new AddingCarWithoutVinFragmentArgs();
    if (savedStateHandle.contains("carDetailsData")) {
      CarDetailsData carDetailsData = (CarDetailsData) savedStateHandle.get("carDetailsData");
      __result.arguments.put("carDetailsData", carDetailsData);
    } else {
      __result.arguments.put("carDetailsData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CarDetailsData getCarDetailsData() {
    return (CarDetailsData) arguments.get("carDetailsData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("carDetailsData")) {
      CarDetailsData carDetailsData = (CarDetailsData) arguments.get("carDetailsData");
      // Checking both the class and the null value lets null go through putParcelable;
      // Parcelable.class.cast(null) is null.
      if (Parcelable.class.isAssignableFrom(CarDetailsData.class) || carDetailsData == null) {
        __result.putParcelable("carDetailsData", Parcelable.class.cast(carDetailsData));
      } else if (Serializable.class.isAssignableFrom(CarDetailsData.class)) {
        __result.putSerializable("carDetailsData", Serializable.class.cast(carDetailsData));
      } else {
        throw new UnsupportedOperationException(CarDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only an instance from a Builder without setCarDetailsData reaches here.
      __result.putSerializable("carDetailsData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("carDetailsData")) {
      CarDetailsData carDetailsData = (CarDetailsData) arguments.get("carDetailsData");
      if (Parcelable.class.isAssignableFrom(CarDetailsData.class) || carDetailsData == null) {
        // The cast only checks the type; set receives the same object either way.
        __result.set("carDetailsData", Parcelable.class.cast(carDetailsData));
      } else if (Serializable.class.isAssignableFrom(CarDetailsData.class)) {
        __result.set("carDetailsData", Serializable.class.cast(carDetailsData));
      } else {
        throw new UnsupportedOperationException(CarDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("carDetailsData", null);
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
    AddingCarWithoutVinFragmentArgs that = (AddingCarWithoutVinFragmentArgs) object;
    // fromBundle(new Bundle()) and new Builder().build() are unequal here, since only the first
    // holds the key, though both give null values.
    if (arguments.containsKey("carDetailsData") != that.arguments.containsKey("carDetailsData")) {
      return false;
    }
    if (getCarDetailsData() != null ? !getCarDetailsData().equals(that.getCarDetailsData()) : that.getCarDetailsData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null value the hash is 31*1+0 = 31, so the two unequal instances above share it.
    result = 31 * result + (getCarDetailsData() != null ? getCarDetailsData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddingCarWithoutVinFragmentArgs{"
        + "carDetailsData=" + getCarDetailsData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies every entry of the original, including an explicit null key, so build() without
     * changes yields an equal instance.
     */
    public Builder(AddingCarWithoutVinFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public AddingCarWithoutVinFragmentArgs build() {
      AddingCarWithoutVinFragmentArgs result = new AddingCarWithoutVinFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCarDetailsData(@Nullable CarDetailsData carDetailsData) {
      // Passing null still puts the key, making the built instance equal to one read from a Bundle
      // without the key.
      this.arguments.put("carDetailsData", carDetailsData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CarDetailsData getCarDetailsData() {
      return (CarDetailsData) arguments.get("carDetailsData");
    }
  }
}
