/*
 * Builds the five navigation actions that leave an order's screen: to payment, to a return, to
 * cancellation, to the receipts list and to an action result screen. Each static factory creates
 * an action object that keeps its arguments in a map keyed by argument name. Every object argument
 * is null-checked in both the constructor and the setters, and setters replace values in place.
 * The navigator reads getActionId to pick the graph action and getArguments for the Bundle handed
 * to the destination. Each action compares and hashes its arguments together with its action id.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.online_shop.models.ReceiptModel;

public class OrderFragmentDirections {
  /**
   * Private, so the class only groups the static factories and the action types.
   */
  private OrderFragmentDirections() {
  }

  @NonNull
  public static ActionOrderFragmentToPaymentFragmentInOrders actionOrderFragmentToPaymentFragmentInOrders(@NonNull String payUrl, @NonNull String successUrl, @NonNull String failUrl, @NonNull String orderName) {
    return new ActionOrderFragmentToPaymentFragmentInOrders(payUrl, successUrl, failUrl, orderName);
  }

  @NonNull
  public static ActionOrderFragmentToOrderReturnFragment actionOrderFragmentToOrderReturnFragment(int orderId) {
    return new ActionOrderFragmentToOrderReturnFragment(orderId);
  }

  @NonNull
  public static ActionOrderFragmentToCancelOrderFragment actionOrderFragmentToCancelOrderFragment(int orderId, @NonNull String orderName) {
    return new ActionOrderFragmentToCancelOrderFragment(orderId, orderName);
  }

  @NonNull
  public static ActionOrderFragmentToOrderReceiptsFragment actionOrderFragmentToOrderReceiptsFragment(@NonNull ReceiptModel[] receipts) {
    return new ActionOrderFragmentToOrderReceiptsFragment(receipts);
  }

  @NonNull
  public static ActionOrderFragmentToActionResultInOrdersFragment actionOrderFragmentToActionResultInOrdersFragment(@NonNull String title, @NonNull String description) {
    return new ActionOrderFragmentToActionResultInOrdersFragment(title, description);
  }

  public static class ActionOrderFragmentToPaymentFragmentInOrders implements NavDirections {
    /**
     * The constructor fills it with all four keys. Setters only replace values, so every key stays
     * present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderFragmentToPaymentFragmentInOrders(@NonNull String payUrl, @NonNull String successUrl, @NonNull String failUrl, @NonNull String orderName) {
      // The arguments are checked in declaration order, so with several nulls the message names
      // payUrl first, then successUrl, failUrl and orderName.
      if (payUrl == null) {
        throw new IllegalArgumentException("Argument \"payUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payUrl", payUrl);
      if (successUrl == null) {
        throw new IllegalArgumentException("Argument \"successUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("successUrl", successUrl);
      if (failUrl == null) {
        throw new IllegalArgumentException("Argument \"failUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("failUrl", failUrl);
      if (orderName == null) {
        throw new IllegalArgumentException("Argument \"orderName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderName", orderName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderFragmentToPaymentFragmentInOrders setPayUrl(@NonNull String payUrl) {
      // Setters check again because Java callers can pass null despite the annotation.
      if (payUrl == null) {
        throw new IllegalArgumentException("Argument \"payUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payUrl", payUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderFragmentToPaymentFragmentInOrders setSuccessUrl(@NonNull String successUrl) {
      // Uses the same check as the constructor; a rejected call leaves the old successUrl in
      // place.
      if (successUrl == null) {
        throw new IllegalArgumentException("Argument \"successUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("successUrl", successUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderFragmentToPaymentFragmentInOrders setFailUrl(@NonNull String failUrl) {
      if (failUrl == null) {
        throw new IllegalArgumentException("Argument \"failUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("failUrl", failUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderFragmentToPaymentFragmentInOrders setOrderName(@NonNull String orderName) {
      // orderName is required here too. On null, the exception fires before the map changes, so
      // the action keeps its previous name.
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
      // Each key present in the map becomes a string entry under the same name. All four are
      // always present, so the Bundle always holds four strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("payUrl")) {
        String payUrl = (String) arguments.get("payUrl");
        __result.putString("payUrl", payUrl);
      }
      if (arguments.containsKey("successUrl")) {
        String successUrl = (String) arguments.get("successUrl");
        __result.putString("successUrl", successUrl);
      }
      if (arguments.containsKey("failUrl")) {
        String failUrl = (String) arguments.get("failUrl");
        __result.putString("failUrl", failUrl);
      }
      if (arguments.containsKey("orderName")) {
        String orderName = (String) arguments.get("orderName");
        __result.putString("orderName", orderName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigator finds the destination through this id in the navigation graph.
      return R.id.action_orderFragment_to_paymentFragmentInOrders;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPayUrl() {
      // Never null for an action made by the factory, since both the constructor and the setter
      // refuse null.
      return (String) arguments.get("payUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSuccessUrl() {
      // Cast from the map's Object; the only value ever put under this key is a String.
      return (String) arguments.get("successUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFailUrl() {
      return (String) arguments.get("failUrl");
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
      ActionOrderFragmentToPaymentFragmentInOrders that = (ActionOrderFragmentToPaymentFragmentInOrders) object;
      // Each argument is compared first on key presence and then on value, with the action id
      // last. Actions that lead to the same place with the same data are therefore equal.
      if (arguments.containsKey("payUrl") != that.arguments.containsKey("payUrl")) {
        return false;
      }
      if (getPayUrl() != null ? !getPayUrl().equals(that.getPayUrl()) : that.getPayUrl() != null) {
        return false;
      }
      if (arguments.containsKey("successUrl") != that.arguments.containsKey("successUrl")) {
        return false;
      }
      if (getSuccessUrl() != null ? !getSuccessUrl().equals(that.getSuccessUrl()) : that.getSuccessUrl() != null) {
        return false;
      }
      if (arguments.containsKey("failUrl") != that.arguments.containsKey("failUrl")) {
        return false;
      }
      if (getFailUrl() != null ? !getFailUrl().equals(that.getFailUrl()) : that.getFailUrl() != null) {
        return false;
      }
      if (arguments.containsKey("orderName") != that.arguments.containsKey("orderName")) {
        return false;
      }
      if (getOrderName() != null ? !getOrderName().equals(that.getOrderName()) : that.getOrderName() != null) {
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
      // Each field is folded in as result * 31 + hash, a null contributing 0; on overflow, the int
      // simply wraps.
      result = 31 * result + (getPayUrl() != null ? getPayUrl().hashCode() : 0);
      result = 31 * result + (getSuccessUrl() != null ? getSuccessUrl().hashCode() : 0);
      result = 31 * result + (getFailUrl() != null ? getFailUrl().hashCode() : 0);
      result = 31 * result + (getOrderName() != null ? getOrderName().hashCode() : 0);
      // The action id is mixed in last, so two payment actions with the same data hash alike, as
      // equals requires.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderFragmentToPaymentFragmentInOrders(actionId=" + getActionId() + "){"
          + "payUrl=" + getPayUrl()
          + ", successUrl=" + getSuccessUrl()
          + ", failUrl=" + getFailUrl()
          + ", orderName=" + getOrderName()
          + "}";
    }
  }

  public static class ActionOrderFragmentToOrderReturnFragment implements NavDirections {
    /**
     * Holds only orderId, boxed as an Integer.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderFragmentToOrderReturnFragment(int orderId) {
      this.arguments.put("orderId", orderId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderFragmentToOrderReturnFragment setOrderId(int orderId) {
      // Any int is accepted, including 0 or a negative id.
      this.arguments.put("orderId", orderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        // Read back from the map and written with putInt.
        int orderId = (int) arguments.get("orderId");
        __result.putInt("orderId", orderId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties this action to its graph entry; getArguments supplies only orderId.
      return R.id.action_orderFragment_to_orderReturnFragment;
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      // The constructor always puts orderId, so unboxing always finds a value.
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
      ActionOrderFragmentToOrderReturnFragment that = (ActionOrderFragmentToOrderReturnFragment) object;
      // Both actions always hold orderId, so between two factory-made actions the value comparison
      // below decides.
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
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
      // For an orderId of 12, this gives (31 + 12) * 31 + actionId, which is 1333 + actionId.
      result = 31 * result + getOrderId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Formats as the class name, the action id in parentheses and orderId in braces.
      return "ActionOrderFragmentToOrderReturnFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }

  public static class ActionOrderFragmentToCancelOrderFragment implements NavDirections {
    /**
     * Holds orderId as an Integer and orderName as a String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderFragmentToCancelOrderFragment(int orderId, @NonNull String orderName) {
      // The id is stored before orderName is checked. If orderName is null, the constructor throws
      // and the half-filled action is never returned.
      this.arguments.put("orderId", orderId);
      if (orderName == null) {
        throw new IllegalArgumentException("Argument \"orderName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderName", orderName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderFragmentToCancelOrderFragment setOrderId(int orderId) {
      // The id setter has no null check, unlike setOrderName, because an int can't be null.
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderFragmentToCancelOrderFragment setOrderName(@NonNull String orderName) {
      // On null, the exception leaves the previous name in the map.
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
      // The Bundle mixes types: orderId goes in with putInt and orderName with putString.
      Bundle __result = new Bundle();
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

    @Override
    public int getActionId() {
      // The navigator looks up the cancel destination through this id.
      return R.id.action_orderFragment_to_cancelOrderFragment;
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      return (int) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderName() {
      // Non-null for factory-made actions, because both the constructor and the setter refuse
      // null.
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
      ActionOrderFragmentToCancelOrderFragment that = (ActionOrderFragmentToCancelOrderFragment) object;
      // Compared in this order: id presence and value, then name presence and value, then the
      // action id.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // An orderId of 3 and a name hash of 5 give ((31 + 3) * 31 + 5) * 31 + actionId, which is
      // 32829 + actionId.
      result = 31 * result + getOrderId();
      result = 31 * result + (getOrderName() != null ? getOrderName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderFragmentToCancelOrderFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", orderName=" + getOrderName()
          + "}";
    }
  }

  public static class ActionOrderFragmentToOrderReceiptsFragment implements NavDirections {
    /**
     * Keeps the receipts array as given; the map holds the reference, not a copy.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderFragmentToOrderReceiptsFragment(@NonNull ReceiptModel[] receipts) {
      // A null array is refused, but an empty array passes.
      if (receipts == null) {
        throw new IllegalArgumentException("Argument \"receipts\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipts", receipts);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderFragmentToOrderReceiptsFragment setReceipts(@NonNull ReceiptModel[] receipts) {
      // Follows the same rule as the constructor: the array can't be null, and an empty one is
      // accepted.
      if (receipts == null) {
        throw new IllegalArgumentException("Argument \"receipts\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipts", receipts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("receipts")) {
        ReceiptModel[] receipts = (ReceiptModel[]) arguments.get("receipts");
        // putParcelableArray takes Parcelable elements, so ReceiptModel must implement Parcelable
        // for this line to compile.
        __result.putParcelableArray("receipts", receipts);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderFragment_to_orderReceiptsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ReceiptModel[] getReceipts() {
      // Returns the stored array itself, so changes to its elements show in later getArguments
      // calls.
      return (ReceiptModel[]) arguments.get("receipts");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderFragmentToOrderReceiptsFragment that = (ActionOrderFragmentToOrderReceiptsFragment) object;
      if (arguments.containsKey("receipts") != that.arguments.containsKey("receipts")) {
        return false;
      }
      if (getReceipts() != null ? !getReceipts().equals(that.getReceipts()) : that.getReceipts() != null) {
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
      // Arrays.hashCode hashes the elements in order, so arrays with equal elements hash alike.
      result = 31 * result + java.util.Arrays.hashCode(getReceipts());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderFragmentToOrderReceiptsFragment(actionId=" + getActionId() + "){"
          + "receipts=" + getReceipts()
          + "}";
    }
  }

  public static class ActionOrderFragmentToActionResultInOrdersFragment implements NavDirections {
    /**
     * Holds the title and description strings under the keys that the result screen's arguments
     * read.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderFragmentToActionResultInOrdersFragment(@NonNull String title, @NonNull String description) {
      // title is checked and stored before description. A null description throws after title is
      // already in the map, but the object is discarded.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderFragmentToActionResultInOrdersFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      // A null title throws before the map changes, so the old title is kept.
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderFragmentToActionResultInOrdersFragment setDescription(@NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both strings are always present, so the Bundle always gets two entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        __result.putString("description", description);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderFragment_to_actionResultInOrdersFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Reads the stored title, which is always a non-null String for factory-made actions.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDescription() {
      return (String) arguments.get("description");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderFragmentToActionResultInOrdersFragment that = (ActionOrderFragmentToActionResultInOrdersFragment) object;
      // Key presence and then string value are checked for each argument, followed by the action
      // id.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
      if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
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
      // A title hash of 1 and a description hash of 2 give ((31 + 1) * 31 + 2) * 31 + actionId,
      // which is 30814 + actionId.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id before both arguments.
      return "ActionOrderFragmentToActionResultInOrdersFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", description=" + getDescription()
          + "}";
    }
  }
}
