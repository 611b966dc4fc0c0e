/*
 * Carries the single "mode" navigation argument for the work selection screen, kept under the
 * string key "mode" in a private map. Values come in through fromBundle, fromSavedStateHandle or
 * the Builder, and go out through getMode, toBundle or toSavedStateHandle, so the key string must
 * match on both sides. When "mode" is absent, every reader and writer falls back to
 * ServiceRecordFragmentMode.NORMAL. A present but null value is rejected on input.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.work_selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.presentation_mvvm.auto_service.ServiceRecordFragmentMode;

public class WorkSelectionFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    private WorkSelectionFragmentArgs() {
    }

    @SuppressWarnings("unused")
    private WorkSelectionFragmentArgs(HashMap variables) {
        this.arguments.putAll(variables);
    }

    public static WorkSelectionFragmentArgs fromBundle(Bundle bundle) {
        WorkSelectionFragmentArgs __result = new WorkSelectionFragmentArgs();
        // Sets the class loader before reading so the bundle can rebuild a
        // ServiceRecordFragmentMode value stored as a Parcelable or Serializable.
        bundle.setClassLoader(WorkSelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mode")) {
            // Reading is supported only if ServiceRecordFragmentMode is Parcelable or
            // Serializable; otherwise the call throws UnsupportedOperationException whenever the
            // key is present.
            if (Parcelable.class.isAssignableFrom(ServiceRecordFragmentMode.class) || Serializable.class.isAssignableFrom(ServiceRecordFragmentMode.class)) {
                ServiceRecordFragmentMode mode = (ServiceRecordFragmentMode) bundle.get("mode");
                // A key present with a null value is an error, unlike a missing key, which falls
                // back to NORMAL below.
                if (mode == null) {
                    throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("mode", mode);
            } else {
                throw new UnsupportedOperationException(ServiceRecordFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("mode", ServiceRecordFragmentMode.NORMAL);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static WorkSelectionFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        WorkSelectionFragmentArgs __result = new WorkSelectionFragmentArgs();
        if (savedStateHandle.contains("mode")) {
            // The value is cast straight from the handle with no class loader step, so a stored
            // object of another type fails with ClassCastException.
            ServiceRecordFragmentMode mode = (ServiceRecordFragmentMode) savedStateHandle.get("mode");
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mode", mode);
        } else {
            __result.arguments.put("mode", ServiceRecordFragmentMode.NORMAL);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ServiceRecordFragmentMode getMode() {
        // Returns null only for an instance from a Builder on which setMode was never called; both
        // from methods always store a value.
        return (ServiceRecordFragmentMode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("mode")) {
            ServiceRecordFragmentMode mode = (ServiceRecordFragmentMode) this.arguments.get("mode");
            // Parcelable is preferred when the type allows it; a null mode also takes this branch,
            // since casting null succeeds for any type.
            if (Parcelable.class.isAssignableFrom(ServiceRecordFragmentMode.class) || mode == null) {
                __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(ServiceRecordFragmentMode.class)) {
                __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
            } else {
                throw new UnsupportedOperationException(ServiceRecordFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key still writes NORMAL, so the bundle always carries "mode" and reading
            // it back gives the same default.
            __result.putSerializable("mode", ServiceRecordFragmentMode.NORMAL);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("mode")) {
            ServiceRecordFragmentMode mode = (ServiceRecordFragmentMode) this.arguments.get("mode");
            // Uses the same branch order as toBundle, so both output forms store the value the
            // same way.
            if (Parcelable.class.isAssignableFrom(ServiceRecordFragmentMode.class) || mode == null) {
                __result.set("mode", (Parcelable) Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(ServiceRecordFragmentMode.class)) {
                __result.set("mode", (Serializable) Serializable.class.cast(mode));
            } else {
                throw new UnsupportedOperationException(ServiceRecordFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("mode", ServiceRecordFragmentMode.NORMAL);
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
        WorkSelectionFragmentArgs that = (WorkSelectionFragmentArgs) object;
        // An instance lacking the "mode" key never equals one that has it; when both have it, the
        // modes are compared with null-safe equals.
        if (this.arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes only the mode, starting from 1, so a null mode gives 31*1+0 = 31.
        result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WorkSelectionFragmentArgs{"
                + "mode=" + getMode()
                + "}";
    }

    /**
     * Mutable collector for the arguments. build copies the current map into a new instance, so
     * later setMode calls do not change instances already built.
     */
    public static final class Builder {
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unused")
        public Builder(WorkSelectionFragmentArgs original) {
            // Starts from a copy of another instance's entries, so only the values to change need
            // setting.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public WorkSelectionFragmentArgs build() {
            WorkSelectionFragmentArgs result = new WorkSelectionFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setMode(ServiceRecordFragmentMode mode) {
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mode", mode);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ServiceRecordFragmentMode getMode() {
            // Returns null until setMode is called, since the Builder has no default; NORMAL is
            // applied only when an instance is converted to a Bundle or handle.
            return (ServiceRecordFragmentMode) arguments.get("mode");
        }
    }
}
