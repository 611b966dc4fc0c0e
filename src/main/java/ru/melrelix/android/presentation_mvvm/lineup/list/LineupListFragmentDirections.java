/*
 * Builds the navigation action from the lineup list to the car model details screen, packing the
 * chosen CarInfo under the key "carInfo" together with the action's resource id. The action's
 * constructor is private, so within this code it is created only through the static factory.
 * setCarInfo can replace the value before navigating. getArguments writes the same key, with the
 * same Parcelable-then-Serializable choice, that CarModelDetailsFragmentArgs.fromBundle reads
 * back.
 */
package ru.melrelix.android.presentation_mvvm.lineup.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.data.domain.CarInfo;

public class LineupListFragmentDirections {
    /**
     * Private, so the class serves only as a holder for the static factory.
     */
    private LineupListFragmentDirections() {
    }

    @NonNull
    public static ActionLineupListFragmentToCarModelDetailsFragment actionLineupListFragmentToCarModelDetailsFragment(
            @NonNull CarInfo carInfo) {
        return new ActionLineupListFragmentToCarModelDetailsFragment(carInfo);
    }

    public static class ActionLineupListFragmentToCarModelDetailsFragment implements NavDirections {
        @SuppressWarnings("ConstantConditions")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionLineupListFragmentToCarModelDetailsFragment(@NonNull CarInfo carInfo) {
            // Rejecting null at creation means getArguments always has a CarInfo to write.
            if (carInfo == null) {
                throw new IllegalArgumentException("Argument \"carInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("carInfo", carInfo);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionLineupListFragmentToCarModelDetailsFragment setCarInfo(
                @NonNull CarInfo carInfo) {
            if (carInfo == null) {
                throw new IllegalArgumentException("Argument \"carInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("carInfo", carInfo);
            // Returns this so calls can be chained; the action is changed in place, not copied.
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("carInfo")) {
                CarInfo carInfo = (CarInfo) arguments.get("carInfo");
                // Parcelable is chosen first when CarInfo supports both, and a null value goes to
                // putParcelable since casting null succeeds for either type.
                if (Parcelable.class.isAssignableFrom(CarInfo.class) || carInfo == null) {
                    __result.putParcelable("carInfo", Parcelable.class.cast(carInfo));
                } else if (Serializable.class.isAssignableFrom(CarInfo.class)) {
                    __result.putSerializable("carInfo", Serializable.class.cast(carInfo));
                } else {
                    throw new UnsupportedOperationException(CarInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The resource id selects the navigation action; equals, hashCode and toString all
            // include it alongside the argument.
            return R.id.action_lineupListFragment_to_carModelDetailsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CarInfo getCarInfo() {
            return (CarInfo) arguments.get("carInfo");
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
            ActionLineupListFragmentToCarModelDetailsFragment that = (ActionLineupListFragmentToCarModelDetailsFragment) object;
            if (arguments.containsKey("carInfo") != that.arguments.containsKey("carInfo")) {
                return false;
            }
            if (getCarInfo() != null ? !getCarInfo().equals(that.getCarInfo()) : that.getCarInfo() != null) {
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
            result = 31 * result + (getCarInfo() != null ? getCarInfo().hashCode() : 0);
            // Example: a CarInfo hash of 7 gives 31 + 7 = 38 after the first step, then 38 * 31 +
            // actionId = 1178 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLineupListFragmentToCarModelDetailsFragment(actionId=" + getActionId() + "){"
                    + "carInfo=" + getCarInfo()
                    + "}";
        }
    }
}
