/*
 * Builds the two navigation actions that leave the VIN-based car selection flow. One carries a
 * model id, a car title and an optional VIN and year to the car data screen; the other carries an
 * array of car types to the no-VIN selection screen. Each static factory returns an action object
 * that keeps its values in a private map under the same string keys the Bundle uses. Setters chain
 * on that map, getArguments copies it into a Bundle for the NavController, and getActionId names
 * the navigation resource for the move.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection.new_car;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import ru.melrelix.android.R;

/**
 * Entry point only: callers use the static factories, and the private constructor keeps the class
 * from being instantiated.
 */
public class AutoSelectionByVinFragmentDirections {
    private AutoSelectionByVinFragmentDirections() {
    }

    /**
     * modelId and carTitle are the required arguments, so they are taken here; vin and year can
     * only be added afterwards through the setters.
     */
    @NonNull
    public static ActionAutoSelectionWithEmptyGarageFragmentToCarDataFragment actionAutoSelectionWithEmptyGarageFragmentToCarDataFragment(int modelId, @NonNull String carTitle) {
        return new ActionAutoSelectionWithEmptyGarageFragmentToCarDataFragment(modelId, carTitle);
    }

    @NonNull
    public static ActionAutoSelectionByVinFragmentToAutoSelectionWithoutVinFragment actionAutoSelectionByVinFragmentToAutoSelectionWithoutVinFragment(@NonNull CarTypeModelParcelable[] carTypes) {
        return new ActionAutoSelectionByVinFragmentToAutoSelectionWithoutVinFragment(carTypes);
    }

    /**
     * NavDirections for the move to the car data screen; equals, hashCode and toString all read
     * the same argument map as getArguments.
     */
    public static class ActionAutoSelectionWithEmptyGarageFragmentToCarDataFragment implements NavDirections {
        /**
         * Raw map, so each getter casts on read; the keys are "model_id", "vin", "year" and
         * "car_title", matching the Bundle keys.
         */
        private final HashMap arguments = new HashMap();

