/*
 * Describes the navigation action from the cancel-order screen to the cancel-result screen,
 * carrying the non-null orderName that the result screen requires. The static factory is the only
 * way to get the action, because its constructor is private. setOrderName can replace the name
 * afterwards. When the action is navigated, the navigation library reads getActionId and
 * getArguments from it.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.order.cancel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.melrelix.android.R;

public class CancelOrderFragmentDirections {
  private CancelOrderFragmentDirections() {
  }

  @NonNull
  public static ActionCancelOrderFragmentToCancelOrderResultFragment actionCancelOrderFragmentToCancelOrderResultFragment(
      @NonNull String orderName) {
    return new ActionCancelOrderFragmentToCancelOrderResultFragment(orderName);
  }

  public static class ActionCancelOrderFragmentToCancelOrderResultFragment implements NavDirections {
    /**
     * Holds orderName under the same key that CancelOrderResultFragmentArgs.fromBundle requires,
     * so the destination can read the name back.
     */
    private final HashMap arguments = new HashMap();

    private ActionCancelOrderFragmentToCancelOrderResultFragment(@NonNull String orderName) {
      // Rejects null at creation, so getArguments never writes a null name that the destination
      // would then refuse.
      if (orderName == null) {
        throw new IllegalArgumentException("Argument \"orderName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderName", orderName);
    }

    @NonNull
    public ActionCancelOrderFragmentToCancelOrderResultFragment setOrderName(
        @NonNull String orderName) {
      if (orderName == null) {
        throw new IllegalArgumentException("Argument \"orderName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderName", orderName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh bundle is built on every call, so a caller that changes the returned bundle does
      // not change this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderName")) {
        String orderName = (String) arguments.get("orderName");
        __result.putString("orderName", orderName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderName() {
      return (String) arguments.get("orderName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCancelOrderFragmentToCancelOrderResultFragment that = (ActionCancelOrderFragmentToCancelOrderResultFragment) object;
      if (arguments.containsKey("orderName") != that.arguments.containsKey("orderName")) {
        return false;
      }
      if (getOrderName() != null ? !getOrderName().equals(that.getOrderName()) : that.getOrderName() != null) {
        return false;
      }
      // The action id returned by getActionId is compared after the name, so two instances are
      // equal only if both the name and the id match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: for a name whose hash is h, the result is 31 * (31 + h) plus the action id
      // returned by getActionId.
      result = 31 * result + (getOrderName() != null ? getOrderName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCancelOrderFragmentToCancelOrderResultFragment(actionId=" + getActionId() + "){"
          + "orderName=" + getOrderName()
          + "}";
    }

    @Override
    public int getActionId() {
      // Refers to an action defined in the app's navigation resources; the target destination is
      // resolved from this id.
      return R.id.action_cancelOrderFragment_to_cancelOrderResultFragment;
    }
  }
}
