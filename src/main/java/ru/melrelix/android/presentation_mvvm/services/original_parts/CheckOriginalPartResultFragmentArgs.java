/*
 * Holds the three navigation arguments of the result fragment in a private HashMap keyed by
 * argument name: two ints and a non-null string. It converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle fill the map and throw
 * IllegalArgumentException for a missing key or a null partCode, so every instance they return
 * holds all three keys. The Builder reaches the same state from plain values. The getters, equals,
 * hashCode and toString all read that map, and toBundle and toSavedStateHandle write back the keys
 * the factories read.
 */
package ru.melrelix.android.presentation_mvvm.services.original_parts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CheckOriginalPartResultFragmentArgs implements NavArgs {
    /**
     * Maps argument name to boxed value: Integer for validValue and requestCount, String for
     * partCode. Every getter casts from here and assumes its key is present.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance, used only by the two factories, which then put each key in directly.
     */
    private CheckOriginalPartResultFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private CheckOriginalPartResultFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CheckOriginalPartResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CheckOriginalPartResultFragmentArgs __result = new CheckOriginalPartResultFragmentArgs();
        // Sets the class loader the Bundle uses to instantiate its contents, before any key is
        // read.
        bundle.setClassLoader(CheckOriginalPartResultFragmentArgs.class.getClassLoader());
        // Each argument is required and is checked in the order validValue, requestCount,
        // partCode. The first missing one is the one named in the exception.
        if (bundle.containsKey("validValue")) {
            int validValue;
            // If the key holds a value of another type, Bundle.getInt returns 0 rather than
            // throwing.
            validValue = bundle.getInt("validValue");
            __result.arguments.put("validValue", validValue);
        } else {
            throw new IllegalArgumentException("Required argument \"validValue\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("requestCount")) {
            int requestCount;
            requestCount = bundle.getInt("requestCount");
            __result.arguments.put("requestCount", requestCount);
        } else {
            throw new IllegalArgumentException("Required argument \"requestCount\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("partCode")) {
            String partCode;
            partCode = bundle.getString("partCode");
            // getString also returns null when the key maps to a non-String value, so that case is
            // rejected here too.
            if (partCode == null) {
                throw new IllegalArgumentException("Argument \"partCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("partCode", partCode);
        } else {
            throw new IllegalArgumentException("Required argument \"partCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CheckOriginalPartResultFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        CheckOriginalPartResultFragmentArgs __result = new CheckOriginalPartResultFragmentArgs();
        // Same required-key checks as fromBundle. Here the values come out of the handle as
        // objects and are unboxed into the int locals.
        if (savedStateHandle.contains("validValue")) {
            int validValue;
            validValue = savedStateHandle.get("validValue");
            __result.arguments.put("validValue", validValue);
        } else {
            throw new IllegalArgumentException("Required argument \"validValue\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("requestCount")) {
            int requestCount;
            requestCount = savedStateHandle.get("requestCount");
            __result.arguments.put("requestCount", requestCount);
        } else {
            throw new IllegalArgumentException("Required argument \"requestCount\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("partCode")) {
            String partCode;
            partCode = savedStateHandle.get("partCode");
            // A key stored with an explicit null value passes contains but fails here.
            if (partCode == null) {
                throw new IllegalArgumentException("Argument \"partCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("partCode", partCode);
        } else {
            throw new IllegalArgumentException("Required argument \"partCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getValidValue() {
        // Casts the stored Integer and unboxes it. This relies on the key being present, which
        // both factories and both Builder constructors ensure.
        return (int) arguments.get("validValue");
    }

    @SuppressWarnings("unchecked")
    public int getRequestCount() {
        return (int) arguments.get("requestCount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPartCode() {
        return (String) arguments.get("partCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Keys are written only if present. For instances made by the factories or the Builder all
        // three are, so the Bundle carries exactly what fromBundle requires.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // A fresh handle on each call, so later changes to it do not reach this object.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("validValue")) {
            int validValue = (int) arguments.get("validValue");
            __result.set("validValue", validValue);
        }
        if (arguments.containsKey("requestCount")) {
            int requestCount = (int) arguments.get("requestCount");
            __result.set("requestCount", requestCount);
        }
        if (arguments.containsKey("partCode")) {
            String partCode = (String) arguments.get("partCode");
            __result.set("partCode", partCode);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares getClass rather than using instanceof, so only objects of exactly this class
        // can be equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CheckOriginalPartResultFragmentArgs that = (CheckOriginalPartResultFragmentArgs) object;
        // Key presence is compared before the value, so two instances match only when both hold,
        // or both lack, each argument.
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
        // partCode is compared by String.equals, not by reference.
        if (getPartCode() != null ? !getPartCode().equals(that.getPartCode()) : that.getPartCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash with multiplier 31 over the three values in fixed order. For validValue 1,
        // requestCount 2 and a partCode with hash h, it gives ((1*31+1)*31+2)*31+h = 30814+h.
        // Overflow wraps silently.
        int result = 1;
        result = 31 * result + getValidValue();
        result = 31 * result + getRequestCount();
        result = 31 * result + (getPartCode() != null ? getPartCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // For example, validValue 1, requestCount 2 and partCode "A" print as
        // CheckOriginalPartResultFragmentArgs{validValue=1, requestCount=2, partCode=A}.
        return "CheckOriginalPartResultFragmentArgs{"
                + "validValue=" + getValidValue()
                + ", requestCount=" + getRequestCount()
                + ", partCode=" + getPartCode()
                + "}";
    }

    /**
     * Mutable builder using the same key layout as the outer class. Each setter overwrites one
     * entry and returns the builder for chaining.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(int validValue, int requestCount, @NonNull String partCode) {
            arguments.put("validValue", validValue);
            arguments.put("requestCount", requestCount);
            // The ints are already stored when this check runs, but the exception aborts
            // construction, so no partly filled builder is returned.
            if (partCode == null) {
                throw new IllegalArgumentException("Argument \"partCode\" is marked as non-null but was passed a null value.");
            }
            arguments.put("partCode", partCode);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CheckOriginalPartResultFragmentArgs original) {
            // Copies an existing instance's entries so they can be changed without touching that
            // instance.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public CheckOriginalPartResultFragmentArgs build() {
            CheckOriginalPartResultFragmentArgs result = new CheckOriginalPartResultFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setValidValue(int validValue) {
            arguments.put("validValue", validValue);
            return this;
        }

        @NonNull
        public Builder setRequestCount(int requestCount) {
            arguments.put("requestCount", requestCount);
            return this;
        }

        @NonNull
        public Builder setPartCode(@NonNull String partCode) {
            // Rejects null here, so build never yields arguments with a null partCode.
            if (partCode == null) {
                throw new IllegalArgumentException("Argument \"partCode\" is marked as non-null but was passed a null value.");
            }
            arguments.put("partCode", partCode);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getValidValue() {
            return (int) arguments.get("validValue");
        }

        @SuppressWarnings("unchecked")
        public int getRequestCount() {
            return (int) arguments.get("requestCount");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPartCode() {
            return (String) arguments.get("partCode");
        }
    }
}
