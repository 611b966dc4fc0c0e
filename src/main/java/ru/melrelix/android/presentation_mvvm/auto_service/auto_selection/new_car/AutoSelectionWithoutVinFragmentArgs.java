/*
 * Carries the single required argument of the no-VIN selection screen, an array of car types, in
 * and out of a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw when
 * "carTypes" is missing or null, so a built instance always holds an array. Builder offers a
 * second way in, either from scratch or by copying an existing instance. toBundle and
 * toSavedStateHandle write the array back under the same key.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection.new_car;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class AutoSelectionWithoutVinFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle, fromSavedStateHandle or Builder.build.
     */
    private final HashMap arguments = new HashMap();

    private AutoSelectionWithoutVinFragmentArgs() {
    }

    /**
     * putAll copies the builder's entries into this instance's own map, so later
     * Builder.setCarTypes calls do not change an already built instance; the array object itself
     * is shared.
     */
    private AutoSelectionWithoutVinFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AutoSelectionWithoutVinFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AutoSelectionWithoutVinFragmentArgs __result = new AutoSelectionWithoutVinFragmentArgs();
        // Sets the class loader so the Bundle can unparcel the app's CarTypeModelParcelable
        // elements.
        bundle.setClassLoader(AutoSelectionWithoutVinFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("carTypes")) {
            CarTypeModelParcelable[] carTypes;
            // getParcelableArray returns a Parcelable[], which cannot be cast to
            // CarTypeModelParcelable[], so the elements are copied into a typed array of the same
            // length, e.g. 3 elements into new CarTypeModelParcelable[3]; arraycopy throws
            // ArrayStoreException if any element is another type.
            Parcelable[] __array = bundle.getParcelableArray("carTypes");
            if (__array != null) {
                carTypes = new CarTypeModelParcelable[__array.length];
                System.arraycopy(__array, 0, carTypes, 0, __array.length);
            } else {
                carTypes = null;
            }

            // A key that is present but holds null is rejected just like a missing key.
            if (carTypes == null) {
                throw new IllegalArgumentException("Argument \"carTypes\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("carTypes", carTypes);
                return __result;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"carTypes\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public static AutoSelectionWithoutVinFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AutoSelectionWithoutVinFragmentArgs __result = new AutoSelectionWithoutVinFragmentArgs();
        if (savedStateHandle.contains("carTypes")) {
            // A SavedStateHandle holds the object itself rather than a parcelled copy, so a direct
            // cast is enough; a value of another type fails with ClassCastException.
            CarTypeModelParcelable[] carTypes = (CarTypeModelParcelable[]) savedStateHandle.get("carTypes");
            if (carTypes == null) {
                throw new IllegalArgumentException("Argument \"carTypes\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("carTypes", carTypes);
                return __result;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"carTypes\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public CarTypeModelParcelable[] getCarTypes() {
        return (CarTypeModelParcelable[]) this.arguments.get("carTypes");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("carTypes")) {
            CarTypeModelParcelable[] carTypes = (CarTypeModelParcelable[]) this.arguments.get("carTypes");
            __result.putParcelableArray("carTypes", carTypes);
        }

        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("carTypes")) {
            CarTypeModelParcelable[] carTypes = (CarTypeModelParcelable[]) this.arguments.get("carTypes");
            __result.set("carTypes", carTypes);
        }

        return __result;
    }

    /**
     * Uses Object.equals on the arrays, i.e. identity; two instances from separate but
     * equal-content arrays are unequal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            AutoSelectionWithoutVinFragmentArgs that = (AutoSelectionWithoutVinFragmentArgs) object;
            if (this.arguments.containsKey("carTypes") != that.arguments.containsKey("carTypes")) {
                return false;
            } else if (this.getCarTypes() != null) {
                return this.getCarTypes().equals(that.getCarTypes());
            } else {
                return that.getCarTypes() == null;
            }
        } else {
            return false;
        }
    }

    /**
     * Arrays.hashCode folds the element hash codes, giving 0 for a null array.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + Arrays.hashCode(this.getCarTypes());
        return result;
    }

    public String toString() {
        return "AutoSelectionWithoutVinFragmentArgs{carTypes=" + this.getCarTypes() + "}";
    }

    /**
     * Mutable builder with its own map; each build() call makes a new instance from a copy of that
     * map.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's entries, so edits on the builder do not reach the original
         * instance.
         */
        public Builder(AutoSelectionWithoutVinFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull CarTypeModelParcelable[] carTypes) {
            this.arguments = new HashMap();
            if (carTypes == null) {
                throw new IllegalArgumentException("Argument \"carTypes\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("carTypes", carTypes);
            }
        }

        @NonNull
        public AutoSelectionWithoutVinFragmentArgs build() {
            AutoSelectionWithoutVinFragmentArgs result = new AutoSelectionWithoutVinFragmentArgs(this.arguments);
            return result;
        }

        @NonNull
        public AutoSelectionWithoutVinFragmentArgs.Builder setCarTypes(@NonNull CarTypeModelParcelable[] carTypes) {
            if (carTypes == null) {
                throw new IllegalArgumentException("Argument \"carTypes\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("carTypes", carTypes);
                return this;
            }
        }

        @NonNull
        public CarTypeModelParcelable[] getCarTypes() {
            return (CarTypeModelParcelable[]) this.arguments.get("carTypes");
        }
    }
}
