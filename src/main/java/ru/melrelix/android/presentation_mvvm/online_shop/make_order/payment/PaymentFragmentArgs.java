/*
 * Reads and writes the four string arguments of the payment screen: payUrl, successUrl, failUrl
 * and orderName. An instance comes from fromBundle, fromSavedStateHandle or Builder.build. The two
 * static factories throw IllegalArgumentException when a key is missing or holds null, so every
 * instance they return has all four non-null strings. toBundle and toSavedStateHandle write the
 * same keys back, so the values survive a round trip. The keys match the ones written by the
 * payment action in MakingOrderFragmentDirections, so renaming a key on one side breaks the other.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.make_order.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentFragmentArgs implements NavArgs {
  /**
   * Map from argument name to String, shared by every getter and by the conversion and equality
   * methods.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static factories, which then fill the map directly.
   */
  private PaymentFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries, so later builder changes do not reach an
   * instance that was already built.
   */
  private PaymentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentFragmentArgs __result = new PaymentFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its contents, before any value is
    // read.
    bundle.setClassLoader(PaymentFragmentArgs.class.getClassLoader());
    // getString returns null both for an absent key and for a key mapped to null, so containsKey
    // separates the "missing" error from the "null" error. The keys are checked in a fixed order,
    // so the first bad one decides the message.
    if (bundle.containsKey("payUrl")) {
      String payUrl;
      payUrl = bundle.getString("payUrl");
      if (payUrl == null) {
        throw new IllegalArgumentException("Argument \"payUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("payUrl", payUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"payUrl\" is missing and does not have an android:defaultValue");
    }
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

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle but reads from a SavedStateHandle, which lets a ViewModel rebuild the
    // arguments from its saved state.
    PaymentFragmentArgs __result = new PaymentFragmentArgs();
    if (savedStateHandle.contains("payUrl")) {
      String payUrl;
      // get is generic and infers String from the assignment, so a stored value of another type
      // fails here with ClassCastException rather than IllegalArgumentException.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPayUrl() {
    // Never null on an instance from the factories or the Builder, because each of those paths
    // stores all four keys.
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
    // Writes each stored value under the same key fromBundle reads, so fromBundle(toBundle())
    // yields an equal instance.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Returns a new handle on each call; fromSavedStateHandle reads these same four keys.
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
    // Unlike the action classes, there is no action id here; equality depends only on the four
    // values, checked for presence and then compared with a null-safe equals.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentFragmentArgs that = (PaymentFragmentArgs) object;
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
    // Same factor-31 fold without an action id. With all four values equal to "a", the steps are
    // 128, 4065, 126112 and the result is 3909569.
    int result = 1;
    result = 31 * result + (getPayUrl() != null ? getPayUrl().hashCode() : 0);
    result = 31 * result + (getSuccessUrl() != null ? getSuccessUrl().hashCode() : 0);
    result = 31 * result + (getFailUrl() != null ? getFailUrl().hashCode() : 0);
    result = 31 * result + (getOrderName() != null ? getOrderName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all four values in the same order as the getters.
    return "PaymentFragmentArgs{"
        + "payUrl=" + getPayUrl()
        + ", successUrl=" + getSuccessUrl()
        + ", failUrl=" + getFailUrl()
        + ", orderName=" + getOrderName()
        + "}";
  }

  /**
   * Collects argument values in its own map before producing an immutable-looking
   * PaymentFragmentArgs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so edits made through the builder leave
     * the original unchanged.
     */
    public Builder(@NonNull PaymentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Like the action constructor, it checks each argument just before storing it and throws on
     * the first null it finds.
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
    public PaymentFragmentArgs build() {
      // The private constructor copies the map, so each build returns an independent instance and
      // the builder can keep being edited and reused.
      PaymentFragmentArgs result = new PaymentFragmentArgs(arguments);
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
      // Returns the value pending in the builder, which may differ from any instance already
      // built.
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
