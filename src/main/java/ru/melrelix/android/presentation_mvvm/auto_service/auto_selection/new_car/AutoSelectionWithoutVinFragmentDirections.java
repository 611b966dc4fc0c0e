/*
 * Builds the single navigation action from the no-VIN car selection screen to the car data screen.
 * The action takes a model id and title up front and an optional VIN and year through chained
 * setters. All values live in a private map keyed by the Bundle keys, and getArguments turns that
 * map into the Bundle the NavController passes on. The keys and defaults match the car data action
 * in AutoSelectionByVinFragmentDirections, so the target screen reads both the same way.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection.new_car;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.melrelix.android.R;

public class AutoSelectionWithoutVinFragmentDirections {
    private AutoSelectionWithoutVinFragmentDirections() {
    }

    /**
     * Only the required modelId and carTitle are parameters; callers chain setVin and setYear on
     * the returned object when they have those values.
     */
    @NonNull
    public static ActionAutoSelectionWithoutVinFragmentToCarDataFragment actionAutoSelectionWithoutVinFragmentToCarDataFragment(int modelId, @NonNull String carTitle) {
        return new ActionAutoSelectionWithoutVinFragmentToCarDataFragment(modelId, carTitle);
    }

    /**
     * NavDirections object whose equals, hashCode and toString read the same map that getArguments
     * copies.
     */
    public static class ActionAutoSelectionWithoutVinFragmentToCarDataFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * "model_id" and "car_title" are stored at once, so both keys exist for the object's whole
         * life.
         */
        private ActionAutoSelectionWithoutVinFragmentToCarDataFragment(int modelId, @NonNull String carTitle) {
            this.arguments.put("model_id", modelId);
            if (carTitle == null) {
                throw new IllegalArgumentException("Argument \"car_title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("car_title", carTitle);
            }
        }

        @NonNull
        public ActionAutoSelectionWithoutVinFragmentToCarDataFragment setModelId(int modelId) {
            this.arguments.put("model_id", modelId);
            return this;
        }

        /**
         * Rejects null before writing, so a failed call keeps any VIN set earlier; returns this
         * for chaining.
         */
        @NonNull
        public ActionAutoSelectionWithoutVinFragmentToCarDataFragment setVin(@NonNull String vin) {
            if (vin == null) {
                throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("vin", vin);
                return this;
            }
        }

        @NonNull
        public ActionAutoSelectionWithoutVinFragmentToCarDataFragment setYear(@NonNull String year) {
            // Same pattern as setVin: a null year throws and leaves the stored value unchanged.
            if (year == null) {
                throw new IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("year", year);
                return this;
            }
        }

        @NonNull
        public ActionAutoSelectionWithoutVinFragmentToCarDataFragment setCarTitle(@NonNull String carTitle) {
            if (carTitle == null) {
                throw new IllegalArgumentException("Argument \"car_title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("car_title", carTitle);
                return this;
            }
        }

        /**
         * A fresh Bundle each call; vin and year default to "" when unset, while model_id and
         * car_title are copied from the map, where the constructor always puts them.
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
         * Unboxing cannot fail here because the constructor always stores an Integer under
         * "model_id".
         */
        public int getModelId() {
            return (Integer) this.arguments.get("model_id");
        }

        /**
         * Reads the map directly, so it returns null when setVin was never called, unlike the ""
         * sent in the Bundle.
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
         * Presence of each key must match as well as its value, so an explicit setYear("") differs
         * from an unset year; the action id is compared last.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                AutoSelectionWithoutVinFragmentDirections.ActionAutoSelectionWithoutVinFragmentToCarDataFragment that = (AutoSelectionWithoutVinFragmentDirections.ActionAutoSelectionWithoutVinFragmentToCarDataFragment) object;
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
         * Combines modelId, vin, year, title and action id with multiplier 31, taking 0 for unset
         * strings; e.g. modelId 2 gives 31 * 1 + 2 = 33 after the first step.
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
            return "ActionAutoSelectionWithoutVinFragmentToCarDataFragment(actionId=" + this.getActionId() + "){modelId=" + this.getModelId() + ", vin=" + this.getVin() + ", year=" + this.getYear() + ", carTitle=" + this.getCarTitle() + "}";
        }

        /**
         * Resource id of the navigation action from the no-VIN screen to the car data screen.
         */
        public int getActionId() {
            return R.id.action_autoSelectionWithoutVinFragment_to_carDataFragment;
        }
    }
}
