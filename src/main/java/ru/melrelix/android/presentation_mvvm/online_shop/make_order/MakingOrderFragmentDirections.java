/*
 * Builds the navigation requests that leave the order-making screen for three destinations: a
 * pick-up point screen that takes no arguments, a payment screen that takes four strings, and an
 * order result screen that takes a title and a description. The two action classes that carry
 * arguments have private constructors, so callers get them through the static factories here. Each
 * action object keeps its values in a private map keyed by argument name. The constructor and
 * setters reject null and overwrite entries. getArguments copies that map into a Bundle that the
 * navigation library passes to the destination. equals, hashCode and toString read the values
 * through the getters and add the action id, so two actions are equal only when both the target
 * action and every value match.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.make_order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.melrelix.android.R;

/**
 * Holder of static factories, one per outgoing action of the order-making screen.
 */
public class MakingOrderFragmentDirections {
  /**
   * Private so the class cannot be instantiated; every entry point is static.
   */
  private MakingOrderFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMakingOrderFragmentToPickUpPointFragment() {
    // The pick-up point action has no arguments, so it is described by its action id alone.
    return new ActionOnlyNavDirections(R.id.action_makingOrderFragment_to_pickUpPointFragment);
  }

  @NonNull
  public static ActionMakingOrderFragmentToPaymentFragment actionMakingOrderFragmentToPaymentFragment(
      @NonNull String payUrl, @NonNull String successUrl, @NonNull String failUrl,
      @NonNull String orderName) {
    // Arguments are positional and all four are Strings, so swapping two of them still compiles
    // but sends the wrong value; keep the order payUrl, successUrl, failUrl, orderName.
    return new ActionMakingOrderFragmentToPaymentFragment(payUrl, successUrl, failUrl, orderName);
  }

  @NonNull
  public static ActionMakingOrderFragmentToOrderActionResultFragment actionMakingOrderFragmentToOrderActionResultFragment(
      @NonNull String title, @NonNull String description) {
    return new ActionMakingOrderFragmentToOrderActionResultFragment(title, description);
  }

  /**
   * Navigation request to the payment screen; the destination can read its Bundle back with
   * PaymentFragmentArgs.fromBundle.
   */
  public static class ActionMakingOrderFragmentToPaymentFragment implements NavDirections {
    /**
     * Raw map from argument name to String value; the keys must match the ones PaymentFragmentArgs
     * reads, or the payment screen will throw on a missing argument.
     */
    private final HashMap arguments = new HashMap();

    private ActionMakingOrderFragmentToPaymentFragment(@NonNull String payUrl,
        @NonNull String successUrl, @NonNull String failUrl, @NonNull String orderName) {
      // Each argument is checked just before it is stored. A null in a later position throws after
      // earlier values were put, but the half-filled object is never returned.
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

    @NonNull
    public ActionMakingOrderFragmentToPaymentFragment setPayUrl(@NonNull String payUrl) {
      if (payUrl == null) {
        throw new IllegalArgumentException("Argument \"payUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payUrl", payUrl);
      return this;
    }

    @NonNull
    public ActionMakingOrderFragmentToPaymentFragment setSuccessUrl(@NonNull String successUrl) {
      if (successUrl == null) {
        throw new IllegalArgumentException("Argument \"successUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("successUrl", successUrl);
      return this;
    }

    @NonNull
    public ActionMakingOrderFragmentToPaymentFragment setFailUrl(@NonNull String failUrl) {
      if (failUrl == null) {
        throw new IllegalArgumentException("Argument \"failUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("failUrl", failUrl);
      return this;
    }

    @NonNull
    public ActionMakingOrderFragmentToPaymentFragment setOrderName(@NonNull String orderName) {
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
      // Builds a fresh Bundle on each call, so changing the returned Bundle leaves this action
      // untouched. The constructor stores all four keys and nothing removes them, so every guard
      // passes and the Bundle always holds four strings.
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
      // The navigation controller uses this id to find the matching action in the navigation
      // graph; equals and hashCode include it as well.
      return R.id.action_makingOrderFragment_to_paymentFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPayUrl() {
      // The cast holds because only Strings are ever put into the map; the constructor guarantees
      // the key exists, so this returns non-null.
      return (String) arguments.get("payUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSuccessUrl() {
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
      ActionMakingOrderFragmentToPaymentFragment that = (ActionMakingOrderFragmentToPaymentFragment) object;
      // For each key, presence is compared first and then the values with a null-safe equals.
      // Absence and null both come back from the getter as null, so the presence check is what
      // tells them apart.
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
      // Folds the four values and the action id with the usual factor of 31; int overflow wraps
      // silently. With all four strings equal to "a" (hash 97), the running value goes 128, 4065,
      // 126112, 3909569, and the result is 121196639 plus the action id.
      int result = 1;
      result = 31 * result + (getPayUrl() != null ? getPayUrl().hashCode() : 0);
      result = 31 * result + (getSuccessUrl() != null ? getSuccessUrl().hashCode() : 0);
      result = 31 * result + (getFailUrl() != null ? getFailUrl().hashCode() : 0);
      result = 31 * result + (getOrderName() != null ? getOrderName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and every value, which helps when logging navigation calls.
      return "ActionMakingOrderFragmentToPaymentFragment(actionId=" + getActionId() + "){"
          + "payUrl=" + getPayUrl()
          + ", successUrl=" + getSuccessUrl()
          + ", failUrl=" + getFailUrl()
          + ", orderName=" + getOrderName()
          + "}";
    }
  }

  /**
   * Navigation request to the result screen, carrying a title and a description.
   */
  public static class ActionMakingOrderFragmentToOrderActionResultFragment implements NavDirections {
    /**
     * Map from argument name to String, filled in by the constructor and setters in the same way
     * as the payment action.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Title is checked and stored before description, so a null description throws only after the
     * title has been put.
     */
    private ActionMakingOrderFragmentToOrderActionResultFragment(@NonNull String title,
        @NonNull String description) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
    }

    @NonNull
    public ActionMakingOrderFragmentToOrderActionResultFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionMakingOrderFragmentToOrderActionResultFragment setDescription(
        @NonNull String description) {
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
      // Copies both entries into a new Bundle; both keys are always present because the
      // constructor stores them.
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
      // Identifies which graph action the controller follows; it is part of equality and of the
      // hash.
      return R.id.action_makingOrderFragment_to_orderActionResultFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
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
      ActionMakingOrderFragmentToOrderActionResultFragment that = (ActionMakingOrderFragmentToOrderActionResultFragment) object;
      // Same presence-then-value comparison as the payment action, applied to title and
      // description, followed by the action id.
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
      // With title and description both "a", the hash goes 128, then 4065, and the result is
      // 126015 plus the action id.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id followed by both values.
      return "ActionMakingOrderFragmentToOrderActionResultFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", description=" + getDescription()
          + "}";
    }
  }
}
