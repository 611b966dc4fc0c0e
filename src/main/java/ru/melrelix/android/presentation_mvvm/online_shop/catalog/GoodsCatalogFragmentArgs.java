/*
 * Holds and converts the catalog screen's five optional arguments: a nullable SearchItem, an int
 * maintenance id, two boolean flags and a non-null maintenance title. fromBundle and
 * fromSavedStateHandle read each key that is present and put a default for each absent one (null,
 * -1, false, "", false), so instances made by them hold all five keys. toBundle and
 * toSavedStateHandle write each key back and fall back to the same defaults for keys the map
 * lacks, as with a Builder on which no setter was called. Builder starts empty or from a copy of
 * an instance's map, and build copies that map into a new instance.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.catalog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem;

public class GoodsCatalogFragmentArgs implements NavArgs {
  /**
   * This map goes from argument name to boxed value. The int and boolean getters unbox with a
   * cast, so each key they read must hold an Integer or Boolean.
   */
  private final HashMap arguments = new HashMap();

  private GoodsCatalogFragmentArgs() {
  }

  private GoodsCatalogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoodsCatalogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GoodsCatalogFragmentArgs __result = new GoodsCatalogFragmentArgs();
    // The class loader is set so SearchItem can be rebuilt from its parcel.
    bundle.setClassLoader(GoodsCatalogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchItem")) {
      SearchItem searchItem;
      // This is a run-time check that SearchItem is Parcelable or Serializable. If it is neither,
      // reading throws UnsupportedOperationException before anything is stored. A key that is
      // present but holds null yields a null searchItem, which is allowed.
      if (Parcelable.class.isAssignableFrom(SearchItem.class) || Serializable.class.isAssignableFrom(SearchItem.class)) {
        searchItem = (SearchItem) bundle.get("searchItem");
      } else {
        throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("searchItem", searchItem);
    } else {
      // An absent search item is stored as an explicit null, so the key is still present when
      // equals compares key sets.
      __result.arguments.put("searchItem", null);
    }
    if (bundle.containsKey("maintenanceId")) {
      int maintenanceId;
      maintenanceId = bundle.getInt("maintenanceId");
      __result.arguments.put("maintenanceId", maintenanceId);
    } else {
      // The default applies when the key is absent; for example, a bundle holding only searchItem
      // yields maintenanceId -1.
      __result.arguments.put("maintenanceId", -1);
    }
    if (bundle.containsKey("onlyMaintenance")) {
      boolean onlyMaintenance;
      onlyMaintenance = bundle.getBoolean("onlyMaintenance");
      __result.arguments.put("onlyMaintenance", onlyMaintenance);
    } else {
      __result.arguments.put("onlyMaintenance", false);
    }
    if (bundle.containsKey("maintenanceTitle")) {
      String maintenanceTitle;
      maintenanceTitle = bundle.getString("maintenanceTitle");
      // An absent title becomes "", but a title that is present and null is rejected with
      // IllegalArgumentException.
      if (maintenanceTitle == null) {
        throw new IllegalArgumentException("Argument \"maintenanceTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("maintenanceTitle", maintenanceTitle);
    } else {
      __result.arguments.put("maintenanceTitle", "");
    }
    if (bundle.containsKey("useRequestedSection")) {
      boolean useRequestedSection;
      useRequestedSection = bundle.getBoolean("useRequestedSection");
      __result.arguments.put("useRequestedSection", useRequestedSection);
    } else {
      __result.arguments.put("useRequestedSection", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoodsCatalogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GoodsCatalogFragmentArgs __result = new GoodsCatalogFragmentArgs();
    if (savedStateHandle.contains("searchItem")) {
      SearchItem searchItem;
      // Unlike fromBundle, there is no Parcelable or Serializable check here; the stored value is
      // cast to SearchItem as it is.
      searchItem = (SearchItem) savedStateHandle.get("searchItem");
      __result.arguments.put("searchItem", searchItem);
    } else {
      __result.arguments.put("searchItem", null);
    }
    if (savedStateHandle.contains("maintenanceId")) {
      int maintenanceId;
      // The stored value must be a non-null Integer, since it is unboxed into an int; the boolean
      // reads below have the same rule.
      maintenanceId = savedStateHandle.get("maintenanceId");
      __result.arguments.put("maintenanceId", maintenanceId);
    } else {
      __result.arguments.put("maintenanceId", -1);
    }
    if (savedStateHandle.contains("onlyMaintenance")) {
      boolean onlyMaintenance;
      onlyMaintenance = savedStateHandle.get("onlyMaintenance");
      __result.arguments.put("onlyMaintenance", onlyMaintenance);
    } else {
      __result.arguments.put("onlyMaintenance", false);
    }
    if (savedStateHandle.contains("maintenanceTitle")) {
      String maintenanceTitle;
      maintenanceTitle = savedStateHandle.get("maintenanceTitle");
      // The title follows the same rule as in fromBundle: absent gives "", and null throws.
      if (maintenanceTitle == null) {
        throw new IllegalArgumentException("Argument \"maintenanceTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("maintenanceTitle", maintenanceTitle);
    } else {
      __result.arguments.put("maintenanceTitle", "");
    }
    if (savedStateHandle.contains("useRequestedSection")) {
      boolean useRequestedSection;
      useRequestedSection = savedStateHandle.get("useRequestedSection");
      __result.arguments.put("useRequestedSection", useRequestedSection);
    } else {
      __result.arguments.put("useRequestedSection", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SearchItem getSearchItem() {
    // This returns null both when no search item was given and when one was set to null.
    return (SearchItem) arguments.get("searchItem");
  }

  @SuppressWarnings("unchecked")
  public int getMaintenanceId() {
    return (int) arguments.get("maintenanceId");
  }

  @SuppressWarnings("unchecked")
  public boolean getOnlyMaintenance() {
    return (boolean) arguments.get("onlyMaintenance");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMaintenanceTitle() {
    return (String) arguments.get("maintenanceTitle");
  }

  @SuppressWarnings("unchecked")
  public boolean getUseRequestedSection() {
    return (boolean) arguments.get("useRequestedSection");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("searchItem")) {
      SearchItem searchItem = (SearchItem) arguments.get("searchItem");
      // A null item always takes the Parcelable branch, because casting null succeeds for any
      // class. A non-null item goes in as Parcelable if SearchItem implements it, otherwise as
      // Serializable, otherwise the method throws.
      if (Parcelable.class.isAssignableFrom(SearchItem.class) || searchItem == null) {
        __result.putParcelable("searchItem", (Parcelable) Parcelable.class.cast(searchItem));
      } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
        __result.putSerializable("searchItem", (Serializable) Serializable.class.cast(searchItem));
      } else {
        throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even with no entry in the map, the bundle still receives the key, holding null.
      __result.putSerializable("searchItem", null);
    }
    if (arguments.containsKey("maintenanceId")) {
      int maintenanceId = (int) arguments.get("maintenanceId");
      __result.putInt("maintenanceId", maintenanceId);
    } else {
      // Keys missing from the map, as with an untouched Builder, are written with the same
      // defaults fromBundle supplies, so a toBundle then fromBundle round trip gives matching
      // values.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("searchItem")) {
      SearchItem searchItem = (SearchItem) arguments.get("searchItem");
      // This uses the same branch choice as toBundle: null or Parcelable goes in as Parcelable,
      // otherwise as Serializable, otherwise the method throws.
      if (Parcelable.class.isAssignableFrom(SearchItem.class) || searchItem == null) {
        __result.set("searchItem", (Parcelable) Parcelable.class.cast(searchItem));
      } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
        __result.set("searchItem", (Serializable) Serializable.class.cast(searchItem));
      } else {
        throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("searchItem", null);
    }
    if (arguments.containsKey("maintenanceId")) {
      int maintenanceId = (int) arguments.get("maintenanceId");
      __result.set("maintenanceId", maintenanceId);
    } else {
      __result.set("maintenanceId", -1);
    }
    if (arguments.containsKey("onlyMaintenance")) {
      boolean onlyMaintenance = (boolean) arguments.get("onlyMaintenance");
      __result.set("onlyMaintenance", onlyMaintenance);
    } else {
      __result.set("onlyMaintenance", false);
    }
    if (arguments.containsKey("maintenanceTitle")) {
      String maintenanceTitle = (String) arguments.get("maintenanceTitle");
      __result.set("maintenanceTitle", maintenanceTitle);
    } else {
      __result.set("maintenanceTitle", "");
    }
    if (arguments.containsKey("useRequestedSection")) {
      boolean useRequestedSection = (boolean) arguments.get("useRequestedSection");
      __result.set("useRequestedSection", useRequestedSection);
    } else {
      __result.set("useRequestedSection", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GoodsCatalogFragmentArgs that = (GoodsCatalogFragmentArgs) object;
    // Instances from fromBundle hold all five keys, while one built from an empty Builder holds
    // none, so such a pair is unequal at this first key check.
    if (arguments.containsKey("searchItem") != that.arguments.containsKey("searchItem")) {
      return false;
    }
    // SearchItem's own equals decides the match, and two nulls count as equal.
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
    // String equals compares text, so equal titles read from different bundles match.
    if (getMaintenanceTitle() != null ? !getMaintenanceTitle().equals(that.getMaintenanceTitle()) : that.getMaintenanceTitle() != null) {
      return false;
    }
    if (arguments.containsKey("useRequestedSection") != that.arguments.containsKey("useRequestedSection")) {
      return false;
    }
    if (getUseRequestedSection() != that.getUseRequestedSection()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the defaults, the result starts at 1. A null item gives 31, id -1 gives 960, false
    // gives 29760, "" hashes to 0 and gives 922560, and the last false gives 28599360.
    result = 31 * result + (getSearchItem() != null ? getSearchItem().hashCode() : 0);
    result = 31 * result + getMaintenanceId();
    result = 31 * result + (getOnlyMaintenance() ? 1 : 0);
    result = 31 * result + (getMaintenanceTitle() != null ? getMaintenanceTitle().hashCode() : 0);
    result = 31 * result + (getUseRequestedSection() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GoodsCatalogFragmentArgs{"
        + "searchItem=" + getSearchItem()
        + ", maintenanceId=" + getMaintenanceId()
        + ", onlyMaintenance=" + getOnlyMaintenance()
        + ", maintenanceTitle=" + getMaintenanceTitle()
        + ", useRequestedSection=" + getUseRequestedSection()
        + "}";
  }

  /**
   * Collects values for a new instance. The no-argument constructor starts with no keys, and only
   * keys set by a setter or copied from an original end up in the built instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GoodsCatalogFragmentArgs original) {
      // A builder copied from an instance made by fromBundle starts with all five keys already
      // filled.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public GoodsCatalogFragmentArgs build() {
      // The new instance copies this map, so setter calls made after build do not change it.
      GoodsCatalogFragmentArgs result = new GoodsCatalogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSearchItem(@Nullable SearchItem searchItem) {
      this.arguments.put("searchItem", searchItem);
      return this;
    }

    @NonNull
    public Builder setMaintenanceId(int maintenanceId) {
      this.arguments.put("maintenanceId", maintenanceId);
      return this;
    }

    @NonNull
    public Builder setOnlyMaintenance(boolean onlyMaintenance) {
      this.arguments.put("onlyMaintenance", onlyMaintenance);
      return this;
    }

    @NonNull
    public Builder setMaintenanceTitle(@NonNull String maintenanceTitle) {
      // The title setter is the only one that rejects null; setSearchItem accepts null.
      if (maintenanceTitle == null) {
        throw new IllegalArgumentException("Argument \"maintenanceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("maintenanceTitle", maintenanceTitle);
      return this;
    }

    @NonNull
    public Builder setUseRequestedSection(boolean useRequestedSection) {
      this.arguments.put("useRequestedSection", useRequestedSection);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchItem getSearchItem() {
      return (SearchItem) arguments.get("searchItem");
    }

    @SuppressWarnings("unchecked")
    public int getMaintenanceId() {
      // The builder getters read only keys set or copied into this builder. The int and boolean
      // ones need their key to be present, since they unbox the stored value.
      return (int) arguments.get("maintenanceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getOnlyMaintenance() {
      return (boolean) arguments.get("onlyMaintenance");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMaintenanceTitle() {
      return (String) arguments.get("maintenanceTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getUseRequestedSection() {
      return (boolean) arguments.get("useRequestedSection");
    }
  }
}
