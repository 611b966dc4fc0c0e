package ru.melrelix.android.presentation_mvvm.online_shop.product;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem;

public class ProductFragmentDirections {
  private ProductFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProductFragmentToShoppingCartFragment() {
    return new ActionOnlyNavDirections(R.id.action_productFragment_to_shoppingCartFragment);
  }

  @NonNull
  public static ActionProductFragmentToGoodsCatalogFragment actionProductFragmentToGoodsCatalogFragment() {
    return new ActionProductFragmentToGoodsCatalogFragment();
  }

  @NonNull
  public static ActionProductFragmentSelf actionProductFragmentSelf(int productId) {
    return new ActionProductFragmentSelf(productId);
  }

  public static class ActionProductFragmentToGoodsCatalogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProductFragmentToGoodsCatalogFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProductFragmentToGoodsCatalogFragment setSearchItem(@Nullable SearchItem searchItem) {
      this.arguments.put("searchItem", searchItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProductFragmentToGoodsCatalogFragment setMaintenanceId(int maintenanceId) {
      this.arguments.put("maintenanceId", maintenanceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProductFragmentToGoodsCatalogFragment setOnlyMaintenance(boolean onlyMaintenance) {
      this.arguments.put("onlyMaintenance", onlyMaintenance);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProductFragmentToGoodsCatalogFragment setMaintenanceTitle(@NonNull String maintenanceTitle) {
      if (maintenanceTitle == null) {
        throw new IllegalArgumentException("Argument \"maintenanceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("maintenanceTitle", maintenanceTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProductFragmentToGoodsCatalogFragment setUseRequestedSection(boolean useRequestedSection) {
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
        if (Parcelable.class.isAssignableFrom(SearchItem.class) || searchItem == null) {
          __result.putParcelable("searchItem", Parcelable.class.cast(searchItem));
        } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
          __result.putSerializable("searchItem", Serializable.class.cast(searchItem));
        } else {
          throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("searchItem", null);
      }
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
    public int getActionId() {
      return R.id.action_productFragment_to_goodsCatalogFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchItem getSearchItem() {
      return (SearchItem) arguments.get("searchItem");
    }

    @SuppressWarnings("unchecked")
    public int getMaintenanceId() {
      return arguments.containsKey("maintenanceId") ? (int) arguments.get("maintenanceId") : -1;
    }

    @SuppressWarnings("unchecked")
    public boolean getOnlyMaintenance() {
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
      ActionProductFragmentToGoodsCatalogFragment that = (ActionProductFragmentToGoodsCatalogFragment) object;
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
      return "ActionProductFragmentToGoodsCatalogFragment(actionId=" + getActionId() + "){"
          + "searchItem=" + getSearchItem()
          + ", maintenanceId=" + getMaintenanceId()
          + ", onlyMaintenance=" + getOnlyMaintenance()
          + ", maintenanceTitle=" + getMaintenanceTitle()
          + ", useRequestedSection=" + getUseRequestedSection()
          + "}";
    }
  }

  public static class ActionProductFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProductFragmentSelf(int productId) {
      this.arguments.put("productId", productId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProductFragmentSelf setProductId(int productId) {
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

    @Override
    public int getActionId() {
      return R.id.action_productFragment_self;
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
      ActionProductFragmentSelf that = (ActionProductFragmentSelf) object;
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
      result = 31 * result + getProductId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProductFragmentSelf(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + "}";
    }
  }
}
