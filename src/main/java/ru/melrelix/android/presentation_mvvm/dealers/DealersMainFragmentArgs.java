/*
 * Holds two navigation arguments for the dealers main screen in a private map: a favorite filter
 * flag under "favorite_filter_enabled" and an optional Dealer under "selectedDealer". They are
 * read from a Bundle or SavedStateHandle, or set through the Builder, and written back with
 * toBundle or toSavedStateHandle. A missing flag defaults to false and a missing dealer defaults
 * to null. A null dealer is accepted on every path, with no non-null check.
 */
package ru.melrelix.android.presentation_mvvm.dealers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.data.domain.Dealer;

public class DealersMainFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    private DealersMainFragmentArgs() {
    }

    @SuppressWarnings("unused")
    private DealersMainFragmentArgs(HashMap variables) {
        this.arguments.putAll(variables);
    }

    public static DealersMainFragmentArgs fromBundle(Bundle bundle) {
        DealersMainFragmentArgs __result = new DealersMainFragmentArgs();
        bundle.setClassLoader(DealersMainFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("favorite_filter_enabled")) {
            // The key was just found, but Bundle.getBoolean also returns false when the stored
            // value has another type.
            boolean favoriteFilterEnabled = bundle.getBoolean("favorite_filter_enabled");
            __result.arguments.put("favorite_filter_enabled", favoriteFilterEnabled);
        } else {
            __result.arguments.put("favorite_filter_enabled", false);
        }
        if (bundle.containsKey("selectedDealer")) {
            // Reading the dealer requires Dealer to be Parcelable or Serializable; otherwise
            // fromBundle throws whenever the key is present, even though a null dealer is allowed.
            if (Parcelable.class.isAssignableFrom(Dealer.class) || Serializable.class.isAssignableFrom(Dealer.class)) {
                Dealer selectedDealer = (Dealer) bundle.get("selectedDealer");
                // No null check: a present but null dealer is stored as null, the same as a
                // missing key.
                __result.arguments.put("selectedDealer", selectedDealer);
            } else {
                throw new UnsupportedOperationException(Dealer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("selectedDealer", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static DealersMainFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        DealersMainFragmentArgs __result = new DealersMainFragmentArgs();
        if (savedStateHandle.contains("favorite_filter_enabled")) {
            // Unboxing the stored Boolean throws NullPointerException if the key is present with a
            // null value, unlike the Bundle path.
            boolean favoriteFilterEnabled = (Boolean) savedStateHandle.get("favorite_filter_enabled");
            __result.arguments.put("favorite_filter_enabled", favoriteFilterEnabled);
        } else {
            __result.arguments.put("favorite_filter_enabled", false);
        }
        if (savedStateHandle.contains("selectedDealer")) {
            Dealer selectedDealer = (Dealer) savedStateHandle.get("selectedDealer");
            __result.arguments.put("selectedDealer", selectedDealer);
        } else {
            __result.arguments.put("selectedDealer", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFavoriteFilterEnabled() {
        // The cast unboxes the stored value. If the Builder never set the flag, the entry is
        // missing and this throws NullPointerException, and equals, hashCode and toString, which
        // call this, throw too.
        return (boolean) arguments.get("favorite_filter_enabled");
    }

    @SuppressWarnings("unchecked")
    public Dealer getSelectedDealer() {
        // Returns null both when no dealer was passed and when the entry is absent, so callers
        // cannot tell those cases apart here.
        return (Dealer) arguments.get("selectedDealer");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("favorite_filter_enabled")) {
            boolean favoriteFilterEnabled = (boolean) this.arguments.get("favorite_filter_enabled");
            __result.putBoolean("favorite_filter_enabled", favoriteFilterEnabled);
        } else {
            // A missing flag is written as false, so the bundle always holds both keys.
            __result.putBoolean("favorite_filter_enabled", false);
        }
        if (this.arguments.containsKey("selectedDealer")) {
            Dealer selectedDealer = (Dealer) this.arguments.get("selectedDealer");
            // Parcelable is tried first, and a null dealer also goes through putParcelable, since
            // casting null always succeeds. The Serializable branch runs only for a non-null
            // dealer whose type is not Parcelable.
            if (Parcelable.class.isAssignableFrom(Dealer.class) || selectedDealer == null) {
                __result.putParcelable("selectedDealer", (Parcelable) Parcelable.class.cast(selectedDealer));
            } else if (Serializable.class.isAssignableFrom(Dealer.class)) {
                __result.putSerializable("selectedDealer", (Serializable) Serializable.class.cast(selectedDealer));
            } else {
                throw new UnsupportedOperationException(Dealer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writes an explicit null entry so "selectedDealer" is present; fromBundle then reads
            // it back as null.
            __result.putSerializable("selectedDealer", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("favorite_filter_enabled")) {
            boolean favoriteFilterEnabled = (boolean) this.arguments.get("favorite_filter_enabled");
            __result.set("favorite_filter_enabled", favoriteFilterEnabled);
        } else {
            __result.set("favorite_filter_enabled", false);
        }
        if (this.arguments.containsKey("selectedDealer")) {
            Dealer selectedDealer = (Dealer) this.arguments.get("selectedDealer");
            // Uses the same branch order as toBundle, so the dealer is stored the same way in both
            // forms.
            if (Parcelable.class.isAssignableFrom(Dealer.class) || selectedDealer == null) {
                __result.set("selectedDealer", (Parcelable) Parcelable.class.cast(selectedDealer));
            } else if (Serializable.class.isAssignableFrom(Dealer.class)) {
                __result.set("selectedDealer", (Serializable) Serializable.class.cast(selectedDealer));
            } else {
                throw new UnsupportedOperationException(Dealer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("selectedDealer", null);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DealersMainFragmentArgs that = (DealersMainFragmentArgs) object;
        // Each argument is compared first by key presence and then by value. The flag compares as
        // a primitive and the dealer with null-safe equals.
        if (this.arguments.containsKey("favorite_filter_enabled") != that.arguments.containsKey("favorite_filter_enabled")) {
            return false;
        }
        if (getFavoriteFilterEnabled() != that.getFavoriteFilterEnabled()) {
            return false;
        }
        if (this.arguments.containsKey("selectedDealer") != that.arguments.containsKey("selectedDealer")) {
            return false;
        }
        if (getSelectedDealer() != null ? !getSelectedDealer().equals(that.getSelectedDealer()) : that.getSelectedDealer() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds in the flag as 1 or 0, then the dealer's hash. For false and no dealer: 31*1+0 =
        // 31, then 31*31+0 = 961.
        result = 31 * result + (getFavoriteFilterEnabled() ? 1 : 0);
        result = 31 * result + (getSelectedDealer() != null ? getSelectedDealer().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DealersMainFragmentArgs{"
                + "favoriteFilterEnabled=" + getFavoriteFilterEnabled()
                + ", selectedDealer=" + getSelectedDealer()
                + "}";
    }

    /**
     * Mutable collector with no defaults, so calling build before setting both values gives an
     * instance whose map lacks those keys.
     */
    public static final class Builder {
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unused")
        public Builder(DealersMainFragmentArgs original) {
            // Copies the other instance's entries so single values can be changed and the result
            // rebuilt.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public DealersMainFragmentArgs build() {
            DealersMainFragmentArgs result = new DealersMainFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setFavoriteFilterEnabled(boolean favoriteFilterEnabled) {
            this.arguments.put("favorite_filter_enabled", favoriteFilterEnabled);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setSelectedDealer(Dealer selectedDealer) {
            // Null is accepted and stored, matching the optional dealer on the other paths.
            this.arguments.put("selectedDealer", selectedDealer);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getFavoriteFilterEnabled() {
            // Throws NullPointerException on unboxing if the flag was never set on this Builder
            // and the Builder was not created from an existing instance.
            return (boolean) arguments.get("favorite_filter_enabled");
        }

        @SuppressWarnings("unchecked")
        public Dealer getSelectedDealer() {
            return (Dealer) arguments.get("selectedDealer");
        }
    }
}
