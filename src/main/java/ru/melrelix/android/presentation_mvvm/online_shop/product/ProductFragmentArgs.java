/*
 * Holds the one required int argument of the product screen, productId, and moves it between a
 * Bundle, a SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent, so a parsed instance always has an id. Builder
 * starts from an existing instance or a bare id, and build copies its map into a new instance.
 * toBundle and toSavedStateHandle write the key back out.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductFragmentArgs implements NavArgs {
  /**
   * Stores productId boxed as an Integer, and the getters unbox it.
   */
  private final HashMap arguments = new HashMap();

  private ProductFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProductFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductFragmentArgs __result = new ProductFragmentArgs();
    bundle.setClassLoader(ProductFragmentArgs.class.getClassLoader());
    // Presence is checked first because Bundle.getInt returns 0 for a missing key. Without this
    // check, an absent id would quietly become product 0.
    if (bundle.containsKey("productId")) {
      int productId;
      productId = bundle.getInt("productId");
      __result.arguments.put("productId", productId);
    } else {
      throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ProductFragmentArgs __result = new ProductFragmentArgs();
    if (savedStateHandle.contains("productId")) {
      int productId;
      // The boxed value from the handle is unboxed straight into an int.
      productId = savedStateHandle.get("productId");
      __result.arguments.put("productId", productId);
    } else {
      throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getProductId() {
    // Every construction path puts the key: both parsers, the id builder, and the copy builder
    // from such an instance. So the unboxing here always finds a value.
    return (int) arguments.get("productId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("productId")) {
      int productId = (int) arguments.get("productId");
      __result.putInt("productId", productId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("productId")) {
      int productId = (int) arguments.get("productId");
      __result.set("productId", productId);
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
    ProductFragmentArgs that = (ProductFragmentArgs) object;
    // The ids are compared as plain ints after confirming both sides hold the key.
    if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
      return false;
    }
    if (getProductId() != that.getProductId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 + productId, so productId 7 gives 38.
    result = 31 * result + getProductId();
    return result;
  }

  @Override
  public String toString() {
    return "ProductFragmentArgs{"
        + "productId=" + getProductId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProductFragmentArgs original) {
      // Copies the original's entries, so changes made through the builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int productId) {
      this.arguments.put("productId", productId);
    }

    @NonNull
    public ProductFragmentArgs build() {
      ProductFragmentArgs result = new ProductFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setProductId(int productId) {
      // Overwrites the id and returns this, so it can be chained before build.
      this.arguments.put("productId", productId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getProductId() {
      return (int) arguments.get("productId");
    }
  }
}
