/*
 * Carries the two navigation arguments for the campaign details screen. The first is a non-null
 * Mode under "mode", which defaults to SERVICE_RECORD. The second is an optional CampaignInfo
 * under "campaignInfo". fromBundle and fromSavedStateHandle read those keys into a private
 * HashMap, fill any absent key with its default, and reject a mode that is present but null.
 * toBundle and toSavedStateHandle write the map back under the same keys. Because both
 * constructors are private, instances come only from the two static readers or from Builder.build,
 * which copies the builder's map.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo;

public class CampaignDetailsFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value. After fromBundle or fromSavedStateHandle both keys are
     * present, possibly with a null campaignInfo. An instance built by a Builder lacks "mode" when
     * setMode was never called, and getMode then returns null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CampaignDetailsFragmentArgs() {
    }

    /**
     * Copies the entries, so later setter calls on the builder do not change this instance; the
     * values themselves are shared.
     */
    private CampaignDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static CampaignDetailsFragmentArgs fromBundle(Bundle bundle) {
        CampaignDetailsFragmentArgs __result = new CampaignDetailsFragmentArgs();
        // Lets the bundle unmarshal app-defined Parcelable values such as CampaignInfo with this
        // app's classes before any value is read.
        bundle.setClassLoader(CampaignDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mode")) {
            // This check depends only on the declared class, so its outcome is fixed. If Mode
            // implemented neither interface, every bundle carrying "mode" would throw
            // UnsupportedOperationException here.
            if (Parcelable.class.isAssignableFrom(Mode.class) || Serializable.class.isAssignableFrom(Mode.class)) {
                Mode mode = (Mode) bundle.get("mode");
                if (mode == null) {
                    throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("mode", mode);
            } else {
                throw new UnsupportedOperationException(Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key falls back to the default, whereas an explicit null throws above. For
            // example, an empty bundle yields getMode() == SERVICE_RECORD and getCampaignInfo() ==
            // null.
            __result.arguments.put("mode", Mode.SERVICE_RECORD);
        }
        if (bundle.containsKey("campaignInfo")) {
            if (Parcelable.class.isAssignableFrom(CampaignInfo.class) || Serializable.class.isAssignableFrom(CampaignInfo.class)) {
                CampaignInfo campaignInfo = (CampaignInfo) bundle.get("campaignInfo");
                // Unlike mode, a null campaignInfo is accepted and stored as is.
                __result.arguments.put("campaignInfo", campaignInfo);
            } else {
                throw new UnsupportedOperationException(CampaignInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Stores an explicit null entry so the key counts as present; equals compares key
            // presence as well as values.
            __result.arguments.put("campaignInfo", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static CampaignDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CampaignDetailsFragmentArgs __result = new CampaignDetailsFragmentArgs();
        // Values are cast directly without the interface checks, so a value of another type under
        // either key fails with ClassCastException.
        if (savedStateHandle.contains("mode")) {
            Mode mode = (Mode) savedStateHandle.get("mode");
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mode", mode);
        } else {
            __result.arguments.put("mode", Mode.SERVICE_RECORD);
        }
        if (savedStateHandle.contains("campaignInfo")) {
            CampaignInfo campaignInfo = (CampaignInfo) savedStateHandle.get("campaignInfo");
            __result.arguments.put("campaignInfo", campaignInfo);
        } else {
            __result.arguments.put("campaignInfo", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Mode getMode() {
        // Returns null only for a Builder-built instance whose mode was never set.
        return (Mode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    public CampaignInfo getCampaignInfo() {
        return (CampaignInfo) arguments.get("campaignInfo");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("mode")) {
            Mode mode = (Mode) arguments.get("mode");
            // A null mode takes this branch whatever Mode's type, and Parcelable.class.cast(null)
            // returns null. The key is still written, with a null value.
            if (Parcelable.class.isAssignableFrom(Mode.class) || mode == null) {
                __result.putParcelable("mode", Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(Mode.class)) {
                __result.putSerializable("mode", Serializable.class.cast(mode));
            } else {
                throw new UnsupportedOperationException(Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Reached when the map has no "mode", for example after new Builder().build(). The
            // bundle then carries SERVICE_RECORD, so a fromBundle round trip turns that missing
            // mode into the default.
            __result.putSerializable("mode", Mode.SERVICE_RECORD);
        }
        if (arguments.containsKey("campaignInfo")) {
            CampaignInfo campaignInfo = (CampaignInfo) arguments.get("campaignInfo");
            if (Parcelable.class.isAssignableFrom(CampaignInfo.class) || campaignInfo == null) {
                __result.putParcelable("campaignInfo", Parcelable.class.cast(campaignInfo));
            } else if (Serializable.class.isAssignableFrom(CampaignInfo.class)) {
                __result.putSerializable("campaignInfo", Serializable.class.cast(campaignInfo));
            } else {
                throw new UnsupportedOperationException(CampaignInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writes the key with a null value, so fromBundle sees the key and reads back null.
            __result.putSerializable("campaignInfo", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Follows the same key-by-key rules as toBundle, storing into a fresh SavedStateHandle
        // through set.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("mode")) {
            Mode mode = (Mode) arguments.get("mode");
            if (Parcelable.class.isAssignableFrom(Mode.class) || mode == null) {
                __result.set("mode", Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(Mode.class)) {
                __result.set("mode", Serializable.class.cast(mode));
            } else {
                throw new UnsupportedOperationException(Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("mode", Mode.SERVICE_RECORD);
        }
        if (arguments.containsKey("campaignInfo")) {
            CampaignInfo campaignInfo = (CampaignInfo) arguments.get("campaignInfo");
            if (Parcelable.class.isAssignableFrom(CampaignInfo.class) || campaignInfo == null) {
                __result.set("campaignInfo", Parcelable.class.cast(campaignInfo));
            } else if (Serializable.class.isAssignableFrom(CampaignInfo.class)) {
                __result.set("campaignInfo", Serializable.class.cast(campaignInfo));
            } else {
                throw new UnsupportedOperationException(CampaignInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("campaignInfo", null);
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
        CampaignDetailsFragmentArgs that = (CampaignDetailsFragmentArgs) object;
        // Key presence is compared before values. An instance from new
        // Builder().setMode(m).build() is therefore unequal to one from new
        // Builder().setMode(m).setCampaignInfo(null).build(), even though both getters return the
        // same values.
        if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
            return false;
        }
        if (arguments.containsKey("campaignInfo") != that.arguments.containsKey("campaignInfo")) {
            return false;
        }
        if (getCampaignInfo() != null ? !getCampaignInfo().equals(that.getCampaignInfo()) : that.getCampaignInfo() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // Uses only the values, so instances that are equal always hash alike. With both values
        // null the result is 31 * (31 * 1 + 0) + 0 = 961.
        int result = 1;
        result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
        result = 31 * result + (getCampaignInfo() != null ? getCampaignInfo().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "CampaignDetailsFragmentArgs{"
                + "mode=" + getMode()
                + ", campaignInfo=" + getCampaignInfo()
                + "}";
    }

    /**
     * Mutable accumulator for arguments; each setter returns this for chaining, and build copies
     * the map into a new instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(CampaignDetailsFragmentArgs original) {
            // Copies the original's entries, so changes made through this builder leave the
            // original untouched.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        @NonNull
        public CampaignDetailsFragmentArgs build() {
            CampaignDetailsFragmentArgs result = new CampaignDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setMode(@NonNull Mode mode) {
            // The annotation alone does not stop a null at run time, so the check rejects it here
            // before it reaches the map.
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            arguments.put("mode", mode);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCampaignInfo(@Nullable CampaignInfo campaignInfo) {
            arguments.put("campaignInfo", campaignInfo);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Mode getMode() {
            // Returns null until setMode is called, unless the builder was copied from an instance
            // that holds a mode.
            return (Mode) arguments.get("mode");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public CampaignInfo getCampaignInfo() {
            return (CampaignInfo) arguments.get("campaignInfo");
        }
    }
}
