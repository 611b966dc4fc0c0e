/*
 * Holds the one integer navigation argument for the points confirmation screen in a private map,
 * and converts it to and from a Bundle or a SavedStateHandle. Both static factories require the
 * key and throw IllegalArgumentException when it is absent. The Builder either seeds its own map
 * from an int or copies an existing instance, then passes that map to the copying constructor.
 * Because of this, every instance reached through these paths holds the value. equals, hashCode
 * and toString all read it through the getter.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ArigatoPointsConfirmationFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the value is a boxed Integer that the getters unbox with a
     * cast.
     */
    private final HashMap arguments = new HashMap();

    private ArigatoPointsConfirmationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ArigatoPointsConfirmationFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries into this instance's own map, so later setter calls on the
        // Builder do not change an instance that was already built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ArigatoPointsConfirmationFragmentArgs fromBundle(Bundle bundle) {
        ArigatoPointsConfirmationFragmentArgs __result = new ArigatoPointsConfirmationFragmentArgs();
        // The class loader is set on the passed Bundle before any read, so values that need the
        // app's classes can be unmarshalled.
        bundle.setClassLoader(ArigatoPointsConfirmationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("applicableArigatoPointsValue")) {
            int applicableArigatoPointsValue;
            // Bundle.getInt returns 0 rather than throwing if the key holds a non-int value.
            applicableArigatoPointsValue = bundle.getInt("applicableArigatoPointsValue");
            __result.arguments.put("applicableArigatoPointsValue", applicableArigatoPointsValue);
        } else {
            throw new IllegalArgumentException("Required argument \"applicableArigatoPointsValue\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static ArigatoPointsConfirmationFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        ArigatoPointsConfirmationFragmentArgs __result = new ArigatoPointsConfirmationFragmentArgs();
        if (savedStateHandle.contains("applicableArigatoPointsValue")) {
            int applicableArigatoPointsValue;
            // The handle returns an Object that is auto-unboxed to int, so a null stored under
            // this key throws NullPointerException here.
            applicableArigatoPointsValue = savedStateHandle.get("applicableArigatoPointsValue");
            __result.arguments.put("applicableArigatoPointsValue", applicableArigatoPointsValue);
        } else {
            throw new IllegalArgumentException("Required argument \"applicableArigatoPointsValue\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getApplicableArigatoPointsValue() {
        // Every construction path stores this key, so the cast finds a boxed value to unbox.
        return (int) arguments.get("applicableArigatoPointsValue");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The guard keeps an empty map from failing; it writes under the same key and type that
        // fromBundle reads.
        if (arguments.containsKey("applicableArigatoPointsValue")) {
            int applicableArigatoPointsValue = (int) arguments.get("applicableArigatoPointsValue");
            __result.putInt("applicableArigatoPointsValue", applicableArigatoPointsValue);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("applicableArigatoPointsValue")) {
            int applicableArigatoPointsValue = (int) arguments.get("applicableArigatoPointsValue");
            // The value is stored as a boxed Integer, which fromSavedStateHandle reads back, so a
            // value of 150 round-trips unchanged.
            __result.set("applicableArigatoPointsValue", applicableArigatoPointsValue);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ArigatoPointsConfirmationFragmentArgs that = (ArigatoPointsConfirmationFragmentArgs) object;
        // Key presence is compared before values, so an instance without the key never equals one
        // that has it.
        if (arguments.containsKey("applicableArigatoPointsValue") != that.arguments.containsKey("applicableArigatoPointsValue")) {
            return false;
        }
        if (getApplicableArigatoPointsValue() != that.getApplicableArigatoPointsValue()) {
            return false;
        }
        return true;
    }

    @SuppressLint("NewApi")
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // For example, a value of 150 gives 31 * 1 + 150 = 181, so equal values always hash
        // equally, as equals requires.
        result = 31 * result + getApplicableArigatoPointsValue();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "ArigatoPointsConfirmationFragmentArgs{"
                + "applicableArigatoPointsValue=" + getApplicableArigatoPointsValue()
                + "}";
    }

    /**
     * Mutable staging copy: a caller can change the value and call build repeatedly, and each call
     * yields an independent instance because the constructor copies the map.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(ArigatoPointsConfirmationFragmentArgs original) {
            // Starts from a copy of an existing instance's map, so setters here leave that
            // instance untouched.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(int applicableArigatoPointsValue) {
            this.arguments.put("applicableArigatoPointsValue", applicableArigatoPointsValue);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ArigatoPointsConfirmationFragmentArgs build() {
            ArigatoPointsConfirmationFragmentArgs result = new ArigatoPointsConfirmationFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setApplicableArigatoPointsValue(int applicableArigatoPointsValue) {
            this.arguments.put("applicableArigatoPointsValue", applicableArigatoPointsValue);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getApplicableArigatoPointsValue() {
            return (int) arguments.get("applicableArigatoPointsValue");
        }
    }
}
