/*
 * Builds the navigation requests the online shop main screen can issue. There are five in all: to
 * the goods catalog with optional filter arguments, to a product screen with a required product
 * id, and to three bottom sheets that take no arguments. The two request classes store each
 * argument under its name in a private HashMap, filled by the constructor or by chainable setters.
 * getArguments turns that map into a Bundle, filling defaults for catalog arguments that were
 * never set. Each getActionId ties the request to its action in the navigation resources, and
 * equals and hashCode compare the getter values together with that id.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem;

/**
 * Static entry points only; the private constructor keeps the class from being instantiated.
 */
public class OnlineShopMainFragmentDirections {
  private OnlineShopMainFragmentDirections() {
  }

  /**
   * Takes no parameters because every catalog argument is optional; callers set only the ones they
   * need before navigating.
   */
  @NonNull
  public static ActionOnlineShopMainFragmentToGoodsCatalogFragment actionOnlineShopMainFragmentToGoodsCatalogFragment(
      ) {
    return new ActionOnlineShopMainFragmentToGoodsCatalogFragment();
  }

  /**
   * productId is mandatory for this action, so it is a factory parameter rather than a setter-only
   * value.
   */
  @NonNull
  public static ActionOnlineShopMainFragmentToProductFragment actionOnlineShopMainFragmentToProductFragment(
      int productId) {
    return new ActionOnlineShopMainFragmentToProductFragment(productId);
  }

  @NonNull
  public static NavDirections actionOnlineShopMainFragmentToOnlineShopSearchBottomSheet() {
    // Argument-free actions share ActionOnlyNavDirections, which wraps just the action id and
    // returns an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_onlineShopMainFragment_to_onlineShopSearchBottomSheet);
  }

  @NonNull
  public static NavDirections actionOnlineShopMainFragmentToOnlineShopAutoSelectionBottomSheet() {
    return new ActionOnlyNavDirections(R.id.action_onlineShopMainFragment_to_onlineShopAutoSelectionBottomSheet);
  }

  @NonNull
  public static NavDirections actionOnlineShopMainFragmentToAutoSelectionByVinResultBottomSheet() {
    return new ActionOnlyNavDirections(R.id.action_onlineShopMainFragment_to_autoSelectionByVinResultBottomSheet);
  }

  public static class ActionOnlineShopMainFragmentToGoodsCatalogFragment implements NavDirections {
    /**
     * Name-to-value store. A key exists only after its setter ran, and that is how getArguments
     * tells set values from defaults.
     */
    private final HashMap arguments = new HashMap();

    private ActionOnlineShopMainFragmentToGoodsCatalogFragment() {
    }

    @NonNull
    public ActionOnlineShopMainFragmentToGoodsCatalogFragment setSearchItem(
        @NonNull SearchItem searchItem) {
      // The item is stored without a null check, unlike the title setter below. Its Bundle form is
      // chosen later in getArguments.
      this.arguments.put("searchItem", searchItem);
      return this;
    }

    @NonNull
    public ActionOnlineShopMainFragmentToGoodsCatalogFragment setMaintenanceId(int maintenanceId) {
      this.arguments.put("maintenanceId", maintenanceId);
      return this;
    }

    @NonNull
    public ActionOnlineShopMainFragmentToGoodsCatalogFragment setOnlyMaintenance(
        boolean onlyMaintenance) {
      this.arguments.put("onlyMaintenance", onlyMaintenance);
      return this;
    }

