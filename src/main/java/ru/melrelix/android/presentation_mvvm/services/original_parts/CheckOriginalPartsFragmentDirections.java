/*
 * Creates the navigation action from CheckOriginalPartsFragment to
 * CheckOriginalPartResultFragment, carrying validValue, requestCount and partCode. The static
 * factory returns a new action holding all three values. Its setters change that same object and
 * return it. When the action is passed to NavController.navigate, the Navigation library reads
 * getActionId and getArguments. getArguments writes the values under the same keys that
 * CheckOriginalPartResultFragmentArgs.fromBundle requires, so the destination can rebuild its
 * arguments from that Bundle.
 */
package ru.melrelix.android.presentation_mvvm.services.original_parts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.melrelix.android.R;

public class CheckOriginalPartsFragmentDirections {
    /**
     * Private constructor: the class only offers its static factory and nested action type.
     */
    private CheckOriginalPartsFragmentDirections() {
    }

    @NonNull
    public static ActionCheckOriginalPartsFragmentToCheckOriginalPartResultFragment actionCheckOriginalPartsFragmentToCheckOriginalPartResultFragment(
            int validValue, int requestCount, @NonNull String partCode) {
        // A null partCode makes the constructor throw IllegalArgumentException, so this never
        // returns an action without one.
        return new ActionCheckOriginalPartsFragmentToCheckOriginalPartResultFragment(validValue, requestCount, partCode);
    }

    public static class ActionCheckOriginalPartsFragmentToCheckOriginalPartResultFragment implements NavDirections {
        /**
         * Name-to-value map, with Integer for the two ints and String for partCode. The
         * constructor fills all three keys.
         */
        private final HashMap arguments = new HashMap();

        private ActionCheckOriginalPartsFragmentToCheckOriginalPartResultFragment(int validValue, int requestCount, @NonNull String partCode) {
            this.arguments.put("validValue", validValue);
            this.arguments.put("requestCount", requestCount);
            // The ints are stored first, but the exception aborts construction, so no incomplete
            // action escapes.
            if (partCode == null) {
                throw new IllegalArgumentException("Argument \"partCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("partCode", partCode);
        }

        @NonNull
        public ActionCheckOriginalPartsFragmentToCheckOriginalPartResultFragment setValidValue(int validValue) {
            // Unlike Builder, the setters mutate this action in place, so every holder of the same
            // instance sees the change.
            this.arguments.put("validValue", validValue);
            return this;
        }

        @NonNull
        public ActionCheckOriginalPartsFragmentToCheckOriginalPartResultFragment setRequestCount(int requestCount) {
            this.arguments.put("requestCount", requestCount);
            return this;
        }

        @NonNull
        public ActionCheckOriginalPartsFragmentToCheckOriginalPartResultFragment setPartCode(@NonNull String partCode) {
            // Keeps partCode non-null after construction too, so getArguments always writes a
            // non-null string.
            if (partCode == null) {
                throw new IllegalArgumentException("Argument \"partCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("partCode", partCode);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle on each call, so callers editing it do not alter the action. All three
            // keys are always present because the constructor stores them.
            Bundle __result = new Bundle();
            if (arguments.containsKey("validValue")) {
                int validValue = (int) arguments.get("validValue");
                __result.putInt("validValue", validValue);
            }
            if (arguments.containsKey("requestCount")) {
                int requestCount = (int) arguments.get("requestCount");
                __result.putInt("requestCount", requestCount);
            }
            if (arguments.containsKey("partCode")) {
                String partCode = (String) arguments.get("partCode");
                __result.putString("partCode", partCode);
            }
            return __result;
        }

        public int getValidValue() {
            // Unboxes the stored Integer. The key is always present because the constructor puts
            // it.
            return (int) arguments.get("validValue");
        }

        public int getRequestCount() {
            return (int) arguments.get("requestCount");
        }

        @NonNull
        public String getPartCode() {
            // Never null, because both the constructor and setPartCode reject null.
            return (String) arguments.get("partCode");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Exact class match, so only another action of this type can be equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCheckOriginalPartsFragmentToCheckOriginalPartResultFragment that = (ActionCheckOriginalPartsFragmentToCheckOriginalPartResultFragment) object;
            if (arguments.containsKey("validValue") != that.arguments.containsKey("validValue")) {
                return false;
            }
            if (getValidValue() != that.getValidValue()) {
                return false;
            }
            if (arguments.containsKey("requestCount") != that.arguments.containsKey("requestCount")) {
                return false;
            }
            if (getRequestCount() != that.getRequestCount()) {
                return false;
            }
            if (arguments.containsKey("partCode") != that.arguments.containsKey("partCode")) {
                return false;
            }
            if (getPartCode() != null ? !getPartCode().equals(that.getPartCode()) : that.getPartCode() != null) {
                return false;
            }
            // The action id is compared as well as the arguments. It is a fixed resource id here,
            // so it is the same for all instances of this class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier scheme as the args class, with the action id added last. For
            // values 1 and 2, a partCode hash h and action id a, it gives (30814+h)*31+a =
            // 955234+31h+a, wrapping on overflow.
            int result = 1;
            result = 31 * result + getValidValue();
            result = 31 * result + getRequestCount();
            result = 31 * result + (getPartCode() != null ? getPartCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The action id appears in parentheses before the argument values, e.g.
            // "...(actionId=a){validValue=1, requestCount=2, partCode=A}".
            return "ActionCheckOriginalPartsFragmentToCheckOriginalPartResultFragment(actionId=" + getActionId() + "){"
                    + "validValue=" + getValidValue()
                    + ", requestCount=" + getRequestCount()
                    + ", partCode=" + getPartCode()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the action in the app's R class. NavController looks it up from the
            // current destination to find where to navigate.
            return R.id.action_checkOriginalPartsFragment_to_checkOriginalPartResultFragment;
        }
    }
}
