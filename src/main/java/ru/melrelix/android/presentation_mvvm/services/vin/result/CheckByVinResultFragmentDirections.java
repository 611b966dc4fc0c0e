/*
 * Describes the navigation action from the VIN check result screen to the campaign details screen,
 * with the same "mode" and "campaignInfo" arguments that CampaignDetailsFragmentArgs reads. The
 * single static factory returns an empty action, and the setters fill its private map.
 * getArguments turns the map into a Bundle, writing SERVICE_RECORD for an unset mode and null for
 * an unset campaignInfo. getActionId returns a fixed navigation resource id, and equals and
 * hashCode include that id along with the arguments.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo;
import ru.melrelix.android.presentation_mvvm.services.vin.details.Mode;

public class CheckByVinResultFragmentDirections {
    /**
     * The private constructor means this class is used only through its static factory.
     */
    private CheckByVinResultFragmentDirections() {
    }

    @NonNull
    public static ActionCheckByVinResultFragmentToCampaignDetails actionCheckByVinResultFragmentToCampaignDetails() {
        // Each call returns a fresh action with no arguments set; getArguments fills in the
        // defaults for anything left unset.
        return new ActionCheckByVinResultFragmentToCampaignDetails();
    }

    public static class ActionCheckByVinResultFragmentToCampaignDetails implements NavDirections {
        /**
         * Holds only the arguments set through the setters. A missing key means the default
         * applies when the Bundle is built.
         */
        private final HashMap arguments = new HashMap();

        private ActionCheckByVinResultFragmentToCampaignDetails() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCheckByVinResultFragmentToCampaignDetails setMode(@NonNull Mode mode) {
            // Rejects null at run time, since the annotation alone does not stop it.
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mode", mode);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCheckByVinResultFragmentToCampaignDetails setCampaignInfo(@Nullable CampaignInfo campaignInfo) {
            // Null is allowed and stored as an explicit entry.
            this.arguments.put("campaignInfo", campaignInfo);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("mode")) {
                Mode mode = (Mode) arguments.get("mode");
                // A null value takes this branch whatever Mode's type, and
                // Parcelable.class.cast(null) returns null.
                if (Parcelable.class.isAssignableFrom(Mode.class) || mode == null) {
                    __result.putParcelable("mode", Parcelable.class.cast(mode));
                } else if (Serializable.class.isAssignableFrom(Mode.class)) {
                    __result.putSerializable("mode", Serializable.class.cast(mode));
                } else {
                    throw new UnsupportedOperationException(Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset mode is sent as SERVICE_RECORD, the same default that
                // CampaignDetailsFragmentArgs applies to a missing key.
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
                // Sends the key with a null value, so the receiving side reads back null.
                __result.putSerializable("campaignInfo", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Mode getMode() {
            // Returns null when setMode was never called, even though getArguments then sends
            // SERVICE_RECORD.
            return (Mode) arguments.get("mode");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public CampaignInfo getCampaignInfo() {
            return (CampaignInfo) arguments.get("campaignInfo");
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
            ActionCheckByVinResultFragmentToCampaignDetails that = (ActionCheckByVinResultFragmentToCampaignDetails) object;
            // Key presence is compared before values. An action whose campaignInfo was explicitly
            // set to null differs from one that never called setCampaignInfo.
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
            // getActionId returns the same constant for every instance, so this check does not
            // separate two actions of this class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
            result = 31 * result + (getCampaignInfo() != null ? getCampaignInfo().hashCode() : 0);
            // Mixes in the constant action id, so the hash still depends only on the two argument
            // values.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            return "ActionCheckByVinResultFragmentToCampaignDetails(actionId=" + getActionId() + "){"
                    + "mode=" + getMode()
                    + ", campaignInfo=" + getCampaignInfo()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the action that the navigation framework looks up to find the
            // destination.
            return R.id.action_checkByVinResultFragment_to_campaignDetails;
        }
    }
}