        /**
         * After construction "model_id" and "car_title" are always present, which is what lets
         * getModelId unbox without a null check.
         */
        private ActionAutoSelectionWithEmptyGarageFragmentToCarDataFragment(int modelId, @NonNull String carTitle) {
            this.arguments.put("model_id", modelId);
            if (carTitle == null) {
                throw new IllegalArgumentException("Argument \"car_title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("car_title", carTitle);
            }
        }

        /**
         * Overwrites the stored id and returns this, so calls chain, e.g. factory(5,
         * title).setModelId(7) navigates with 7.
         */
        @NonNull
        public ActionAutoSelectionWithEmptyGarageFragmentToCarDataFragment setModelId(int modelId) {
            this.arguments.put("model_id", modelId);
            return this;
        }

        @NonNull
        public ActionAutoSelectionWithEmptyGarageFragmentToCarDataFragment setVin(@NonNull String vin) {
            // The null check runs before the map is touched, so a rejected call leaves any earlier
            // VIN in place.
            if (vin == null) {
                throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("vin", vin);
                return this;
            }
        }

        @NonNull
        public ActionAutoSelectionWithEmptyGarageFragmentToCarDataFragment setYear(@NonNull String year) {
            if (year == null) {
                throw new IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("year", year);
                return this;
            }
        }

        @NonNull
        public ActionAutoSelectionWithEmptyGarageFragmentToCarDataFragment setCarTitle(@NonNull String carTitle) {
            if (carTitle == null) {
                throw new IllegalArgumentException("Argument \"car_title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("car_title", carTitle);
                return this;
            }
        }

        /**
         * Copies the map into a fresh Bundle on each call; vin and year fall back to an empty
         * string when never set, so the receiving screen always finds both keys.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("model_id")) {
                int modelId = (Integer) this.arguments.get("model_id");
                __result.putInt("model_id", modelId);
            }

            if (this.arguments.containsKey("vin")) {
                String vin = (String) this.arguments.get("vin");
                __result.putString("vin", vin);
            } else {
                __result.putString("vin", "");
            }

            if (this.arguments.containsKey("year")) {
                String year = (String) this.arguments.get("year");
                __result.putString("year", year);
            } else {
                __result.putString("year", "");
            }

            if (this.arguments.containsKey("car_title")) {
                String carTitle = (String) this.arguments.get("car_title");
                __result.putString("car_title", carTitle);
            }

            return __result;
        }

        /**
         * Unboxes the stored Integer; safe only because the constructor always stores "model_id".
         */
        public int getModelId() {
            return (Integer) this.arguments.get("model_id");
        }

        /**
         * Returns null when setVin was never called, even though getArguments sends "" in that
         * case; getYear behaves the same way.
         */
        @NonNull
        public String getVin() {
            return (String) this.arguments.get("vin");
        }

        @NonNull
        public String getYear() {
            return (String) this.arguments.get("year");
        }

        @NonNull
        public String getCarTitle() {
            return (String) this.arguments.get("car_title");
        }

        /**
         * Compares key presence and value field by field, then the action id. An action with
         * setVin("") and one with no VIN set are unequal here, although their Bundles carry the
         * same "".
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                AutoSelectionByVinFragmentDirections.ActionAutoSelectionWithEmptyGarageFragmentToCarDataFragment that = (AutoSelectionByVinFragmentDirections.ActionAutoSelectionWithEmptyGarageFragmentToCarDataFragment) object;
                if (this.arguments.containsKey("model_id") != that.arguments.containsKey("model_id")) {
                    return false;
                } else if (this.getModelId() != that.getModelId()) {
                    return false;
                } else if (this.arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
                    return false;
                } else if (this.getVin() != null) {
                    if (!this.getVin().equals(that.getVin())) {
                        return false;
                    }
                } else if (that.getVin() != null) {
                    return false;
                }

                if (this.arguments.containsKey("year") != that.arguments.containsKey("year")) {
                    return false;
                } else if (this.getYear() != null) {
                    if (!this.getYear().equals(that.getYear())) {
                        return false;
                    }
                } else if (that.getYear() != null) {
                    return false;
                }

                if (this.arguments.containsKey("car_title") != that.arguments.containsKey("car_title")) {
                    return false;
                } else if (this.getCarTitle() != null) {
                    if (!this.getCarTitle().equals(that.getCarTitle())) {
                        return false;
                    }
                } else if (that.getCarTitle() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Folds modelId, vin, year, title and action id with the multiplier 31, with unset strings
         * adding 0; with modelId 5 the first step gives 31 * 1 + 5 = 36.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + this.getModelId();
            result = 31 * result + (this.getVin() != null ? this.getVin().hashCode() : 0);
            result = 31 * result + (this.getYear() != null ? this.getYear().hashCode() : 0);
            result = 31 * result + (this.getCarTitle() != null ? this.getCarTitle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionAutoSelectionWithEmptyGarageFragmentToCarDataFragment(actionId=" + this.getActionId() + "){modelId=" + this.getModelId() + ", vin=" + this.getVin() + ", year=" + this.getYear() + ", carTitle=" + this.getCarTitle() + "}";
        }

        /**
         * Resource id of the navigation action that NavController looks up in the graph.
         */
        public int getActionId() {
            return R.id.action_autoSelectionWithEmptyGarageFragment_to_carDataFragment;
        }
    }

    /**
     * NavDirections for the move to the no-VIN selection screen, carrying only the car types
     * array.
     */
    public static class ActionAutoSelectionByVinFragmentToAutoSelectionWithoutVinFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The array reference is stored as given; a null array is rejected, so "carTypes" is
         * always present.
         */
        private ActionAutoSelectionByVinFragmentToAutoSelectionWithoutVinFragment(@NonNull CarTypeModelParcelable[] carTypes) {
            if (carTypes == null) {
                throw new IllegalArgumentException("Argument \"carTypes\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("carTypes", carTypes);
            }
        }

        @NonNull
        public ActionAutoSelectionByVinFragmentToAutoSelectionWithoutVinFragment setCarTypes(@NonNull CarTypeModelParcelable[] carTypes) {
            if (carTypes == null) {
                throw new IllegalArgumentException("Argument \"carTypes\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("carTypes", carTypes);
                return this;
            }
        }

        /**
         * Writes the array with putParcelableArray under "carTypes", the key that
         * AutoSelectionWithoutVinFragmentArgs.fromBundle reads.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("carTypes")) {
                CarTypeModelParcelable[] carTypes = (CarTypeModelParcelable[]) this.arguments.get("carTypes");
                __result.putParcelableArray("carTypes", carTypes);
            }

            return __result;
        }

        @NonNull
        public CarTypeModelParcelable[] getCarTypes() {
            return (CarTypeModelParcelable[]) this.arguments.get("carTypes");
        }

        /**
         * Arrays are compared with Object.equals, which for Java arrays is identity, so two
         * actions built from separate arrays with equal elements are not equal.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                AutoSelectionByVinFragmentDirections.ActionAutoSelectionByVinFragmentToAutoSelectionWithoutVinFragment that = (AutoSelectionByVinFragmentDirections.ActionAutoSelectionByVinFragmentToAutoSelectionWithoutVinFragment) object;
                if (this.arguments.containsKey("carTypes") != that.arguments.containsKey("carTypes")) {
                    return false;
                } else if (this.getCarTypes() != null) {
                    if (!this.getCarTypes().equals(that.getCarTypes())) {
                        return false;
                    }
                } else if (that.getCarTypes() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Arrays.hashCode combines the elements' hash codes in order, then the action id is folded
         * in with 31.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + Arrays.hashCode(this.getCarTypes());
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionAutoSelectionByVinFragmentToAutoSelectionWithoutVinFragment(actionId=" + this.getActionId() + "){carTypes=" + this.getCarTypes() + "}";
        }

        /**
         * Resource id of the action from the VIN screen to the no-VIN screen.
         */
        public int getActionId() {
            return R.id.action_autoSelectionByVinFragment_to_autoSelectionWithoutVinFragment;
        }
    }
}
