/*
 * Builds the navigation action from the orders list to one order's screen. It carries the order id
 * as an int under the key orderId, which is the key that OrderFragmentArgs reads back. The
 * navigator takes the action id from getActionId and the destination's Bundle from getArguments.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.melrelix.android.R;

public class OrdersListFragmentDirections {
  private OrdersListFragmentDirections() {
  }

  @NonNull
  public static ActionOrdersListFragmentToOrderFragment actionOrdersListFragmentToOrderFragment(int orderId) {
    return new ActionOrdersListFragmentToOrderFragment(orderId);
  }

  public static class ActionOrdersListFragmentToOrderFragment implements NavDirections {
    /**
     * Holds the single orderId entry, boxed as an Integer.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrdersListFragmentToOrderFragment(int orderId) {
      // An int can't be null, so there is no check; any value, including 0 or a negative one, is
      // accepted.
      this.arguments.put("orderId", orderId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrdersListFragmentToOrderFragment setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        // Unboxed from the map and stored with putInt, matching the getInt used by
        // OrderFragmentArgs.fromBundle.
        int orderId = (int) arguments.get("orderId");
        __result.putInt("orderId", orderId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ordersListFragment_to_orderFragment;
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      // The constructor always puts orderId, so the unboxing always finds a value.
      return (int) arguments.get("orderId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrdersListFragmentToOrderFragment that = (ActionOrdersListFragmentToOrderFragment) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      // Compared as plain ints, since the value can't be null.
      if (getOrderId() != that.getOrderId()) {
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
      // For an orderId of 5, this gives (31 + 5) * 31 + actionId, which is 1116 + actionId.
      result = 31 * result + getOrderId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id in parentheses and orderId in braces.
      return "ActionOrdersListFragmentToOrderFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }
}
