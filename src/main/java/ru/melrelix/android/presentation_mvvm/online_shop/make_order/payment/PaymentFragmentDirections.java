/*
 * Builds the navigation action that leaves the payment screen for the order action result screen,
 * carrying a title and a description. The static factory creates an action object that keeps both
 * strings in a map. The navigator asks that object for the action id and for a Bundle of the
 * arguments. The Bundle keys match the ones OrderActionResultFragmentArgs requires.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.make_order.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.melrelix.android.R;

public class PaymentFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factory and its action type.
   */
  private PaymentFragmentDirections() {
  }

  @NonNull
  public static ActionPaymentFragmentToOrderActionResultFragment actionPaymentFragmentToOrderActionResultFragment(@NonNull String title, @NonNull String description) {
    return new ActionPaymentFragmentToOrderActionResultFragment(title, description);
  }

  public static class ActionPaymentFragmentToOrderActionResultFragment implements NavDirections {
    /**
     * A raw map from argument name to value. The constructor puts both keys and nothing removes
     * them, so both are always present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPaymentFragmentToOrderActionResultFragment(@NonNull String title, @NonNull String description) {
      // The annotation alone does not stop a Java caller from passing null, so a null is refused
      // here before it can reach the Bundle.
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
    public ActionPaymentFragmentToOrderActionResultFragment setTitle(@NonNull String title) {
      // Replaces the stored title and returns the same object, so setters can be chained; on null,
      // the old title stays.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPaymentFragmentToOrderActionResultFragment setDescription(@NonNull String description) {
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
      // Only keys found in the map are copied. Both are always set, so the Bundle always holds two
      // strings.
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
      // The navigator looks this id up in the navigation graph to find the destination.
      return R.id.action_paymentFragment_to_orderActionResultFragment;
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
      ActionPaymentFragmentToOrderActionResultFragment that = (ActionPaymentFragmentToOrderActionResultFragment) object;
      // Two actions are equal when they hold the same keys, equal strings and the same action id.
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
      // With a title hash of 1 and a description hash of 2, this gives ((31 + 1) * 31 + 2) * 31 +
      // actionId, which is 30814 + actionId. The int wraps around on overflow.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id first, then both arguments in braces.
      return "ActionPaymentFragmentToOrderActionResultFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", description=" + getDescription()
          + "}";
    }
  }
}
