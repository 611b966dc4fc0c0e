/*
 * Describes the move from the car-selection screen to the VIN check result screen, carrying a
 * required array of CampaignInfo and an optional CarData. The static factory takes the campaigns,
 * and setters on the returned action can replace them or add a car model. The navigation library
 * then reads getActionId and getArguments to perform the move. Both values live in one untyped map
 * keyed by their Bundle names, which getArguments copies into a Bundle under the same keys.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.select_car;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo;

public class SelectCarFragmentDirections {
    /**
     * The class only hosts the static factory and the nested action type, so it is never
     * instantiated.
     */
    private SelectCarFragmentDirections() {
    }

    @NonNull
    public static ActionSelectCarFragmentToCheckByVinResultFragment actionSelectCarFragmentToCheckByVinResultFragment(
            @NonNull CampaignInfo[] campaigns
    ) {
        // Campaigns are mandatory, so they go through the constructor, while carModel stays unset
        // until setCarModel is called.
        return new ActionSelectCarFragmentToCheckByVinResultFragment(campaigns);
    }

    @SuppressWarnings("WeakerAccess")
    public static class ActionSelectCarFragmentToCheckByVinResultFragment implements NavDirections {
        /**
         * A key that is absent is treated differently from one mapped to null, because
         * getArguments and equals both test with containsKey.
         */
        private final HashMap arguments = new HashMap();

        private ActionSelectCarFragmentToCheckByVinResultFragment(@NonNull CampaignInfo[] campaigns) {
            // The @NonNull annotation is not enforced at runtime, so a null array is rejected here
            // with IllegalArgumentException before it can reach the Bundle.
            if (campaigns == null) {
                throw new IllegalArgumentException("Argument \"campaigns\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("campaigns", campaigns);
        }

        @NonNull
        public ActionSelectCarFragmentToCheckByVinResultFragment setCarModel(@Nullable CarData carModel) {
            // Null is accepted and stored, which still counts as the key being present for equals.
            this.arguments.put("carModel", carModel);
            return this;
        }

        @NonNull
        public ActionSelectCarFragmentToCheckByVinResultFragment setCampaigns(
                @NonNull CampaignInfo[] campaigns
        ) {
            if (campaigns == null) {
                throw new IllegalArgumentException("Argument \"campaigns\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("campaigns", campaigns);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("carModel")) {
                CarData carModel = (CarData) this.arguments.get("carModel");
                // A null carModel always takes the first branch, since casting null yields null.
                // Otherwise a Parcelable CarData is preferred over a Serializable one, and any
                // other type fails with UnsupportedOperationException when the arguments are
                // built.
                if (Parcelable.class.isAssignableFrom(CarData.class) || carModel == null) {
                    __result.putParcelable("carModel", Parcelable.class.cast(carModel));
                } else if (Serializable.class.isAssignableFrom(CarData.class)) {
                    __result.putSerializable("carModel", Serializable.class.cast(carModel));
                } else {
                    throw new UnsupportedOperationException(CarData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When setCarModel was never called, the key is still written with a null value,
                // so the receiving screen always finds a carModel entry.
                __result.putSerializable("carModel", null);
            }
            if (this.arguments.containsKey("campaigns")) {
                // The cast result is passed as a Parcelable array, which compiles only because
                // CampaignInfo is a Parcelable type.
                __result.putParcelableArray("campaigns", (CampaignInfo[]) this.arguments.get("campaigns"));
            }
            return __result;
        }

        @Nullable
        public CarData getCarModel() {
            return (CarData) this.arguments.get("carModel");
        }

        @NonNull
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
            ActionSelectCarFragmentToCheckByVinResultFragment that = (ActionSelectCarFragmentToCheckByVinResultFragment) object;
            // Checks run in order: presence of each key, then its value, then the action id. An
            // unset carModel and one set to null differ in presence and so compare unequal.
            if (arguments.containsKey("carModel") != that.arguments.containsKey("carModel")) {
                return false;
            }
            if (getCarModel() != null ? !getCarModel().equals(that.getCarModel()) : that.getCarModel() != null) {
                return false;
            }
            if (arguments.containsKey("campaigns") != that.arguments.containsKey("campaigns")) {
                return false;
            }
            // Arrays are compared with Object.equals, that is, by identity.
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
            // The result is 31*(31*(31 + carModelHash) + arrayHash) + actionId, with 0 used for a
            // null carModel. Arrays.hashCode hashes the campaigns by their elements.
            result = 31 * result + (getCarModel() != null ? getCarModel().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(getCampaigns());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The campaigns array is printed with its default toString, which shows its type and
            // identity hash rather than its elements.
            return "ActionSelectCarFragmentToCheckByVinResultFragment(actionId=" + getActionId() + "){" +
                    "carModel=" + getCarModel() +
                    ", campaigns=" + getCampaigns() +
                    "}";
        }

        @Override
        public int getActionId() {
            // This id selects the action in the navigation graph resource, and equals and hashCode
            // include it.
            return R.id.action_selectCarFragment_to_checkByVinResultFragment;
        }
    }

}
