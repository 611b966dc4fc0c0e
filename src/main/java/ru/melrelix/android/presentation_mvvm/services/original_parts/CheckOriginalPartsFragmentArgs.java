/*
 * Holds the single required string argument partCode for the fragment destination, in a private
 * HashMap, and converts it to and from a Bundle or a SavedStateHandle. The two factories read the
 * key and throw IllegalArgumentException when it is missing or null, so they return an instance
 * that always holds it. Builder reaches the same state from a plain string or from a copy of an
 * existing instance. getPartCode, equals, hashCode and toString read the map, while toBundle and
 * toSavedStateHandle write the key back under the name the factories read.
 */
package ru.melrelix.android.presentation_mvvm.services.original_parts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CheckOriginalPartsFragmentArgs implements NavArgs {
    /**
     * Holds only the key "partCode" with a String value. getPartCode assumes it is present.
     */
    private final HashMap arguments = new HashMap();

    private CheckOriginalPartsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private CheckOriginalPartsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CheckOriginalPartsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CheckOriginalPartsFragmentArgs __result = new CheckOriginalPartsFragmentArgs();
        // Sets the class loader the Bundle uses to instantiate its contents, before the key is
        // read.
        bundle.setClassLoader(CheckOriginalPartsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("partCode")) {
            String partCode;
            // getString returns null both for an explicit null and for a value of another type.
            // Both cases are rejected just below.
            partCode = bundle.getString("partCode");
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
    public static CheckOriginalPartsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        CheckOriginalPartsFragmentArgs __result = new CheckOriginalPartsFragmentArgs();
        if (savedStateHandle.contains("partCode")) {
            String partCode;
            // The handle's get is generic, so assigning to a String casts the stored object. A
            // value of another type would throw ClassCastException here.
            partCode = savedStateHandle.get("partCode");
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
    @NonNull
    public String getPartCode() {
        // Never null for instances from the factories or Builder, since each of them rejects null.
        return (String) arguments.get("partCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the key only if present. It always is for instances from the factories or
        // Builder, so fromBundle can read the result back.
        if (arguments.containsKey("partCode")) {
            String partCode = (String) arguments.get("partCode");
            __result.putString("partCode", partCode);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // A fresh handle on each call, so edits to it do not reach this object.
        SavedStateHandle __result = new SavedStateHandle();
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
        // Exact class match, so a subclass instance is never equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CheckOriginalPartsFragmentArgs that = (CheckOriginalPartsFragmentArgs) object;
        if (arguments.containsKey("partCode") != that.arguments.containsKey("partCode")) {
            return false;
        }
        // Compared with String.equals, so two distinct String objects with the same text count as
        // equal.
        if (getPartCode() != null ? !getPartCode().equals(that.getPartCode()) : that.getPartCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With one field the result is 31 + partCode.hashCode(). For partCode "A", whose hash is
        // 65, that gives 96.
        int result = 1;
        result = 31 * result + (getPartCode() != null ? getPartCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CheckOriginalPartsFragmentArgs{"
                + "partCode=" + getPartCode()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects null before storing, so the builder always starts with a valid partCode.
         */
        public Builder(@NonNull String partCode) {
            if (partCode == null) {
                throw new IllegalArgumentException("Argument \"partCode\" is marked as non-null but was passed a null value.");
            }
            arguments.put("partCode", partCode);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CheckOriginalPartsFragmentArgs original) {
            // Copies the entries of an existing instance so it can be changed without touching the
            // original.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public CheckOriginalPartsFragmentArgs build() {
            // build can be called repeatedly. Each result gets its own copy of the current
            // entries.
            CheckOriginalPartsFragmentArgs result = new CheckOriginalPartsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPartCode(@NonNull String partCode) {
            // Same null rule as the constructor, so a built instance always has a non-null
            // partCode.
            if (partCode == null) {
                throw new IllegalArgumentException("Argument \"partCode\" is marked as non-null but was passed a null value.");
            }
            arguments.put("partCode", partCode);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPartCode() {
            return (String) arguments.get("partCode");
        }
    }
}
