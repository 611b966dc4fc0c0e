/*
 * Builds the one navigation action from the all-campaigns screen to the campaign details screen.
 * The action takes two optional arguments set by chained setters: a Mode, which may not be null
 * once set, and a CampaignInfo, which may be null. getArguments always writes both keys, filling
 * in Mode.SERVICE_RECORD or null for any argument that was never set. Navigation reads the
 * arguments together with getActionId.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.all_campaigns;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo;
import ru.melrelix.android.presentation_mvvm.services.vin.details.Mode;

public class AllCampaignsFragmentDirections {
    private AllCampaignsFragmentDirections() {
    }

    /**
     * Starts with no arguments; callers chain setMode and setCampaignInfo before navigating.
     */
    public static ActionAllCampaignsFragmentToCampaignDetails actionAllCampaignsFragmentToCampaignDetails() {
        return new ActionAllCampaignsFragmentToCampaignDetails();
    }

    public static class ActionAllCampaignsFragmentToCampaignDetails implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionAllCampaignsFragmentToCampaignDetails() {
        }

        /**
         * Throws IllegalArgumentException on null, so a stored mode is never null.
         */
        public ActionAllCampaignsFragmentToCampaignDetails setMode(Mode mode) {
            if (mode != null) {
                this.arguments.put("mode", mode);
                return this;
            } else {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Null is allowed and stored, which makes the key present with a null value.
         */
        public ActionAllCampaignsFragmentToCampaignDetails setCampaignInfo(CampaignInfo campaignInfo) {
            this.arguments.put("campaignInfo", campaignInfo);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_allCampaignsFragment_to_campaignDetails;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Mode is Serializable, since the default below is passed to putSerializable; it is
            // written as a Parcelable only if Mode also implements Parcelable.
            if (this.arguments.containsKey("mode")) {
                Mode mode = (Mode) this.arguments.get("mode");
                if (Parcelable.class.isAssignableFrom(Mode.class) || mode == null) {
                    __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
                } else if (Serializable.class.isAssignableFrom(Mode.class)) {
                    __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
                } else {
                    throw new UnsupportedOperationException(Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default used when setMode was never called. getMode then returns null, while the
                // Bundle the destination receives holds SERVICE_RECORD.
                __result.putSerializable("mode", Mode.SERVICE_RECORD);
            }
            if (this.arguments.containsKey("campaignInfo")) {
                CampaignInfo campaignInfo = (CampaignInfo) this.arguments.get("campaignInfo");
                // CampaignInfo implements Parcelable, so this branch is taken both for a set value
                // and for a stored null.
                if (Parcelable.class.isAssignableFrom(CampaignInfo.class) || campaignInfo == null) {
                    __result.putParcelable("campaignInfo", (Parcelable) Parcelable.class.cast(campaignInfo));
                } else if (Serializable.class.isAssignableFrom(CampaignInfo.class)) {
                    __result.putSerializable("campaignInfo", (Serializable) Serializable.class.cast(campaignInfo));
                } else {
                    throw new UnsupportedOperationException(CampaignInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset campaignInfo is written as an explicit null, the same as a null set
                // through setCampaignInfo.
                __result.putSerializable("campaignInfo", null);
            }
            return __result;
        }

        public Mode getMode() {
            return (Mode) this.arguments.get("mode");
        }

        public CampaignInfo getCampaignInfo() {
            return (CampaignInfo) this.arguments.get("campaignInfo");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAllCampaignsFragmentToCampaignDetails that = (ActionAllCampaignsFragmentToCampaignDetails) object;
            // The presence of a key matters on its own: an action after setCampaignInfo(null)
            // differs from one where it was never called, though both getters return null.
            if (this.arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
                return false;
            }
            if (this.arguments.containsKey("campaignInfo") != that.arguments.containsKey("campaignInfo")) {
                return false;
            }
            if (getCampaignInfo() != null ? !getCampaignInfo().equals(that.getCampaignInfo()) : that.getCampaignInfo() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds in the mode hash, the campaign hash and the action id, in that order, with factor
         * 31, and null values add 0. With neither argument set the result is 31 * 31 * 31 +
         * actionId, that is 29791 plus the id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
            result = 31 * result + (getCampaignInfo() != null ? getCampaignInfo().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAllCampaignsFragmentToCampaignDetails(actionId=" + getActionId() + "){" + "mode=" + getMode() + ", campaignInfo=" + getCampaignInfo() + "}";
        }
    }
}