    @NonNull
    public ActionOnlineShopMainFragmentToGoodsCatalogFragment setMaintenanceTitle(
        @NonNull String maintenanceTitle) {
      // Throws IllegalArgumentException instead of storing null, so a stored title is always a
      // non-null String.
      if (maintenanceTitle == null) {
        throw new IllegalArgumentException("Argument \"maintenanceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("maintenanceTitle", maintenanceTitle);
      return this;
    }

    @NonNull
    public ActionOnlineShopMainFragmentToGoodsCatalogFragment setUseRequestedSection(
        boolean useRequestedSection) {
      this.arguments.put("useRequestedSection", useRequestedSection);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The searchItem key is written on both branches. When it was never set, it is stored as a
      // null Serializable.
      if (arguments.containsKey("searchItem")) {
        SearchItem searchItem = (SearchItem) arguments.get("searchItem");
        // The choice depends on the class SearchItem, checked via isAssignableFrom. A null value
        // takes the Parcelable branch, where the cast of null succeeds. A Serializable-only type
        // uses putSerializable. A type that implements neither raises
        // UnsupportedOperationException here, not at the setter.
        if (Parcelable.class.isAssignableFrom(SearchItem.class) || searchItem == null) {
          __result.putParcelable("searchItem", (Parcelable) Parcelable.class.cast(searchItem));
        } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
          __result.putSerializable("searchItem", (Serializable) Serializable.class.cast(searchItem));
        } else {
          throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("searchItem", null);
      }
      // Missing keys get fixed defaults: maintenanceId -1, onlyMaintenance false, maintenanceTitle
      // "", useRequestedSection false. For example, calling only setOnlyMaintenance(true) yields a
      // Bundle with -1, true, "" and false.
      if (arguments.containsKey("maintenanceId")) {
        int maintenanceId = (int) arguments.get("maintenanceId");
        __result.putInt("maintenanceId", maintenanceId);
      } else {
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
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_onlineShopMainFragment_to_goodsCatalogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchItem getSearchItem() {
      return (SearchItem) arguments.get("searchItem");
    }

    @SuppressWarnings("unchecked")
    public int getMaintenanceId() {
      // Falls back to -1 when unset, matching the Bundle default.
      return arguments.containsKey("maintenanceId") ? (int) arguments.get("maintenanceId") : -1;
    }

    @SuppressWarnings("unchecked")
    public boolean getOnlyMaintenance() {
      // Reads false for a missing key. Short-circuit evaluation skips the cast, which would fail
      // on a null.
      return arguments.containsKey("onlyMaintenance") && (boolean) arguments.get("onlyMaintenance");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMaintenanceTitle() {
      return (String) arguments.get("maintenanceTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getUseRequestedSection() {
      return arguments.containsKey("useRequestedSection") && (boolean) arguments.get("useRequestedSection");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnlineShopMainFragmentToGoodsCatalogFragment that = (ActionOnlineShopMainFragmentToGoodsCatalogFragment) object;
      // Key presence is checked before each value. Two requests whose values read the same can
      // still differ if one set a field explicitly to its default and the other left it unset.
      if (arguments.containsKey("searchItem") != that.arguments.containsKey("searchItem")) {
        return false;
      }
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

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each getter value in with multiplier 31, in the same order as equals. Booleans count
      // as 1 or 0, and null objects count as 0.
      result = 31 * result + (getSearchItem() != null ? getSearchItem().hashCode() : 0);
      result = 31 * result + getMaintenanceId();
      result = 31 * result + (getOnlyMaintenance() ? 1 : 0);
      result = 31 * result + (getMaintenanceTitle() != null ? getMaintenanceTitle().hashCode() : 0);
      result = 31 * result + (getUseRequestedSection() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnlineShopMainFragmentToGoodsCatalogFragment(actionId=" + getActionId() + "){"
          + "searchItem=" + getSearchItem()
          + ", maintenanceId=" + getMaintenanceId()
          + ", onlyMaintenance=" + getOnlyMaintenance()
          + ", maintenanceTitle=" + getMaintenanceTitle()
          + ", useRequestedSection=" + getUseRequestedSection()
          + "}";
    }
  }

  /**
   * Request to the product screen carrying one int argument, productId.
   */
  public static class ActionOnlineShopMainFragmentToProductFragment implements NavDirections {
    /**
     * Filled with productId by the constructor. setProductId can replace the value, but nothing
     * removes the key.
     */
    private final HashMap arguments = new HashMap();

    private ActionOnlineShopMainFragmentToProductFragment(int productId) {
      this.arguments.put("productId", productId);
    }

    @NonNull
    public ActionOnlineShopMainFragmentToProductFragment setProductId(int productId) {
      this.arguments.put("productId", productId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here because the constructor stores productId, so the Bundle always carries
      // it.
      if (arguments.containsKey("productId")) {
        int productId = (int) arguments.get("productId");
        __result.putInt("productId", productId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_onlineShopMainFragment_to_productFragment;
    }

    @SuppressWarnings("unchecked")
    public int getProductId() {
      // Unboxes the stored Integer. This relies on the key put by the constructor.
      return (int) arguments.get("productId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnlineShopMainFragmentToProductFragment that = (ActionOnlineShopMainFragmentToProductFragment) object;
      // Compares key presence, then the id, then the action id; all three must match.
      if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
        return false;
      }
      if (getProductId() != that.getProductId()) {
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
      // With productId 7: 31*1+7 = 38, then 38*31 = 1178 plus the action id. int overflow wraps
      // silently.
      result = 31 * result + getProductId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnlineShopMainFragmentToProductFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + "}";
    }
  }
}
