/*
 * Carries the one required ServiceHistoryModel argument of the service history details screen
 * between a typed object and the Bundle or SavedStateHandle that navigation stores. The receiving
 * side calls fromBundle or fromSavedStateHandle, and the sending side fills a Builder and calls
 * build. Every path keeps the value in a private HashMap under the key "serviceHistoryModel". The
 * readers and the Builder reject a missing or null model with IllegalArgumentException, so
 * instances made here hold a non-null model. toBundle and toSavedStateHandle write it back under
 * the same key.
 */
package ru.melrelix.android.presentation_mvvm.services.service_history.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.presentation_mvvm.services.service_history.ServiceHistoryModel;

public class ServiceHistoryDetailsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ServiceHistoryDetailsFragmentArgs() {
    }

    /**
     * Copies the map so that later changes to a Builder's map do not reach an instance already
     * built.
     */
    private ServiceHistoryDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the model from navigation arguments. It throws IllegalArgumentException if the key is
     * absent or maps to null, and UnsupportedOperationException if the model type is neither
     * Parcelable nor Serializable.
     */
    public static ServiceHistoryDetailsFragmentArgs fromBundle(Bundle bundle) {
        ServiceHistoryDetailsFragmentArgs __result = new ServiceHistoryDetailsFragmentArgs();
        // The Bundle must use this class's loader before get; otherwise unmarshalling the app's
        // ServiceHistoryModel class from a parcel can fail with a class-not-found error.
        bundle.setClassLoader(ServiceHistoryDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("serviceHistoryModel")) {
            // Rejects a model type that a Bundle cannot hold before the value is read and cast.
            if (Parcelable.class.isAssignableFrom(ServiceHistoryModel.class) || Serializable.class.isAssignableFrom(ServiceHistoryModel.class)) {
                ServiceHistoryModel serviceHistoryModel = (ServiceHistoryModel) bundle.get("serviceHistoryModel");
                if (serviceHistoryModel != null) {
                    __result.arguments.put("serviceHistoryModel", serviceHistoryModel);
                } else {
                    throw new IllegalArgumentException("Argument \"serviceHistoryModel\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ServiceHistoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"serviceHistoryModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Makes the same missing and null checks as fromBundle, but sets no class loader and does not
     * test the type.
     */
    public static ServiceHistoryDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ServiceHistoryDetailsFragmentArgs __result = new ServiceHistoryDetailsFragmentArgs();
        if (savedStateHandle.contains("serviceHistoryModel")) {
            ServiceHistoryModel serviceHistoryModel = (ServiceHistoryModel) savedStateHandle.get("serviceHistoryModel");
            if (serviceHistoryModel != null) {
                __result.arguments.put("serviceHistoryModel", serviceHistoryModel);
            } else {
                throw new IllegalArgumentException("Argument \"serviceHistoryModel\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"serviceHistoryModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns the stored model, or null only if the key were absent, which the factories and the
     * Builder do not allow.
     */
    public ServiceHistoryModel getServiceHistoryModel() {
        return (ServiceHistoryModel) this.arguments.get("serviceHistoryModel");
    }

    /**
     * Writes the model under "serviceHistoryModel", as a Parcelable when ServiceHistoryModel
     * implements Parcelable and otherwise as a Serializable; the key is skipped if it is absent.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("serviceHistoryModel")) {
            ServiceHistoryModel serviceHistoryModel = (ServiceHistoryModel) this.arguments.get("serviceHistoryModel");
            // The null test sends a null value down the Parcelable branch, where Class.cast
            // accepts null, so a null model never reaches the type exception.
            if (Parcelable.class.isAssignableFrom(ServiceHistoryModel.class) || serviceHistoryModel == null) {
                __result.putParcelable("serviceHistoryModel", (Parcelable) Parcelable.class.cast(serviceHistoryModel));
            } else if (Serializable.class.isAssignableFrom(ServiceHistoryModel.class)) {
                __result.putSerializable("serviceHistoryModel", (Serializable) Serializable.class.cast(serviceHistoryModel));
            } else {
                throw new UnsupportedOperationException(ServiceHistoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Mirrors toBundle but fills a new SavedStateHandle, choosing Parcelable or Serializable with
     * the same test.
     */
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("serviceHistoryModel")) {
            ServiceHistoryModel serviceHistoryModel = (ServiceHistoryModel) this.arguments.get("serviceHistoryModel");
            if (Parcelable.class.isAssignableFrom(ServiceHistoryModel.class) || serviceHistoryModel == null) {
                __result.set("serviceHistoryModel", (Parcelable) Parcelable.class.cast(serviceHistoryModel));
            } else if (Serializable.class.isAssignableFrom(ServiceHistoryModel.class)) {
                __result.set("serviceHistoryModel", (Serializable) Serializable.class.cast(serviceHistoryModel));
            } else {
                throw new UnsupportedOperationException(ServiceHistoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ServiceHistoryDetailsFragmentArgs that = (ServiceHistoryDetailsFragmentArgs) object;
        // Two instances differ if only one holds the key; otherwise the models are compared with
        // equals, and two null models count as equal.
        if (this.arguments.containsKey("serviceHistoryModel") != that.arguments.containsKey("serviceHistoryModel")) {
            return false;
        }
        return getServiceHistoryModel() != null ? getServiceHistoryModel().equals(that.getServiceHistoryModel()) : that.getServiceHistoryModel() == null;
    }

    /**
     * Starts from 1 and folds in the model hash: a model hash of 5 gives 31 * 1 + 5 = 36, and a
     * null model gives 31.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getServiceHistoryModel() != null ? getServiceHistoryModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ServiceHistoryDetailsFragmentArgs{serviceHistoryModel=" + getServiceHistoryModel() + "}";
    }

    /**
     * Collects the argument on the sending side. The first constructor demands a non-null model,
     * so build can hand the map to the private constructor without further checks.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(ServiceHistoryModel serviceHistoryModel) {
            if (serviceHistoryModel != null) {
                this.arguments.put("serviceHistoryModel", serviceHistoryModel);
                return;
            }
            throw new IllegalArgumentException("Argument \"serviceHistoryModel\" is marked as non-null but was passed a null value.");
        }

        /**
         * Copies the entries of an existing instance; the model object itself is shared, not
         * cloned, because HashMap.putAll copies references.
         */
        public Builder(ServiceHistoryDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public ServiceHistoryDetailsFragmentArgs build() {
            ServiceHistoryDetailsFragmentArgs result = new ServiceHistoryDetailsFragmentArgs(this.arguments);
            return result;
        }

        /**
         * Replaces the model and returns this builder for chaining; null throws, which keeps the
         * non-null rule.
         */
        public Builder setServiceHistoryModel(ServiceHistoryModel serviceHistoryModel) {
            if (serviceHistoryModel != null) {
                this.arguments.put("serviceHistoryModel", serviceHistoryModel);
                return this;
            }
            throw new IllegalArgumentException("Argument \"serviceHistoryModel\" is marked as non-null but was passed a null value.");
        }

        public ServiceHistoryModel getServiceHistoryModel() {
            return (ServiceHistoryModel) this.arguments.get("serviceHistoryModel");
        }
    }
}
