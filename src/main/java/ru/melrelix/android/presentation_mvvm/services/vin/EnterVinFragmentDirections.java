/*
 * Builds the navigation actions that leave the VIN entry screen, each naming a resource action id.
 * The select-car and all-campaigns actions carry no arguments and return ActionOnlyNavDirections.
 * The check-by-VIN-result action carries a required, non-null CampaignInfo array and an optional
 * CarData. Callers create it with the campaigns and may chain setCarModel. Navigation then reads
 * getActionId and getArguments.
 */
package ru.melrelix.android.presentation_mvvm.services.vin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.services.vin.select_car.CarData;

public class EnterVinFragmentDirections {
    /**
     * Private, so the class serves only as a holder of static factory methods.
     */
    private EnterVinFragmentDirections() {
    }

    public static NavDirections actionEnterVinFragmentToSelectCarFragment() {
        return new ActionOnlyNavDirections(R.id.action_enterVinFragment_to_selectCarFragment);
    }

    /**
     * campaigns must be non-null; otherwise the constructor throws IllegalArgumentException.
     */
    public static ActionEnterVinFragmentToCheckByVinResultFragment actionEnterVinFragmentToCheckByVinResultFragment(CampaignInfo[] campaigns) {
        return new ActionEnterVinFragmentToCheckByVinResultFragment(campaigns);
    }

    public static NavDirections actionEnterVinFragmentToAllCampaignsFragment() {
        return new ActionOnlyNavDirections(R.id.action_enterVinFragment_to_allCampaignsFragment);
    }

    /**
     * Keeps arguments in a HashMap keyed by their names. "campaigns" is present from construction,
     * while "carModel" is present only after setCarModel.
     */
    public static class ActionEnterVinFragmentToCheckByVinResultFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionEnterVinFragmentToCheckByVinResultFragment(CampaignInfo[] campaigns) {
            if (campaigns != null) {
                this.arguments.put("campaigns", campaigns);
            } else {
                throw new IllegalArgumentException("Argument \"campaigns\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Accepts null, unlike setCampaigns; a stored null is later written to the Bundle through
         * the Parcelable branch.
         */
        public ActionEnterVinFragmentToCheckByVinResultFragment setCarModel(CarData carModel) {
            this.arguments.put("carModel", carModel);
            return this;
        }

        public ActionEnterVinFragmentToCheckByVinResultFragment setCampaigns(CampaignInfo[] campaigns) {
            if (campaigns != null) {
                this.arguments.put("campaigns", campaigns);
                return this;
            } else {
                throw new IllegalArgumentException("Argument \"campaigns\" is marked as non-null but was passed a null value.");
            }
        }

        @Override
        public int getActionId() {
            return R.id.action_enterVinFragment_to_checkByVinResultFragment;
        }

        /**
         * Builds a fresh Bundle on each call, so changes made after one call show only in the
         * next.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // carModel goes in as a Parcelable when CarData implements Parcelable, and otherwise
            // as a Serializable; a type that is neither throws.
            if (this.arguments.containsKey("carModel")) {
                CarData carModel = (CarData) this.arguments.get("carModel");
                if (Parcelable.class.isAssignableFrom(CarData.class) || carModel == null) {
                    __result.putParcelable("carModel", (Parcelable) Parcelable.class.cast(carModel));
                } else if (Serializable.class.isAssignableFrom(CarData.class)) {
                    __result.putSerializable("carModel", (Serializable) Serializable.class.cast(carModel));
                } else {
                    throw new UnsupportedOperationException(CarData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When setCarModel was never called, the key is still written with a null value,
                // so the receiving side finds "carModel" present and null rather than missing.
                __result.putSerializable("carModel", null);
            }
            if (this.arguments.containsKey("campaigns")) {
                // The cast array is passed as a Parcelable array, which compiles only because
                // CampaignInfo implements Parcelable.
                __result.putParcelableArray("campaigns", (CampaignInfo[]) this.arguments.get("campaigns"));
            }
            return __result;
        }

        public CarData getCarModel() {
            return (CarData) this.arguments.get("carModel");
        }

        public CampaignInfo[] getCampaigns() {
            return (CampaignInfo[]) this.arguments.get("campaigns");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEnterVinFragmentToCheckByVinResultFragment that = (ActionEnterVinFragmentToCheckByVinResultFragment) object;
            if (this.arguments.containsKey("carModel") != that.arguments.containsKey("carModel")) {
                return false;
            }
            if (getCarModel() != null ? !getCarModel().equals(that.getCarModel()) : that.getCarModel() != null) {
                return false;
            }
            if (this.arguments.containsKey("campaigns") != that.arguments.containsKey("campaigns")) {
                return false;
            }
            if (getCampaigns() != null ? !getCampaigns().equals(that.getCampaigns()) : that.getCampaigns() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCarModel() != null ? getCarModel().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(getCampaigns());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEnterVinFragmentToCheckByVinResultFragment(actionId=" + getActionId() + "){" + "carModel=" + getCarModel() + ", campaigns=" + getCampaigns() + "}";
        }
    }
}
