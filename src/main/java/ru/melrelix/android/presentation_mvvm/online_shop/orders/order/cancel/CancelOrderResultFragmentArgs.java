/*
 * Holds the single navigation argument of the cancel-result screen, a non-null orderName, in a map
 * keyed by argument name. fromBundle and fromSavedStateHandle read the name, or throw
 * IllegalArgumentException when it is absent or null. The Builder applies the same null check, so
 * every instance carries the key. toBundle and toSavedStateHandle write the name back under the
 * key that the cancel-order screen's action puts into its bundle.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.order.cancel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CancelOrderResultFragmentArgs implements NavArgs {
  /**
   * The only key is orderName, stored as a String. Every construction path puts it or throws.
   */
  private final HashMap arguments = new HashMap();

  private CancelOrderResultFragmentArgs() {
  }

  private CancelOrderResultFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so the builder can still be changed after build() without
    // affecting this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CancelOrderResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CancelOrderResultFragmentArgs __result = new CancelOrderResultFragmentArgs();
    // Set before reading, so that lazily unparcelled bundle contents resolve against this app's
    // class loader.
    bundle.setClassLoader(CancelOrderResultFragmentArgs.class.getClassLoader());
    // A missing key and a null value are rejected separately, with different messages. getString
    // also returns null for a value of another type, so that case ends in the null branch.
    if (bundle.containsKey("orderName")) {
      String orderName;
      orderName = bundle.getString("orderName");
      if (orderName == null) {
        throw new IllegalArgumentException("Argument \"orderName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderName", orderName);
    } else {
      throw new IllegalArgumentException("Required argument \"orderName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CancelOrderResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CancelOrderResultFragmentArgs __result = new CancelOrderResultFragmentArgs();
    // Applies the same absent-or-null rules as fromBundle, reading from a SavedStateHandle instead
    // of a Bundle.
    if (savedStateHandle.contains("orderName")) {
      String orderName;
      orderName = savedStateHandle.get("orderName");
      if (orderName == null) {
        throw new IllegalArgumentException("Argument \"orderName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderName", orderName);
    } else {
      throw new IllegalArgumentException("Required argument \"orderName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderName() {
    // Casts without checking, because the key is present in every instance.
    return (String) arguments.get("orderName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present in every instance, so the result always holds exactly one entry.
    if (arguments.containsKey("orderName")) {
      String orderName = (String) arguments.get("orderName");
      __result.putString("orderName", orderName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderName")) {
      String orderName = (String) arguments.get("orderName");
      __result.set("orderName", orderName);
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
    CancelOrderResultFragmentArgs that = (CancelOrderResultFragmentArgs) object;
    // Presence is checked first. With one key in every instance, equality comes down to equal
    // names.
    if (arguments.containsKey("orderName") != that.arguments.containsKey("orderName")) {
      return false;
    }
    if (getOrderName() != null ? !getOrderName().equals(that.getOrderName()) : that.getOrderName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a name whose hash is 100 gives 31 * 1 + 100 = 131.
    result = 31 * result + (getOrderName() != null ? getOrderName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CancelOrderResultFragmentArgs{"
        + "orderName=" + getOrderName()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the instance's map, so setOrderName can replace the name without changing the
     * original.
     */
    public Builder(CancelOrderResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String orderName) {
      if (orderName == null) {
        throw new IllegalArgumentException("Argument \"orderName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderName", orderName);
    }

    @NonNull
    public CancelOrderResultFragmentArgs build() {
      // The args constructor copies this map, so later setOrderName calls leave the returned
      // instance unchanged.
      CancelOrderResultFragmentArgs result = new CancelOrderResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderName(@NonNull String orderName) {
      if (orderName == null) {
        throw new IllegalArgumentException("Argument \"orderName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderName", orderName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderName() {
      return (String) arguments.get("orderName");
    }
  }
}
