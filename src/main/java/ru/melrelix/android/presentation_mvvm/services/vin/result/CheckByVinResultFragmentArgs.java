/*
 * Carries the navigation arguments for the VIN check result screen. The first is an optional
 * CarData under "carModel". The second is a required, non-null CampaignInfo array under
 * "campaigns". fromBundle and fromSavedStateHandle default a missing carModel to null but throw
 * IllegalArgumentException when campaigns is missing or null. toBundle and toSavedStateHandle
 * write the map back under the same keys. The nested Builder needs the array up front unless it
 * copies an existing instance, so every instance it builds holds "campaigns".
 */
package ru.melrelix.android.presentation_mvvm.services.vin.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo;
import ru.melrelix.android.presentation_mvvm.services.vin.select_car.CarData;

public class CheckByVinResultFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value: carModel may be null, and campaigns is always present
     * and non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CheckByVinResultFragmentArgs() {
    }

    /**
     * Copies the builder's entries. The campaigns array itself is shared, not duplicated.
     */
    private CheckByVinResultFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static CheckByVinResultFragmentArgs fromBundle(Bundle bundle) {
        CheckByVinResultFragmentArgs __result = new CheckByVinResultFragmentArgs();
        // Lets the bundle unmarshal app-defined Parcelable values such as CarData and the
        // CampaignInfo elements with this app's classes.
        bundle.setClassLoader(CheckByVinResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("carModel")) {
            if (Parcelable.class.isAssignableFrom(CarData.class) || Serializable.class.isAssignableFrom(CarData.class)) {
                CarData carModel = (CarData) bundle.get("carModel");
                __result.arguments.put("carModel", carModel);
            } else {
                throw new UnsupportedOperationException(CarData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing carModel is recorded as an explicit null, so the key is present for
            // equals.
            __result.arguments.put("carModel", null);
        }
        if (bundle.containsKey("campaigns")) {
            CampaignInfo[] campaigns;
            // A bundle returns Parcelable[], which cannot be cast to CampaignInfo[]. Each element
            // is therefore copied into a new array of the same length, for example 3 elements into
            // a CampaignInfo[3]. arraycopy throws ArrayStoreException if any element is not a
            // CampaignInfo.
            Parcelable[] __array = bundle.getParcelableArray("campaigns");
            if (__array != null) {
                campaigns = new CampaignInfo[__array.length];
                System.arraycopy(__array, 0, campaigns, 0, __array.length);
            } else {
                campaigns = null;
            }
            // Only a null array is rejected; an empty array of length 0 passes and is stored.
            if (campaigns == null) {
                throw new IllegalArgumentException("Argument \"campaigns\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("campaigns", campaigns);
        } else {
            // Unlike carModel, campaigns has no fallback, so a bundle without it cannot produce an
            // instance.
            throw new IllegalArgumentException("Required argument \"campaigns\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static CheckByVinResultFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CheckByVinResultFragmentArgs __result = new CheckByVinResultFragmentArgs();
        if (savedStateHandle.contains("carModel")) {
            CarData carModel = (CarData) savedStateHandle.get("carModel");
            __result.arguments.put("carModel", carModel);
        } else {
            __result.arguments.put("carModel", null);
        }
        if (savedStateHandle.contains("campaigns")) {
            // The handle keeps the array object itself, so it is cast directly instead of being
            // copied element by element.
            CampaignInfo[] campaigns = (CampaignInfo[]) savedStateHandle.get("campaigns");
            if (campaigns == null) {
                throw new IllegalArgumentException("Argument \"campaigns\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("campaigns", campaigns);
        } else {
            throw new IllegalArgumentException("Required argument \"campaigns\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CarData getCarModel() {
        return (CarData) arguments.get("carModel");
    }

    @SuppressWarnings("unchecked")
    public CampaignInfo[] getCampaigns() {
        // Returns the stored array, not a copy, so changes to its elements are visible through
        // this instance.
        return (CampaignInfo[]) arguments.get("campaigns");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("carModel")) {
            CarData carModel = (CarData) arguments.get("carModel");
            // A null carModel takes this branch whatever CarData's type, and the key is written
            // with a null value.
            if (Parcelable.class.isAssignableFrom(CarData.class) || carModel == null) {
                __result.putParcelable("carModel", Parcelable.class.cast(carModel));
            } else if (Serializable.class.isAssignableFrom(CarData.class)) {
                __result.putSerializable("carModel", Serializable.class.cast(carModel));
            } else {
                throw new UnsupportedOperationException(CarData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writes the key with a null value so fromBundle reads back null instead of seeing no
            // key.
            __result.putSerializable("carModel", null);
        }
        if (arguments.containsKey("campaigns")) {
            CampaignInfo[] campaigns = (CampaignInfo[]) arguments.get("campaigns");
            // Written as a Parcelable array to match the getParcelableArray call in fromBundle. If
            // the key is ever absent, nothing is written, and fromBundle on the result would
            // throw.
            __result.putParcelableArray("campaigns", (Parcelable[]) campaigns);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("carModel")) {
            CarData carModel = (CarData) arguments.get("carModel");
            if (Parcelable.class.isAssignableFrom(CarData.class) || carModel == null) {
                __result.set("carModel", Parcelable.class.cast(carModel));
            } else if (Serializable.class.isAssignableFrom(CarData.class)) {
                __result.set("carModel", Serializable.class.cast(carModel));
            } else {
                throw new UnsupportedOperationException(CarData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("carModel", null);
        }
        if (arguments.containsKey("campaigns")) {
            CampaignInfo[] campaigns = (CampaignInfo[]) arguments.get("campaigns");
            // The array is stored by reference, and fromSavedStateHandle casts it straight back to
            // CampaignInfo[].
            __result.set("campaigns", campaigns);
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
        CheckByVinResultFragmentArgs that = (CheckByVinResultFragmentArgs) object;
        if (arguments.containsKey("carModel") != that.arguments.containsKey("carModel")) {
            return false;
        }
        if (getCarModel() != null ? !getCarModel().equals(that.getCarModel()) : that.getCarModel() != null) {
            return false;
        }
        if (arguments.containsKey("campaigns") != that.arguments.containsKey("campaigns")) {
            return false;
        }
        if (getCampaigns() != null ? !getCampaigns().equals(that.getCampaigns()) : that.getCampaigns() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCarModel() != null ? getCarModel().hashCode() : 0);
        // Arrays.hashCode folds in each element's hash in order and gives 0 for a null array.
        result = 31 * result + Arrays.hashCode(getCampaigns());
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "CheckByVinResultFragmentArgs{"
                + "carModel=" + getCarModel()
                + ", campaigns=" + getCampaigns()
                + "}";
    }

    /**
     * Mutable accumulator for arguments; setters return this for chaining, and build copies the
     * map into a new instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(CheckByVinResultFragmentArgs original) {
            // Copies the original's entries, including its campaigns array reference.
            this.arguments.putAll(original.arguments);
        }

        /**
         * The required array is taken here, so every builder made this way already holds
         * "campaigns" before build.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull CampaignInfo[] campaigns) {
            if (campaigns == null) {
                throw new IllegalArgumentException("Argument \"campaigns\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("campaigns", campaigns);
        }

        @NonNull
        public CheckByVinResultFragmentArgs build() {
            CheckByVinResultFragmentArgs result = new CheckByVinResultFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCarModel(@Nullable CarData carModel) {
            // Null is allowed and stored as an explicit entry.
            arguments.put("carModel", carModel);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCampaigns(@NonNull CampaignInfo[] campaigns) {
            // Rejects null at run time, since the annotation alone does not stop it.
            if (campaigns == null) {
                throw new IllegalArgumentException("Argument \"campaigns\" is marked as non-null but was passed a null value.");
            }
            arguments.put("campaigns", campaigns);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public CarData getCarModel() {
            return (CarData) arguments.get("carModel");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CampaignInfo[] getCampaigns() {
            // Non-null for builders made through either constructor, as long as the original came
            // from this class's readers or from a builder.
            return (CampaignInfo[]) arguments.get("campaigns");
        }
    }
}
