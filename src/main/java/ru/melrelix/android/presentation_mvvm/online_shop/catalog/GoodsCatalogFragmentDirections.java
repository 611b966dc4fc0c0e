/*
 * Builds the navigation requests the goods catalog screen can issue. One goes to a product screen
 * carrying a product id, one opens a search bottom sheet with no arguments, and one re-enters the
 * catalog screen itself with optional filter arguments. Each request that carries arguments keeps
 * them in a private HashMap keyed by argument name. Setters write to that map and return the same
 * object, so calls can be chained. getArguments copies the map into a Bundle for the destination,
 * and getActionId names the navigation action. equals, hashCode and toString read the same
 * getters, so two requests with the same values and action compare equal.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.catalog;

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
 * Holds only static factories; the private constructor below prevents instances.
 */
public class GoodsCatalogFragmentDirections {
  private GoodsCatalogFragmentDirections() {
  }

  /**
   * The product id is required, so the factory takes it and the constructor stores it; there is no
   * way to build this action without one.
   */
  @NonNull
  public static ActionGoodsCatalogFragmentToProductFragment actionGoodsCatalogFragmentToProductFragment(
      int productId) {
    return new ActionGoodsCatalogFragmentToProductFragment(productId);
  }

  /**
   * No arguments travel with this action, so the library's ActionOnlyNavDirections, which carries
   * only the action id, is enough.
   */
  @NonNull
  public static NavDirections actionGoodsCatalogFragmentToOnlineShopSearchBottomSheet() {
    return new ActionOnlyNavDirections(R.id.action_goodsCatalogFragment_to_onlineShopSearchBottomSheet);
  }

  /**
   * Starts with an empty argument map; every argument of this action is optional and falls back to
   * a default in getArguments.
   */
  @NonNull
  public static ActionGoodsCatalogFragmentSelf actionGoodsCatalogFragmentSelf() {
    return new ActionGoodsCatalogFragmentSelf();
  }

  public static class ActionGoodsCatalogFragmentToProductFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor fills productId and nothing
     * removes it, so the unboxing casts below always find a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionGoodsCatalogFragmentToProductFragment(int productId) {
      this.arguments.put("productId", productId);
    }

    @NonNull
    public ActionGoodsCatalogFragmentToProductFragment setProductId(int productId) {
      this.arguments.put("productId", productId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later setter calls are reflected the next time this
      // is called.
      Bundle __result = new Bundle();
      // Because the constructor sets productId, this branch is taken every time and the Bundle
      // always holds the id.
      if (arguments.containsKey("productId")) {
        int productId = (int) arguments.get("productId");
        __result.putInt("productId", productId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_goodsCatalogFragment_to_productFragment;
    }

    @SuppressWarnings("unchecked")
    public int getProductId() {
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
      ActionGoodsCatalogFragmentToProductFragment that = (ActionGoodsCatalogFragmentToProductFragment) object;
      // Key presence is compared first, then the value, then the action id; two requests match
      // only when all three agree.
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
      // Combines the fields with the 31 multiplier in the order equals checks them. For productId
      // 5: 31*1+5 = 36, then 36*31 = 1116 plus the action id. Any int overflow wraps around.
      int result = 1;
      result = 31 * result + getProductId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGoodsCatalogFragmentToProductFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + "}";
    }
  }

  /**
   * Request that re-opens the catalog screen with up to five optional arguments, each given a
   * default when unset.
   */
  public static class ActionGoodsCatalogFragmentSelf implements NavDirections {
    /**
     * Only keys passed to a setter are present. A missing key is what makes getArguments and the
     * getters fall back to their defaults.
     */
    private final HashMap arguments = new HashMap();

    private ActionGoodsCatalogFragmentSelf() {
    }

    @NonNull
    public ActionGoodsCatalogFragmentSelf setSearchItem(@NonNull SearchItem searchItem) {
      this.arguments.put("searchItem", searchItem);
      return this;
    }

    @NonNull
    public ActionGoodsCatalogFragmentSelf setMaintenanceId(int maintenanceId) {
      this.arguments.put("maintenanceId", maintenanceId);
      return this;
    }

    @NonNull
    public ActionGoodsCatalogFragmentSelf setOnlyMaintenance(boolean onlyMaintenance) {
      this.arguments.put("onlyMaintenance", onlyMaintenance);
      return this;
    }

    @NonNull
    public ActionGoodsCatalogFragmentSelf setMaintenanceTitle(@NonNull String maintenanceTitle) {
      // Rejects a null title at call time, so a null title never reaches the map.
      if (maintenanceTitle == null) {
        throw new IllegalArgumentException("Argument \"maintenanceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("maintenanceTitle", maintenanceTitle);
      return this;
    }

    @NonNull
    public ActionGoodsCatalogFragmentSelf setUseRequestedSection(boolean useRequestedSection) {
      this.arguments.put("useRequestedSection", useRequestedSection);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The test uses the declared SearchItem type, not the instance. If the type implements
      // Parcelable, or the value is null, it is written with putParcelable. Otherwise a
      // Serializable type is written with putSerializable. A type that is neither makes every call
      // carrying an item throw.
      if (arguments.containsKey("searchItem")) {
        SearchItem searchItem = (SearchItem) arguments.get("searchItem");
        if (Parcelable.class.isAssignableFrom(SearchItem.class) || searchItem == null) {
          __result.putParcelable("searchItem", (Parcelable) Parcelable.class.cast(searchItem));
        } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
          __result.putSerializable("searchItem", (Serializable) Serializable.class.cast(searchItem));
        } else {
          throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset item is still written as a null entry, so the key is present on the receiving
        // side.
        __result.putSerializable("searchItem", null);
      }
      // Defaults for missing keys: maintenanceId becomes -1, both flags false, and the title an
      // empty string.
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
      return R.id.action_goodsCatalogFragment_self;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchItem getSearchItem() {
      return (SearchItem) arguments.get("searchItem");
    }

    @SuppressWarnings("unchecked")
    public int getMaintenanceId() {
      // Uses the same -1 default as getArguments, so an unset id reads the same here as in the
      // Bundle.
      return arguments.containsKey("maintenanceId") ? (int) arguments.get("maintenanceId") : -1;
    }

    @SuppressWarnings("unchecked")
    public boolean getOnlyMaintenance() {
      // The && short-circuits, so a missing key yields false without unboxing a null.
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
      ActionGoodsCatalogFragmentSelf that = (ActionGoodsCatalogFragmentSelf) object;
      // Each argument is compared first by key presence and then by value, using null-tolerant
      // equals for objects and != for primitives. For example, an id explicitly set to -1 does not
      // equal an unset id, even though both read -1.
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
      // Mixes the getter values in the order equals checks them. Key presence is left out, which
      // still gives equal requests equal hashes, since equal requests have equal values.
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
      return "ActionGoodsCatalogFragmentSelf(actionId=" + getActionId() + "){"
          + "searchItem=" + getSearchItem()
          + ", maintenanceId=" + getMaintenanceId()
          + ", onlyMaintenance=" + getOnlyMaintenance()
          + ", maintenanceTitle=" + getMaintenanceTitle()
          + ", useRequestedSection=" + getUseRequestedSection()
          + "}";
    }
  }
}
