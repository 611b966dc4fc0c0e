/*
 * Holds the four required, non-null string navigation arguments of the in-orders payment screen:
 * payUrl, successUrl, failUrl and orderName. fromBundle and fromSavedStateHandle check them in
 * that fixed order and throw IllegalArgumentException at the first one that is absent or null, so
 * a partly filled source never produces an instance. The Builder applies the same null checks when
 * building in code. toBundle and toSavedStateHandle write the four values back under the same
 * keys, so reading them again gives an equal object.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentFragmentInOrdersArgs implements NavArgs {
  /**
   * Maps each argument name to its String value. All four keys are present in every instance made
   * through the factories or the builder.
   */
  private final HashMap arguments = new HashMap();

  private PaymentFragmentInOrdersArgs() {
  }

  private PaymentFragmentInOrdersArgs(HashMap argumentsMap) {
    // Copies the builder's map, so setter calls on the builder after build() do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentFragmentInOrdersArgs fromBundle(@NonNull Bundle bundle) {
    PaymentFragmentInOrdersArgs __result = new PaymentFragmentInOrdersArgs();
    // Set before any value is read, so that lazily unparcelled bundle contents resolve against
    // this app's class loader.
    bundle.setClassLoader(PaymentFragmentInOrdersArgs.class.getClassLoader());
    // Keys are checked in a fixed order. When several are missing, the exception names payUrl
    // first, then successUrl, failUrl and orderName.
    if (bundle.containsKey("payUrl")) {
      String payUrl;
      payUrl = bundle.getString("payUrl");
      // getString returns null for an explicit null and for a value stored under another type, so
      // both are rejected here.
      if (payUrl == null) {
        throw new IllegalArgumentException("Argument \"payUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("payUrl", payUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"payUrl\" is missing and does not have an android:defaultValue");
    }
    // Applies the same absent-or-null rule as payUrl, and is reached only after payUrl has passed.
    if (bundle.containsKey("successUrl")) {
      String successUrl;
      successUrl = bundle.getString("successUrl");
      if (successUrl == null) {
        throw new IllegalArgumentException("Argument \"successUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("successUrl", successUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"successUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("failUrl")) {
      String failUrl;
      failUrl = bundle.getString("failUrl");
      if (failUrl == null) {
        throw new IllegalArgumentException("Argument \"failUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("failUrl", failUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"failUrl\" is missing and does not have an android:defaultValue");
    }
    // Checked last, so a bundle missing only orderName still fails after the three URLs have been
    // read.
    if (bundle.containsKey("orderName")) {
      String orderName;
      orderName = bundle.getString("orderName");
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
  public static PaymentFragmentInOrdersArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentFragmentInOrdersArgs __result = new PaymentFragmentInOrdersArgs();
    // Applies the same order and rules as fromBundle, but reads from a SavedStateHandle.
    if (savedStateHandle.contains("payUrl")) {
      String payUrl;
      // The handle's generic get is assigned to String, so a value of another type fails here with
      // a ClassCastException instead of reaching the null check.
      payUrl = savedStateHandle.get("payUrl");
      if (payUrl == null) {
        throw new IllegalArgumentException("Argument \"payUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("payUrl", payUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"payUrl\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("successUrl")) {
      String successUrl;
      successUrl = savedStateHandle.get("successUrl");
      if (successUrl == null) {
        throw new IllegalArgumentException("Argument \"successUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("successUrl", successUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"successUrl\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("failUrl")) {
      String failUrl;
      failUrl = savedStateHandle.get("failUrl");
      if (failUrl == null) {
        throw new IllegalArgumentException("Argument \"failUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("failUrl", failUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"failUrl\" is missing and does not have an android:defaultValue");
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

  /**
   * The getters cast without checking, because every construction path has put all four keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getPayUrl() {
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each guard passes for instances made by the shown paths, so the bundle gets all four strings
    // under the keys that fromBundle reads.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same keys as toBundle, so fromSavedStateHandle can read the result back into an
    // equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("payUrl")) {
      String payUrl = (String) arguments.get("payUrl");
      __result.set("payUrl", payUrl);
    }
    if (arguments.containsKey("successUrl")) {
      String successUrl = (String) arguments.get("successUrl");
      __result.set("successUrl", successUrl);
    }
    if (arguments.containsKey("failUrl")) {
      String failUrl = (String) arguments.get("failUrl");
      __result.set("failUrl", failUrl);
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
    PaymentFragmentInOrdersArgs that = (PaymentFragmentInOrdersArgs) object;
    // Each argument is compared for presence and then for value, in the same order as the
    // factories. The first mismatch returns false.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With hashes a, b, c and d of payUrl, successUrl, failUrl and orderName, the four steps give
    // 923521 + 29791a + 961b + 31c + d, wrapping on int overflow.
    result = 31 * result + (getPayUrl() != null ? getPayUrl().hashCode() : 0);
    result = 31 * result + (getSuccessUrl() != null ? getSuccessUrl().hashCode() : 0);
    result = 31 * result + (getFailUrl() != null ? getFailUrl().hashCode() : 0);
    result = 31 * result + (getOrderName() != null ? getOrderName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four values in declaration order, each URL in full.
    return "PaymentFragmentInOrdersArgs{"
        + "payUrl=" + getPayUrl()
        + ", successUrl=" + getSuccessUrl()
        + ", failUrl=" + getFailUrl()
        + ", orderName=" + getOrderName()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the instance's map, so individual setters can change some arguments while the rest
     * keep their values.
     */
    public Builder(PaymentFragmentInOrdersArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and puts each argument in parameter order. A null throws at that argument, so the
     * exception names the first null parameter and no builder is returned.
     */
    public Builder(@NonNull String payUrl, @NonNull String successUrl, @NonNull String failUrl,
        @NonNull String orderName) {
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
    public PaymentFragmentInOrdersArgs build() {
      // The args constructor copies this map, so setter calls made after build() leave the
      // returned instance unchanged.
      PaymentFragmentInOrdersArgs result = new PaymentFragmentInOrdersArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPayUrl(@NonNull String payUrl) {
      if (payUrl == null) {
        throw new IllegalArgumentException("Argument \"payUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payUrl", payUrl);
      return this;
    }

    @NonNull
    public Builder setSuccessUrl(@NonNull String successUrl) {
      if (successUrl == null) {
        throw new IllegalArgumentException("Argument \"successUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("successUrl", successUrl);
      return this;
    }

    @NonNull
    public Builder setFailUrl(@NonNull String failUrl) {
      if (failUrl == null) {
        throw new IllegalArgumentException("Argument \"failUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("failUrl", failUrl);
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
    @NonNull
    public String getPayUrl() {
      // The builder's getters read its current values, which can differ from any instance built
      // earlier from it.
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
  }
}
