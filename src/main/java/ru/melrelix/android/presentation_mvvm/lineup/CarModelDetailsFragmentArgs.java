/*
 * Holds the single required CarInfo argument of the car model details screen in a string-keyed
 * map. It converts that argument to and from a Bundle or a SavedStateHandle under the key
 * "carInfo". Reading goes through fromBundle or fromSavedStateHandle, which reject a missing or
 * null value, and writing goes through toBundle or toSavedStateHandle. The Builder fills its own
 * map of the same shape and hands it to the private map constructor. Every public entry point
 * checks for null, so an instance obtained through them holds a non-null CarInfo, which
 * getCarInfo, equals and hashCode rely on.
 */
package ru.melrelix.android.presentation_mvvm.lineup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.data.domain.CarInfo;

public class CarModelDetailsFragmentArgs implements NavArgs {
    @SuppressWarnings("ConstantConditions")
    private final HashMap arguments = new HashMap();

    private CarModelDetailsFragmentArgs() {
    }

    /**
     * Used only by Builder.build; putAll copies the entries, so later changes to the builder's map
     * do not reach this instance, though the CarInfo object itself is shared.
     */
    private CarModelDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CarModelDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CarModelDetailsFragmentArgs __result = new CarModelDetailsFragmentArgs();
        // Setting this class's loader lets the bundle find the app class CarInfo when get
        // unparcels the value below.
        bundle.setClassLoader(CarModelDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("carInfo")) {
            CarInfo carInfo;
            // The test depends only on the type CarInfo, so the same branch runs on every call;
            // the exception fires only if CarInfo implements neither interface.
            if (Parcelable.class.isAssignableFrom(CarInfo.class) || Serializable.class.isAssignableFrom(CarInfo.class)) {
                carInfo = (CarInfo) bundle.get("carInfo");
            } else {
                throw new UnsupportedOperationException(CarInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present with a null value is rejected just like a missing key, which
            // keeps getCarInfo non-null.
            if (carInfo == null) {
                throw new IllegalArgumentException("Argument \"carInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("carInfo", carInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"carInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CarModelDetailsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        CarModelDetailsFragmentArgs __result = new CarModelDetailsFragmentArgs();
        if (savedStateHandle.contains("carInfo")) {
            CarInfo carInfo;
            // No Parcelable or Serializable check is needed here, because the handle returns the
            // stored object as is and the assignment casts it to CarInfo.
            carInfo = savedStateHandle.get("carInfo");
            if (carInfo == null) {
                throw new IllegalArgumentException("Argument \"carInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("carInfo", carInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"carInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CarInfo getCarInfo() {
        // Returns null only for an instance made without the key, which the public factories and
        // the Builder do not produce.
        return (CarInfo) arguments.get("carInfo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An instance without the key yields an empty bundle rather than an error.
        if (arguments.containsKey("carInfo")) {
            CarInfo carInfo = (CarInfo) arguments.get("carInfo");
            // Parcelable wins when CarInfo supports both; the null test sends a missing value to
            // putParcelable, since casting null succeeds for either type.
            if (Parcelable.class.isAssignableFrom(CarInfo.class) || carInfo == null) {
                __result.putParcelable("carInfo", Parcelable.class.cast(carInfo));
            } else if (Serializable.class.isAssignableFrom(CarInfo.class)) {
                __result.putSerializable("carInfo", Serializable.class.cast(carInfo));
            } else {
                throw new UnsupportedOperationException(CarInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("carInfo")) {
            CarInfo carInfo = (CarInfo) arguments.get("carInfo");
            if (Parcelable.class.isAssignableFrom(CarInfo.class) || carInfo == null) {
                __result.set("carInfo", Parcelable.class.cast(carInfo));
            } else if (Serializable.class.isAssignableFrom(CarInfo.class)) {
                __result.set("carInfo", Serializable.class.cast(carInfo));
            } else {
                throw new UnsupportedOperationException(CarInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CarModelDetailsFragmentArgs that = (CarModelDetailsFragmentArgs) object;
        // Key presence is compared first, so an instance holding the key with a null value differs
        // from one that lacks the key, even though getCarInfo returns null for both.
        if (arguments.containsKey("carInfo") != that.arguments.containsKey("carInfo")) {
            return false;
        }
        if (getCarInfo() != null ? !getCarInfo().equals(that.getCarInfo()) : that.getCarInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with a CarInfo hashing to 7 the result is 31 * 1 + 7 = 38; a null value
        // contributes 0, giving 31.
        result = 31 * result + (getCarInfo() != null ? getCarInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CarModelDetailsFragmentArgs{"
                + "carInfo=" + getCarInfo()
                + "}";
    }

    @SuppressWarnings("JavaDoc")
    public static final class Builder {
        @SuppressWarnings("ConstantConditions")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CarModelDetailsFragmentArgs original) {
            // Copies the original's entries into the builder's own map, so setCarInfo on the
            // builder leaves the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CarInfo carInfo) {
            if (carInfo == null) {
                throw new IllegalArgumentException("Argument \"carInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("carInfo", carInfo);
        }

        @NonNull
        public CarModelDetailsFragmentArgs build() {
            // Each call copies the current map into a new instance, so the builder can keep
            // changing without affecting results already built.
            CarModelDetailsFragmentArgs result = new CarModelDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCarInfo(@NonNull CarInfo carInfo) {
            // Same null rule as the factories, so build yields an instance with a non-null
            // CarInfo.
            if (carInfo == null) {
                throw new IllegalArgumentException("Argument \"carInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("carInfo", carInfo);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CarInfo getCarInfo() {
            return (CarInfo) arguments.get("carInfo");
        }
    }
}
