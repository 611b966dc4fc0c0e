/*
 * Holds the two navigations that leave the order-return screen. One goes to the result screen with
 * a required title and description, and the other goes to the receipts screen with a required
 * ReceiptModel array. Each static factory returns an action object that keeps its arguments in a
 * private map. The navigation controller takes the route from getActionId and the destination's
 * Bundle from getArguments. The receipts action writes its array as a parcelable array under
 * "receipts", the same key OrderReceiptsFragmentArgs.fromBundle reads and copies back into a typed
 * array.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.refund;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.online_shop.models.ReceiptModel;

public class OrderReturnFragmentDirections {
  /**
   * The private constructor leaves only the static factories as entry points.
   */
  private OrderReturnFragmentDirections() {
  }

  /**
   * Both strings must be non-null, and the constructor throws IllegalArgumentException otherwise.
   */
  @NonNull
  public static ActionOrderReturnFragmentToActionResultInOrdersFragment actionOrderReturnFragmentToActionResultInOrdersFragment(@NonNull String title, @NonNull String description) {
    return new ActionOrderReturnFragmentToActionResultInOrdersFragment(title, description);
  }

  /**
   * A null array makes the constructor throw. An empty array is accepted.
   */
  @NonNull
  public static ActionOrderReturnFragmentToOrderReceiptsFragment actionOrderReturnFragmentToOrderReceiptsFragment(@NonNull ReceiptModel[] receipts) {
    return new ActionOrderReturnFragmentToOrderReceiptsFragment(receipts);
  }

  public static class ActionOrderReturnFragmentToActionResultInOrdersFragment implements NavDirections {
    /**
     * Map keyed "title" and "description". Both keys are always set by the constructor.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderReturnFragmentToActionResultInOrdersFragment(@NonNull String title, @NonNull String description) {
      // Title is stored before description is checked. A null description still throws, so no
      // partly built action is returned.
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
    public ActionOrderReturnFragmentToActionResultInOrdersFragment setTitle(@NonNull String title) {
      // Replaces the title and returns this, so calls can be chained before navigating.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderReturnFragmentToActionResultInOrdersFragment setDescription(@NonNull String description) {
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
      // A fresh Bundle is built on each call. Both strings are always present, so both keys are
      // always written.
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
      // This route id is what separates this action from the receipts action in equals and
      // hashCode.
      return R.id.action_orderReturnFragment_to_actionResultInOrdersFragment;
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
      ActionOrderReturnFragmentToActionResultInOrdersFragment that = (ActionOrderReturnFragmentToActionResultInOrdersFragment) object;
      // Equal only when key presence, both string values and the action id all match.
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
      // The result is ((31 + hash(title)) * 31 + hash(description)) * 31 + actionId. A null string
      // adds 0, and overflow wraps.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderReturnFragmentToActionResultInOrdersFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", description=" + getDescription()
          + "}";
    }
  }

  public static class ActionOrderReturnFragmentToOrderReceiptsFragment implements NavDirections {
    /**
     * Holds only the "receipts" key. The array is stored by reference, not copied.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderReturnFragmentToOrderReceiptsFragment(@NonNull ReceiptModel[] receipts) {
      // Rejects null before storing, so getReceipts never returns null for an action built here.
      if (receipts == null) {
        throw new IllegalArgumentException("Argument \"receipts\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipts", receipts);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderReturnFragmentToOrderReceiptsFragment setReceipts(@NonNull ReceiptModel[] receipts) {
      // Replaces the array reference and returns this for chaining.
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
        // Stored as a parcelable array, so the receiving side gets back a Parcelable[] that it
        // copies into a ReceiptModel[].
        __result.putParcelableArray("receipts", receipts);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderReturnFragment_to_orderReceiptsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ReceiptModel[] getReceipts() {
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
      ActionOrderReturnFragmentToOrderReceiptsFragment that = (ActionOrderReturnFragmentToOrderReceiptsFragment) object;
      // Compares key presence, then the arrays, then the action id.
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
      // Arrays.hashCode folds in the array's elements. An empty array gives 31 * (31 + 1) +
      // actionId, which is 992 + actionId.
      result = 31 * result + java.util.Arrays.hashCode(getReceipts());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderReturnFragmentToOrderReceiptsFragment(actionId=" + getActionId() + "){"
          + "receipts=" + getReceipts()
          + "}";
    }
  }
}
