/*
 * Holds the one required argument of the receipts screen, a non-null ReceiptModel array, and moves
 * it between a Bundle, a SavedStateHandle and a typed getter. The receiving screen rebuilds it
 * with fromBundle or fromSavedStateHandle. Both throw IllegalArgumentException when the key is
 * missing or holds null, so every instance they return contains the array. Builder starts from an
 * existing instance or a fresh array, and build copies its map into a new instance. toBundle and
 * toSavedStateHandle write the same "receipts" key back out.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.receipts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import ru.melrelix.android.presentation_mvvm.online_shop.models.ReceiptModel;

public class OrderReceiptsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OrderReceiptsFragmentArgs() {
  }

  /**
   * putAll copies the map entries but not the array itself. Later builder changes to the map leave
   * this instance alone, while both still point at the same array object.
   */
  @SuppressWarnings("unchecked")
  private OrderReceiptsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderReceiptsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderReceiptsFragmentArgs __result = new OrderReceiptsFragmentArgs();
    // The class loader is set before reading, so the Parcelable ReceiptModel entries can be
    // unmarshalled with the app's own classes.
    bundle.setClassLoader(OrderReceiptsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("receipts")) {
      ReceiptModel[] receipts;
      // The Bundle hands back a Parcelable[], not a ReceiptModel[]. Three parcelables, for
      // example, become a new ReceiptModel[3] filled by arraycopy, which throws
      // ArrayStoreException if an element is not a ReceiptModel.
      Parcelable[] __array = bundle.getParcelableArray("receipts");
      if (__array != null) {
        receipts = new ReceiptModel[__array.length];
        System.arraycopy(__array, 0, receipts, 0, __array.length);
      } else {
        receipts = null;
      }
      // A key that is present but holds null is rejected just like a missing key, only with a
      // different message.
      if (receipts == null) {
        throw new IllegalArgumentException("Argument \"receipts\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("receipts", receipts);
    } else {
      throw new IllegalArgumentException("Required argument \"receipts\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderReceiptsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    OrderReceiptsFragmentArgs __result = new OrderReceiptsFragmentArgs();
    if (savedStateHandle.contains("receipts")) {
      ReceiptModel[] receipts;
      // A SavedStateHandle keeps the typed array as is, so no element copy is needed here, unlike
      // fromBundle.
      receipts = savedStateHandle.get("receipts");
      if (receipts == null) {
        throw new IllegalArgumentException("Argument \"receipts\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("receipts", receipts);
    } else {
      throw new IllegalArgumentException("Required argument \"receipts\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ReceiptModel[] getReceipts() {
    return (ReceiptModel[]) arguments.get("receipts");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("receipts")) {
      ReceiptModel[] receipts = (ReceiptModel[]) arguments.get("receipts");
      // Written as a parcelable array under the same key that fromBundle reads back.
      __result.putParcelableArray("receipts", receipts);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("receipts")) {
      ReceiptModel[] receipts = (ReceiptModel[]) arguments.get("receipts");
      __result.set("receipts", receipts);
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
    OrderReceiptsFragmentArgs that = (OrderReceiptsFragmentArgs) object;
    // Key presence is compared first, then the two receipt arrays are compared.
    if (arguments.containsKey("receipts") != that.arguments.containsKey("receipts")) {
      return false;
    }
    if (getReceipts() != null ? !getReceipts().equals(that.getReceipts()) : that.getReceipts() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode combines the array's elements and gives 0 for null. An empty array gives 1,
    // so the result is 31 + 1 = 32.
    result = 31 * result + java.util.Arrays.hashCode(getReceipts());
    return result;
  }

  @Override
  public String toString() {
    return "OrderReceiptsFragmentArgs{"
        + "receipts=" + getReceipts()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderReceiptsFragmentArgs original) {
      // Copies the original's entries, so edits made through this builder never change the
      // original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ReceiptModel[] receipts) {
      if (receipts == null) {
        throw new IllegalArgumentException("Argument \"receipts\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipts", receipts);
    }

    @NonNull
    public OrderReceiptsFragmentArgs build() {
      // The constructor copies the map, so this builder can keep being changed and build again
      // without touching earlier results.
      OrderReceiptsFragmentArgs result = new OrderReceiptsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setReceipts(@NonNull ReceiptModel[] receipts) {
      if (receipts == null) {
        throw new IllegalArgumentException("Argument \"receipts\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipts", receipts);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ReceiptModel[] getReceipts() {
      return (ReceiptModel[]) arguments.get("receipts");
    }
  }
}
