/*
 * Holds the two navigation arguments of the order-cancel screen in one untyped map keyed by
 * argument name: an int orderId and a non-null orderName. Instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build. Each of those paths either puts both keys or throws
 * IllegalArgumentException, so the getters can cast without checking. toBundle and
 * toSavedStateHandle write the same keys back, so reading their output again gives an equal
 * object.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.order.cancel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CancelOrderFragmentArgs implements NavArgs {
  /**
   * Shared by every accessor. orderId is stored boxed as an Integer and orderName as a String, and
   * every instance made by the factories or the builder has both keys.
   */
  private final HashMap arguments = new HashMap();

  private CancelOrderFragmentArgs() {
  }

  /**
   * Copies the builder's map, so setter calls made on the builder after build() do not reach an
   * instance that was already built.
   */
  private CancelOrderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CancelOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CancelOrderFragmentArgs __result = new CancelOrderFragmentArgs();
    // Set before any value is read, so that lazily unparcelled bundle contents are resolved with
    // this app's class loader.
    bundle.setClassLoader(CancelOrderFragmentArgs.class.getClassLoader());
    // The containsKey test is what makes orderId required. getInt alone returns 0 for an absent
    // key, which could not be told apart from a real id of 0.
    if (bundle.containsKey("orderId")) {
      int orderId;
      orderId = bundle.getInt("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderName")) {
      String orderName;
      orderName = bundle.getString("orderName");
      // getString returns null both for an explicit null and for a value stored under another
      // type, so both cases are rejected here.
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
  public static CancelOrderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CancelOrderFragmentArgs __result = new CancelOrderFragmentArgs();
    if (savedStateHandle.contains("orderId")) {
      int orderId;
      // The value held by the handle is unboxed into int at this assignment.
      orderId = savedStateHandle.get("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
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
  public int getOrderId() {
    // Unboxes the Integer put by a factory or the builder.
    return (int) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderName() {
    return (String) arguments.get("orderName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are set in every instance, so both guards pass and the bundle ends up with exactly
    // orderId and orderName.
    if (arguments.containsKey("orderId")) {
      int orderId = (int) arguments.get("orderId");
      __result.putInt("orderId", orderId);
    }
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
    if (arguments.containsKey("orderId")) {
      int orderId = (int) arguments.get("orderId");
      __result.set("orderId", orderId);
    }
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
    CancelOrderFragmentArgs that = (CancelOrderFragmentArgs) object;
    // Key presence is compared before value, so two instances are equal only when they carry the
    // same keys, the same id and an equal name.
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != that.getOrderId()) {
      return false;
    }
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
    // Example: orderId 5 gives 31 * 1 + 5 = 36, and the next line gives 31 * 36 + the name's hash,
    // which is 1116 plus that hash.
    result = 31 * result + getOrderId();
    result = 31 * result + (getOrderName() != null ? getOrderName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CancelOrderFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", orderName=" + getOrderName()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so a setter can change one argument and
     * keep the other unchanged.
     */
    public Builder(CancelOrderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * orderId is put before orderName is checked. A null name throws from the constructor, so a
     * half-filled builder is never returned to the caller.
     */
    public Builder(int orderId, @NonNull String orderName) {
      this.arguments.put("orderId", orderId);
      if (orderName == null) {
        throw new IllegalArgumentException("Argument \"orderName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderName", orderName);
    }

    @NonNull
    public CancelOrderFragmentArgs build() {
      CancelOrderFragmentArgs result = new CancelOrderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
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
    public int getOrderId() {
      return (int) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderName() {
      return (String) arguments.get("orderName");
    }
  }
}
