/*
 * Reads the order id that the order screen receives, from either a Bundle or a SavedStateHandle,
 * and writes it back in either form. Both factories throw an IllegalArgumentException when the key
 * is absent. The Builder starts from an id or copies an existing instance. It builds each new
 * instance from its own copy of the map, so instances never share state with it.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty for the two factories to fill.
   */
  private OrderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderFragmentArgs __result = new OrderFragmentArgs();
    // The class loader is set before the read, so unparcelling uses this app's classes.
    bundle.setClassLoader(OrderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderId")) {
      int orderId;
      // Presence is checked first because getInt returns 0 for a missing key, and that could not
      // be told apart from an order id of 0.
      orderId = bundle.getInt("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    OrderFragmentArgs __result = new OrderFragmentArgs();
    if (savedStateHandle.contains("orderId")) {
      int orderId;
      // The stored value is unboxed straight into an int.
      orderId = savedStateHandle.get("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getOrderId() {
    // Every way of building an instance puts orderId, so the unboxing always finds a value.
    return (int) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orderId")) {
      int orderId = (int) arguments.get("orderId");
      // putInt here mirrors the getInt in fromBundle, so the value round-trips unchanged.
      __result.putInt("orderId", orderId);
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
    OrderFragmentArgs that = (OrderFragmentArgs) object;
    // Equal when both hold the key and the same id.
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != that.getOrderId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For an orderId of 7, the hash is 31 + 7 = 38.
    result = 31 * result + getOrderId();
    return result;
  }

  @Override
  public String toString() {
    return "OrderFragmentArgs{"
        + "orderId=" + getOrderId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderFragmentArgs original) {
      // Copies the original's entries, so changing the builder never alters the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int orderId) {
      this.arguments.put("orderId", orderId);
    }

    @NonNull
    public OrderFragmentArgs build() {
      // The constructor copies the map again, so later setOrderId calls don't reach instances that
      // were already built.
      OrderFragmentArgs result = new OrderFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      return (int) arguments.get("orderId");
    }
  }
}
