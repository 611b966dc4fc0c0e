/*
 * Carries the required lineup argument, an array of CarInfo, for the lineup list screen under the
 * key "lineup", using the same map-backed pattern as the details arguments. fromBundle reads a
 * Parcelable array and copies it into a CarInfo array, while toBundle writes the array back with
 * putParcelableArray. fromSavedStateHandle and toSavedStateHandle store the array object directly.
 * The Builder checks for null and passes its map to the private constructor when build is called.
 */
package ru.melrelix.android.presentation_mvvm.lineup.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

import ru.melrelix.android.data.domain.CarInfo;

public class LineupListFragmentArgs implements NavArgs {
    @SuppressWarnings("ConstantConditions")
    private final HashMap arguments = new HashMap();

    private LineupListFragmentArgs() {
    }

    private LineupListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LineupListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LineupListFragmentArgs __result = new LineupListFragmentArgs();
        bundle.setClassLoader(LineupListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("lineup")) {
            CarInfo[] lineup;
            // The bundle gives back an array typed Parcelable[], so its elements are copied into a
            // new CarInfo array; System.arraycopy throws ArrayStoreException if any element is not
            // a CarInfo. An empty stored array gives an empty lineup, which is accepted.
            Parcelable[] __array = (Parcelable[]) bundle.getParcelableArray("lineup");
            if (__array != null) {
                lineup = new CarInfo[__array.length];
                System.arraycopy(__array, 0, lineup, 0, __array.length);
            } else {
                lineup = null;
            }
            // A null here means the key held null, which is rejected just like the missing key in
            // the else branch, so getLineup is non-null for an instance from this factory.
            if (lineup == null) {
                throw new IllegalArgumentException("Argument \"lineup\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("lineup", lineup);
        } else {
            throw new IllegalArgumentException("Required argument \"lineup\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static LineupListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        LineupListFragmentArgs __result = new LineupListFragmentArgs();
        if (savedStateHandle.contains("lineup")) {
            CarInfo[] lineup;
            // The array object is taken as stored, with no element copying or type conversion.
            lineup = savedStateHandle.get("lineup");
            if (lineup == null) {
                throw new IllegalArgumentException("Argument \"lineup\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("lineup", lineup);
        } else {
            throw new IllegalArgumentException("Required argument \"lineup\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CarInfo[] getLineup() {
        // Returns the stored array itself, so changes to its elements show through everywhere this
        // instance is held.
        return (CarInfo[]) arguments.get("lineup");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("lineup")) {
            CarInfo[] lineup = (CarInfo[]) arguments.get("lineup");
            // Passing CarInfo[] where a Parcelable array is expected requires CarInfo to be
            // Parcelable; the array is written as is.
            __result.putParcelableArray("lineup", lineup);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("lineup")) {
            CarInfo[] lineup = (CarInfo[]) arguments.get("lineup");
            __result.set("lineup", lineup);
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
        LineupListFragmentArgs that = (LineupListFragmentArgs) object;
        if (arguments.containsKey("lineup") != that.arguments.containsKey("lineup")) {
            return false;
        }
        // Arrays use Object.equals, which is reference identity, so two instances match here only
        // when they hold the same array object.
        if (getLineup() != null ? !getLineup().equals(that.getLineup()) : that.getLineup() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode combines element hashes in order and gives 0 for null; an empty lineup
        // hashes to 1, so the result is 31 * 1 + 1 = 32.
        result = 31 * result + Arrays.hashCode(getLineup());
        return result;
    }

    @Override
    public String toString() {
        // Concatenating an array prints its type and identity hash, not the CarInfo elements.
        return "LineupListFragmentArgs{"
                + "lineup=" + getLineup()
                + "}";
    }

    @SuppressWarnings("JavaDoc")
    public static final class Builder {
        @SuppressWarnings("ConstantConditions")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull LineupListFragmentArgs original) {
            // Only the map entry is copied; the builder and the original share the same array
            // object.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CarInfo[] lineup) {
            // Rejecting null here keeps build from producing an instance whose getLineup returns
            // null.
            if (lineup == null) {
                throw new IllegalArgumentException("Argument \"lineup\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lineup", lineup);
        }

        @NonNull
        public LineupListFragmentArgs build() {
            LineupListFragmentArgs result = new LineupListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setLineup(@NonNull CarInfo[] lineup) {
            if (lineup == null) {
                throw new IllegalArgumentException("Argument \"lineup\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lineup", lineup);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CarInfo[] getLineup() {
            return (CarInfo[]) arguments.get("lineup");
        }
    }
}
