/*
 * Static factories return one navigation direction for each route out of the shopping cart. Each
 * direction pairs a fixed action resource id with a Bundle of arguments. The order route carries
 * no arguments. The product and points routes take a required int in the factory and keep it in a
 * map. The catalog route has five optional arguments, set through chained setters, and
 * getArguments fills any unset one with a default. A navigation call reads getActionId and
 * getArguments; equals and hashCode compare both the action id and the arguments.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem;

public class ShoppingCartFragmentDirections {
    /**
     * Only the static factories are meant to be used, so the constructor is private and the class
     * is never instantiated.
     */
    private ShoppingCartFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionShoppingCartFragmentToMakingOrderFragment() {
        // With no arguments, a plain ActionOnlyNavDirections carries just the action id and an
        // empty argument Bundle.
        return new ActionOnlyNavDirections(R.id.action_shoppingCartFragment_to_makingOrderFragment);
    }

    @NonNull
    public static ActionShoppingCartFragmentToProductFragment actionShoppingCartFragmentToProductFragment(
            int productId) {
        // The product id is a required argument, so it is taken here and not left to a setter.
        return new ActionShoppingCartFragmentToProductFragment(productId);
    }

    @NonNull
    public static ActionShoppingCartFragmentToArigatoPointsConfirmationFragment actionShoppingCartFragmentToArigatoPointsConfirmationFragment(
            int applicableArigatoPointsValue) {
        return new ActionShoppingCartFragmentToArigatoPointsConfirmationFragment(applicableArigatoPointsValue);
    }

    @NonNull
    public static ActionShoppingCartFragmentToGoodsCatalogFragment actionShoppingCartFragmentToGoodsCatalogFragment(
            ) {
        // Every catalog argument is optional, so the factory takes none; unset ones get defaults
        // in getArguments.
        return new ActionShoppingCartFragmentToGoodsCatalogFragment();
    }

    public static class ActionShoppingCartFragmentToProductFragment implements NavDirections {
        /**
         * The private constructor always puts productId, so this map never lacks that key.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShoppingCartFragmentToProductFragment(int productId) {
            this.arguments.put("productId", productId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionShoppingCartFragmentToProductFragment setProductId(int productId) {
            // Overwrites the stored id and returns this, so calls can be chained off the factory.
            this.arguments.put("productId", productId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("productId")) {
                int productId = (int) arguments.get("productId");
                __result.putInt("productId", productId);
            }
            return __result;
        }


        @NonNull
        @SuppressWarnings("unchecked")
        public int getProductId() {
            // Unboxes the value that the constructor or setProductId stored.
            return (int) arguments.get("productId");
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
            ActionShoppingCartFragmentToProductFragment that = (ActionShoppingCartFragmentToProductFragment) object;
            if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
                return false;
            }
            if (getProductId() != that.getProductId()) {
                return false;
            }
            // getActionId returns a constant, so for two objects of the same class this check
            // always passes; the argument checks above decide the result.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressLint("NewApi")
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            // For example, productId 7 gives 31 * 1 + 7 = 38, then 38 * 31 + actionId; the int
            // arithmetic wraps silently on overflow.
            result = 31 * result + getProductId();
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public String toString() {
            return "ActionShoppingCartFragmentToProductFragment(actionId=" + getActionId() + "){"
                    + "productId=" + getProductId()
                    + "}";
        }

        @Override
        @IdRes
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_shoppingCartFragment_to_productFragment;
        }
    }

    /**
     * Same single-argument pattern as the product route; its key name matches the one
     * ArigatoPointsConfirmationFragmentArgs.fromBundle requires, so the destination finds the
     * value.
     */
    public static class ActionShoppingCartFragmentToArigatoPointsConfirmationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShoppingCartFragmentToArigatoPointsConfirmationFragment(
                int applicableArigatoPointsValue) {
            this.arguments.put("applicableArigatoPointsValue", applicableArigatoPointsValue);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionShoppingCartFragmentToArigatoPointsConfirmationFragment setApplicableArigatoPointsValue(
                int applicableArigatoPointsValue) {
            this.arguments.put("applicableArigatoPointsValue", applicableArigatoPointsValue);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("applicableArigatoPointsValue")) {
                int applicableArigatoPointsValue = (int) arguments.get("applicableArigatoPointsValue");
                // Written with putInt, which is the type the receiving fromBundle reads with
                // getInt.
                __result.putInt("applicableArigatoPointsValue", applicableArigatoPointsValue);
            }
            return __result;
        }


        @NonNull
        @SuppressWarnings("unchecked")
        public int getApplicableArigatoPointsValue() {
            return (int) arguments.get("applicableArigatoPointsValue");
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
            ActionShoppingCartFragmentToArigatoPointsConfirmationFragment that = (ActionShoppingCartFragmentToArigatoPointsConfirmationFragment) object;
            if (arguments.containsKey("applicableArigatoPointsValue") != that.arguments.containsKey("applicableArigatoPointsValue")) {
                return false;
            }
            if (getApplicableArigatoPointsValue() != that.getApplicableArigatoPointsValue()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressLint("NewApi")
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            result = 31 * result + getApplicableArigatoPointsValue();
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public String toString() {
            return "ActionShoppingCartFragmentToArigatoPointsConfirmationFragment(actionId=" + getActionId() + "){"
                    + "applicableArigatoPointsValue=" + getApplicableArigatoPointsValue()
                    + "}";
        }

        @Override
        @IdRes
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_shoppingCartFragment_to_arigatoPointsConfirmationFragment;
        }
    }

    public static class ActionShoppingCartFragmentToGoodsCatalogFragment implements NavDirections {
        /**
         * Starts empty and only the setters fill it; a missing key means "use the default" in both
         * getArguments and the getters.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShoppingCartFragmentToGoodsCatalogFragment() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionShoppingCartFragmentToGoodsCatalogFragment setSearchItem(
                SearchItem searchItem) {
            // A null searchItem is stored as well, which still makes containsKey true for that
            // key.
            this.arguments.put("searchItem", searchItem);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionShoppingCartFragmentToGoodsCatalogFragment setMaintenanceId(int maintenanceId) {
            this.arguments.put("maintenanceId", maintenanceId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionShoppingCartFragmentToGoodsCatalogFragment setOnlyMaintenance(
                boolean onlyMaintenance) {
            this.arguments.put("onlyMaintenance", onlyMaintenance);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionShoppingCartFragmentToGoodsCatalogFragment setMaintenanceTitle(
                @NonNull String maintenanceTitle) {
            // A runtime check backs the @NonNull annotation: a null value is rejected with
            // IllegalArgumentException instead of being stored.
            if (maintenanceTitle == null) {
                throw new IllegalArgumentException("Argument \"maintenanceTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("maintenanceTitle", maintenanceTitle);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionShoppingCartFragmentToGoodsCatalogFragment setUseRequestedSection(
                boolean useRequestedSection) {
            this.arguments.put("useRequestedSection", useRequestedSection);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("searchItem")) {
                SearchItem searchItem = (SearchItem) arguments.get("searchItem");
                // The type check runs at navigation time. A Parcelable SearchItem, or a null value
                // of any type, goes through putParcelable, because casting null always succeeds.
                if (Parcelable.class.isAssignableFrom(SearchItem.class) || searchItem == null) {
                    __result.putParcelable("searchItem", (Parcelable) Parcelable.class.cast(searchItem));
                } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                    __result.putSerializable("searchItem", (Serializable) Serializable.class.cast(searchItem));
                } else {
                    // A SearchItem that is neither Parcelable nor Serializable fails here, when
                    // the Bundle is built, and not in setSearchItem.
                    throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Even an unset searchItem writes the key with a null value, so the receiver
                // always sees the key.
                __result.putSerializable("searchItem", null);
            }
            if (arguments.containsKey("maintenanceId")) {
                int maintenanceId = (int) arguments.get("maintenanceId");
                __result.putInt("maintenanceId", maintenanceId);
            } else {
                // The default of -1 matches the fallback in getMaintenanceId, so the getter and
                // the Bundle agree on an unset id.
                __result.putInt("maintenanceId", -1);
            }
            if (arguments.containsKey("onlyMaintenance")) {
                boolean onlyMaintenance = (boolean) arguments.get("onlyMaintenance");
                __result.putBoolean("onlyMaintenance", onlyMaintenance);
            } else {
                __result.putBoolean("onlyMaintenance", false);
            }
            if (arguments.containsKey("maintenanceTitle")) {
                String maintenanceTitle = (String) arguments.get("maintenanceTitle");
                __result.putString("maintenanceTitle", maintenanceTitle);
            } else {
                __result.putString("maintenanceTitle", "");
            }
            if (arguments.containsKey("useRequestedSection")) {
                boolean useRequestedSection = (boolean) arguments.get("useRequestedSection");
                __result.putBoolean("useRequestedSection", useRequestedSection);
            } else {
                __result.putBoolean("useRequestedSection", false);
            }
            // Every one of the five keys is written whether or not it was set, with a default
            // standing in for each unset value.
            return __result;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public SearchItem getSearchItem() {
            return (SearchItem) arguments.get("searchItem");
        }

        @SuppressWarnings("unchecked")
        public int getMaintenanceId() {
            // Falls back to the same -1 that getArguments writes for an unset id.
            return arguments.containsKey("maintenanceId") ? (int) arguments.get("maintenanceId") : -1;
        }

        @SuppressWarnings("unchecked")
        public boolean getOnlyMaintenance() {
            // The short-circuit returns false for an unset key before any cast, so no null is
            // unboxed.
            return arguments.containsKey("onlyMaintenance") && (boolean) arguments.get("onlyMaintenance");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getMaintenanceTitle() {
            return (String) arguments.get("maintenanceTitle");
        }

        @SuppressWarnings("unchecked")
        public boolean getUseRequestedSection() {
            return arguments.containsKey("useRequestedSection") && (boolean) arguments.get("useRequestedSection");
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
            ActionShoppingCartFragmentToGoodsCatalogFragment that = (ActionShoppingCartFragmentToGoodsCatalogFragment) object;
            // Presence counts as well as value. One direction with maintenanceId unset and another
            // with it set to -1 both return -1 from the getter, yet this method treats them as
            // unequal.
            if (arguments.containsKey("searchItem") != that.arguments.containsKey("searchItem")) {
                return false;
            }
            // Null-safe comparison that defers to SearchItem.equals when this side is non-null.
            if (getSearchItem() != null ? !getSearchItem().equals(that.getSearchItem()) : that.getSearchItem() != null) {
                return false;
            }
            if (arguments.containsKey("maintenanceId") != that.arguments.containsKey("maintenanceId")) {
                return false;
            }
            if (getMaintenanceId() != that.getMaintenanceId()) {
                return false;
            }
            if (arguments.containsKey("onlyMaintenance") != that.arguments.containsKey("onlyMaintenance")) {
                return false;
            }
            if (getOnlyMaintenance() != that.getOnlyMaintenance()) {
                return false;
            }
            if (arguments.containsKey("maintenanceTitle") != that.arguments.containsKey("maintenanceTitle")) {
                return false;
            }
            if (getMaintenanceTitle() != null ? !getMaintenanceTitle().equals(that.getMaintenanceTitle()) : that.getMaintenanceTitle() != null) {
                return false;
            }
            if (arguments.containsKey("useRequestedSection") != that.arguments.containsKey("useRequestedSection")) {
                return false;
            }
            if (getUseRequestedSection() != that.getUseRequestedSection()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressLint("NewApi")
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            // Null contributes 0 and booleans contribute 1 or 0. With nothing set, the chain runs
            // 31, then 31 * 31 - 1 = 960, then 29760. Key presence is not hashed, so unset and
            // explicitly-defaulted directions can collide, which is still consistent with equals.
            result = 31 * result + (getSearchItem() != null ? getSearchItem().hashCode() : 0);
            result = 31 * result + getMaintenanceId();
            result = 31 * result + (getOnlyMaintenance() ? 1 : 0);
            result = 31 * result + (getMaintenanceTitle() != null ? getMaintenanceTitle().hashCode() : 0);
            result = 31 * result + (getUseRequestedSection() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public String toString() {
            // Printed through the getters, so unset ids and flags appear as their defaults.
            return "ActionShoppingCartFragmentToGoodsCatalogFragment(actionId=" + getActionId() + "){"
                    + "searchItem=" + getSearchItem()
                    + ", maintenanceId=" + getMaintenanceId()
                    + ", onlyMaintenance=" + getOnlyMaintenance()
                    + ", maintenanceTitle=" + getMaintenanceTitle()
                    + ", useRequestedSection=" + getUseRequestedSection()
                    + "}";
        }

        @Override
        @IdRes
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_shoppingCartFragment_to_goodsCatalogFragment;
        }
    }
}
