/*
 * Holds one optional navigation argument, a CarDetailsData under the key "carDetailsData", in a
 * private map and converts it to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle always put the key into the map, storing null when the source lacks it. The
 * Builder only puts the key when setCarDetailsData is called. toBundle and toSavedStateHandle
 * write the value as Parcelable when the type is Parcelable or the value is null, and as
 * Serializable otherwise.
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

public class AddingCarDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; whether "carDetailsData" is present matters to equals and the
   * to* methods, not only its value.
   */
  private final HashMap arguments = new HashMap();

  private AddingCarDetailsFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder's map do not reach this instance.
   */
  private AddingCarDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddingCarDetailsFragmentArgs fromBundle(Bundle bundle) {
    AddingCarDetailsFragmentArgs __result = new AddingCarDetailsFragmentArgs();
    // Set before reading so that the app's own classes can be rebuilt when the stored value is
    // unparcelled.
    bundle.setClassLoader(AddingCarDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("carDetailsData")) {
      // The test is on the class, not the value, so every call takes the same branch; a null
      // stored value passes and is kept as null.
      if (Parcelable.class.isAssignableFrom(CarDetailsData.class) || 
          Serializable.class.isAssignableFrom(CarDetailsData.class)) {
        CarDetailsData carDetailsData = (CarDetailsData) bundle.get("carDetailsData");
        __result.arguments.put("carDetailsData", carDetailsData);
      } else {
        throw new UnsupportedOperationException(CarDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key becomes an explicit null entry, so equals treats the key as present.
      __result.arguments.put("carDetailsData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AddingCarDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AddingCarDetailsFragmentArgs __result = new AddingCarDetailsFragmentArgs();
    if (savedStateHandle.contains("carDetailsData")) {
      // No type check here; a stored value of another type makes this cast throw
      // ClassCastException.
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
      // A null value also takes this branch and is written with putParcelable;
      // Parcelable.class.cast(null) returns null instead of throwing.
      if (Parcelable.class.isAssignableFrom(CarDetailsData.class) || carDetailsData == null) {
        __result.putParcelable("carDetailsData", Parcelable.class.cast(carDetailsData));
      } else if (Serializable.class.isAssignableFrom(CarDetailsData.class)) {
        __result.putSerializable("carDetailsData", Serializable.class.cast(carDetailsData));
      } else {
        throw new UnsupportedOperationException(CarDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for an instance from a Builder whose setter never ran; the key is still
      // written, holding null.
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
    AddingCarDetailsFragmentArgs that = (AddingCarDetailsFragmentArgs) object;
    // new Builder().build() and fromBundle(new Bundle()) differ here, since only the second holds
    // the key, though both return null from getCarDetailsData.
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
    // Only the value feeds the hash, so those two unequal instances both hash to 31 (31*1+0).
    result = 31 * result + (getCarDetailsData() != null ? getCarDetailsData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddingCarDetailsFragmentArgs{"
        + "carDetailsData=" + getCarDetailsData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies every entry, including an explicit null key, so build() with no setter calls gives an
     * equal instance.
     */
    public Builder(AddingCarDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public AddingCarDetailsFragmentArgs build() {
      AddingCarDetailsFragmentArgs result = new AddingCarDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCarDetailsData(@Nullable CarDetailsData carDetailsData) {
      // Null still makes the key present, unlike never calling this setter.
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
