/*
 * Holds the required SpecialOfferInfo array for the special offers list screen and converts it to
 * and from a Bundle and a SavedStateHandle under the key "special_offers". fromBundle and
 * fromSavedStateHandle read and validate the incoming value, while toBundle and toSavedStateHandle
 * write it back out. Builder creates or copies an instance before build. All paths share a raw
 * HashMap keyed by the argument name. A missing or null array is rejected with
 * IllegalArgumentException by both factories and by the Builder's array constructor and setter.
 */
package ru.melrelix.android.presentation_mvvm.special_offers.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

import ru.melrelix.android.data.domain.SpecialOfferInfo;

public class SpecialOffersListFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Only the static factories use this constructor, and they fill the map right after
     * construction.
     */
    private SpecialOffersListFragmentArgs() {
    }

    /**
     * The builder's entries are copied into this instance's map, so later Builder changes do not
     * affect it. The array itself is shared, not cloned.
     */
    @SuppressWarnings("unchecked")
    private SpecialOffersListFragmentArgs(HashMap argumentsMap) {
        ((HashMap)arguments).putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "deprecation", "ConstantConditions"})
    public static SpecialOffersListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SpecialOffersListFragmentArgs __result = new SpecialOffersListFragmentArgs();
        // Setting the class loader lets the Bundle resolve the app's SpecialOfferInfo class when
        // unparcelling the array.
        bundle.setClassLoader(SpecialOffersListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("special_offers")) {
            SpecialOfferInfo[] specialOffers;
            // getParcelableArray returns a Parcelable[], not a SpecialOfferInfo[], so a direct
            // cast would throw ClassCastException. Copying the elements into a typed array avoids
            // this, and System.arraycopy throws ArrayStoreException if any element is not a
            // SpecialOfferInfo.
            Parcelable[] __array = bundle.getParcelableArray("special_offers");
            if (__array != null) {
                specialOffers = new SpecialOfferInfo[__array.length];
                System.arraycopy(__array, 0, specialOffers, 0, __array.length);
            } else {
                // A key mapped to null ends up here and is rejected below, just like an absent key
                // but with a different message.
                specialOffers = null;
            }
            if (specialOffers == null) {
                throw new IllegalArgumentException("Argument \"special_offers\" is marked as non-null but was passed a null value.");
            }
            ((HashMap)__result.arguments).put("special_offers", specialOffers);
        } else {
            // The argument has no default value, so every caller must supply it.
            throw new IllegalArgumentException("Required argument \"special_offers\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public static SpecialOffersListFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SpecialOffersListFragmentArgs __result = new SpecialOffersListFragmentArgs();
        if (savedStateHandle.contains("special_offers")) {
            SpecialOfferInfo[] specialOffers;
            // SavedStateHandle returns the stored object unchanged, so a direct cast is enough
            // here. A value of another type would throw ClassCastException.
            specialOffers = (SpecialOfferInfo[]) savedStateHandle.get("special_offers");
            if (specialOffers == null) {
                throw new IllegalArgumentException("Argument \"special_offers\" is marked as non-null but was passed a null value.");
            }
            ((HashMap)__result.arguments).put("special_offers", specialOffers);
        } else {
            throw new IllegalArgumentException("Required argument \"special_offers\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SpecialOfferInfo[] getSpecialOffers() {
        return (SpecialOfferInfo[]) ((HashMap)arguments).get("special_offers");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (((HashMap)arguments).containsKey("special_offers")) {
            // This writes under the same key that fromBundle reads, so toBundle followed by
            // fromBundle round-trips the array.
            __result.putParcelableArray("special_offers", (SpecialOfferInfo[]) ((HashMap)arguments).get("special_offers"));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (((HashMap)arguments).containsKey("special_offers")) {
            // The array is stored as given, under the key that fromSavedStateHandle reads back.
            __result.set("special_offers", (SpecialOfferInfo[]) ((HashMap)arguments).get("special_offers"));
        }
        return __result;
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SpecialOffersListFragmentArgs that = (SpecialOffersListFragmentArgs) object;
        // Key presence is compared first, then the arrays are compared with Object.equals, that
        // is, by identity.
        if (((HashMap)arguments).containsKey("special_offers") != ((HashMap)that.arguments).containsKey("special_offers")) {
            return false;
        }
        if (getSpecialOffers() != null ? !getSpecialOffers().equals(that.getSpecialOffers()) : that.getSpecialOffers() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a null array Arrays.hashCode gives 0, so the result is 31. Otherwise the result is
        // 31 plus the element-based hash of the array.
        result = 31 * result + Arrays.hashCode(getSpecialOffers());
        return result;
    }

    @Override
    public String toString() {
        // The array is printed with its default toString, which shows its type and identity hash
        // rather than its elements.
        return "SpecialOffersListFragmentArgs{"
            + "specialOffers=" + getSpecialOffers()
            + "}";
    }

    /**
     * The Builder can start from an array or from existing args, replace the array, and produce a
     * new args instance.
     */
    public static final class Builder {
        @SuppressWarnings("WeakerAccess")
        private final HashMap arguments;

        {
            // The instance initializer runs before either constructor body, so both constructors
            // can write into the map.
            arguments = new HashMap();
        }

        @SuppressWarnings("unchecked")
        public Builder(SpecialOfferInfo[] specialOffers) {
            if (specialOffers == null) {
                throw new IllegalArgumentException("Argument \"special_offers\" is marked as non-null but was passed a null value.");
            }
            ((HashMap)this.arguments).put("special_offers", specialOffers);
        }

        @SuppressWarnings("unchecked")
        public Builder(SpecialOffersListFragmentArgs original) {
            ((HashMap)this.arguments).putAll(original.arguments);
        }

        @SuppressWarnings({"unchecked", "ConstantConditions"})
        @NonNull
        public SpecialOffersListFragmentArgs build() {
            // Each build call copies the current map, so building, changing the array, and
            // building again yields two independent instances.
            SpecialOffersListFragmentArgs result = new SpecialOffersListFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings({"unchecked", "ConstantConditions"})
        @NonNull
        public SpecialOffersListFragmentArgs.Builder setSpecialOffers(@NonNull SpecialOfferInfo[] specialOffers) {
            // The same runtime null check as in the array constructor, since @NonNull is not
            // enforced.
            if (specialOffers == null) {
                throw new IllegalArgumentException("Argument \"special_offers\" is marked as non-null but was passed a null value.");
            }
            ((HashMap)this.arguments).put("special_offers", specialOffers);
            // Returning the builder lets setter calls be chained before build.
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public SpecialOfferInfo[] getSpecialOffers() {
            // This reads the builder's current value, which may differ from any instance already
            // built.
            return (SpecialOfferInfo[]) ((HashMap)arguments).get("special_offers");
        }
    }
}
