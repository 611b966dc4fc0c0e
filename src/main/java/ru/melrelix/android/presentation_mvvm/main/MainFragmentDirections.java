/*
 * Builds the navigation actions that lead from the main screen to its destinations. Routes without
 * arguments return an ActionOnlyNavDirections that carries only the action id. Routes with
 * arguments return a nested NavDirections class. That class keeps its values in a private map,
 * copies them into a Bundle in getArguments, and offers getters plus setters that return the same
 * object for chaining. Required arguments go into the factory method and are null-checked both in
 * the constructor and in the setter. The one optional value, the garage car id, falls back to -1.
 */
package ru.melrelix.android.presentation_mvvm.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.data.domain.CarInfo;
import ru.melrelix.android.data.domain.SpecialOfferInfo;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  /**
   * Has no arguments to pass, so only the action id travels with this direction.
   */
  public static NavDirections actionMainFragmentToServicesMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_servicesMainFragment);
  }

  /**
   * Starts with selectedCarId unset, so the Bundle and the getter report -1 until setSelectedCarId
   * is called.
   */
  public static ActionMainFragmentToGarageNavigatorFragment actionMainFragmentToGarageNavigatorFragment(
      ) {
    return new ActionMainFragmentToGarageNavigatorFragment();
  }

  /**
   * The lineup array is required; passing null throws IllegalArgumentException from the
   * constructor.
   */
  public static ActionMainFragmentToLineupListFragment actionMainFragmentToLineupListFragment(
      @NonNull CarInfo[] lineup) {
    return new ActionMainFragmentToLineupListFragment(lineup);
  }

  public static NavDirections actionMainFragmentToNewsListFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_newsListFragment);
  }

  /**
   * The argument key keeps the underscore spelling "special_offers", which the receiving side must
   * read under that same key.
   */
  public static ActionMainFragmentToSpecialOffersListFragment actionMainFragmentToSpecialOffersListFragment(
      @NonNull SpecialOfferInfo[] special_offers) {
    return new ActionMainFragmentToSpecialOffersListFragment(special_offers);
  }

  public static ActionMainFragmentToCarModelDetailsFragment actionMainFragmentToCarModelDetailsFragment(
      @NonNull CarInfo carInfo) {
    return new ActionMainFragmentToCarModelDetailsFragment(carInfo);
  }

  public static NavDirections actionMainFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_profileFragment);
  }

  public static NavDirections actionMainFragmentToNotificationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_notificationsFragment);
  }

  /**
   * Takes the order id as a plain int, so there is no null case and the constructor stores it
   * unconditionally.
   */
  public static ActionMainFragmentToOrderFragment actionMainFragmentToOrderFragment(int orderId) {
    return new ActionMainFragmentToOrderFragment(orderId);
  }

  public static NavDirections actionMainFragmentToCertificatesListFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_certificatesListFragment);
  }

  /**
   * Its only argument, selectedCarId, is optional; it has no constructor parameter and is filled
   * in through the setter.
   */
  public static class ActionMainFragmentToGarageNavigatorFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the int is stored boxed as an Integer.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToGarageNavigatorFragment() {
    }

    /**
     * Returns this so a call can chain, e.g.
     * actionMainFragmentToGarageNavigatorFragment().setSelectedCarId(5).
     */
    public ActionMainFragmentToGarageNavigatorFragment setSelectedCarId(int selectedCarId) {
      this.arguments.put("selectedCarId", selectedCarId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When no id was set, -1 is still written, so the destination always finds the key; an unset
      // action yields selectedCarId=-1 and a set one yields e.g. 5.
      if (arguments.containsKey("selectedCarId")) {
        int selectedCarId = (Integer) arguments.get("selectedCarId");
        __result.putInt("selectedCarId", selectedCarId);
      } else {
        __result.putInt("selectedCarId", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_garageNavigatorFragment;
    }

    public int getSelectedCarId() {
      // Uses the same -1 fallback as getArguments, so the getter and the Bundle always agree.
      return arguments.containsKey("selectedCarId") ? (int) arguments.get("selectedCarId") : -1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToGarageNavigatorFragment that = (ActionMainFragmentToGarageNavigatorFragment) object;
      // Compares whether the key is present before comparing values. An unset action and one
      // explicitly set to -1 are therefore not equal, even though both getters return -1.
      if (arguments.containsKey("selectedCarId") != that.arguments.containsKey("selectedCarId")) {
        return false;
      }
      if (getSelectedCarId() != that.getSelectedCarId()) {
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
      // Computes the hash as 31*(31+selectedCarId)+actionId. For an id of 5 that is 31*36 = 1116
      // plus the action id. An unset id hashes like -1, which is consistent, since equals only
      // narrows further.
      result = 31 * result + getSelectedCarId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToGarageNavigatorFragment(actionId=" + getActionId() + "){"
          + "selectedCarId=" + getSelectedCarId()
          + "}";
    }
  }

  /**
   * Carries the required lineup array, which is stored under "lineup" from construction on.
   */
  public static class ActionMainFragmentToLineupListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToLineupListFragment(@NonNull CarInfo[] lineup) {
      // Enforces the @NonNull contract at runtime, because the annotation alone does not stop a
      // null from arriving.
      if (lineup == null) {
        throw new IllegalArgumentException("Argument \"lineup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lineup", lineup);
    }

    /**
     * Replaces the stored array with the same null check, so the key can never hold null.
     */
    public ActionMainFragmentToLineupListFragment setLineup(@NonNull CarInfo[] lineup) {
      if (lineup == null) {
        throw new IllegalArgumentException("Argument \"lineup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lineup", lineup);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true once constructed. putParcelableArray accepts CarInfo[] only because CarInfo is
      // a Parcelable type.
      if (arguments.containsKey("lineup")) {
        CarInfo[] lineup = (CarInfo[]) arguments.get("lineup");
        __result.putParcelableArray("lineup", lineup);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_lineupListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CarInfo[] getLineup() {
      // Returns the stored array instance itself, so changes made to its elements also appear in a
      // later getArguments call.
      return (CarInfo[]) arguments.get("lineup");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToLineupListFragment that = (ActionMainFragmentToLineupListFragment) object;
      if (arguments.containsKey("lineup") != that.arguments.containsKey("lineup")) {
        return false;
      }
      if (getLineup() != null ? !getLineup().equals(that.getLineup()) : that.getLineup() != null) {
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
      // Arrays.hashCode folds the element hashes together. An empty lineup contributes 1, which
      // gives 31*(31+1) = 992 plus the action id.
      result = 31 * result + Arrays.hashCode(getLineup());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToLineupListFragment(actionId=" + getActionId() + "){"
          + "lineup=" + getLineup()
          + "}";
    }
  }

  /**
   * Carries the required special offers array under the key "special_offers", with the same null
   * checks as the lineup action.
   */
  public static class ActionMainFragmentToSpecialOffersListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToSpecialOffersListFragment(@NonNull SpecialOfferInfo[] special_offers) {
      if (special_offers == null) {
        throw new IllegalArgumentException("Argument \"special_offers\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("special_offers", special_offers);
    }

    /**
     * The setter name drops the underscore, but the value is still stored under "special_offers".
     */
    public ActionMainFragmentToSpecialOffersListFragment setSpecialOffers(
        @NonNull SpecialOfferInfo[] special_offers) {
      if (special_offers == null) {
        throw new IllegalArgumentException("Argument \"special_offers\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("special_offers", special_offers);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes the array as parcelables, which requires SpecialOfferInfo to be a Parcelable type
      // for the call to compile.
      if (arguments.containsKey("special_offers")) {
        SpecialOfferInfo[] specialOffers = (SpecialOfferInfo[]) arguments.get("special_offers");
        __result.putParcelableArray("special_offers", specialOffers);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_specialOffersListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SpecialOfferInfo[] getSpecialOffers() {
      // Reads the map entry without a presence check; this relies on the constructor always having
      // stored the array.
      return (SpecialOfferInfo[]) arguments.get("special_offers");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToSpecialOffersListFragment that = (ActionMainFragmentToSpecialOffersListFragment) object;
      if (arguments.containsKey("special_offers") != that.arguments.containsKey("special_offers")) {
        return false;
      }
      if (getSpecialOffers() != null ? !getSpecialOffers().equals(that.getSpecialOffers()) : that.getSpecialOffers() != null) {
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
      // Hashes the array by content with Arrays.hashCode, then mixes in the action id with the
      // same 31 multiplier.
      result = 31 * result + Arrays.hashCode(getSpecialOffers());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToSpecialOffersListFragment(actionId=" + getActionId() + "){"
          + "specialOffers=" + getSpecialOffers()
          + "}";
    }
  }

  /**
   * Carries one required CarInfo object rather than an array, so getArguments must choose how to
   * put it into the Bundle.
   */
  public static class ActionMainFragmentToCarModelDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null carInfo throws here, so every later read of the "carInfo" key finds a non-null
     * object.
     */
    private ActionMainFragmentToCarModelDetailsFragment(@NonNull CarInfo carInfo) {
      if (carInfo == null) {
        throw new IllegalArgumentException("Argument \"carInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carInfo", carInfo);
    }

    public ActionMainFragmentToCarModelDetailsFragment setCarInfo(@NonNull CarInfo carInfo) {
      if (carInfo == null) {
        throw new IllegalArgumentException("Argument \"carInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carInfo", carInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("carInfo")) {
        CarInfo carInfo = (CarInfo) arguments.get("carInfo");
        // Picks the Bundle method from CarInfo's declared type. A Parcelable type, or a null
        // value, goes through putParcelable; otherwise a Serializable type goes through
        // putSerializable. Because CarInfo is Parcelable, as the lineup action's
        // putParcelableArray call requires, the first branch is taken.
        if (Parcelable.class.isAssignableFrom(CarInfo.class) || carInfo == null) {
          __result.putParcelable("carInfo", Parcelable.class.cast(carInfo));
        } else if (Serializable.class.isAssignableFrom(CarInfo.class)) {
          __result.putSerializable("carInfo", Serializable.class.cast(carInfo));
        } else {
          // Reached only for a type that is neither Parcelable nor Serializable; it fails at
          // argument-building time rather than at navigation time.
          throw new UnsupportedOperationException(CarInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_carModelDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CarInfo getCarInfo() {
      // Returns the stored reference as-is; non-null because both the constructor and the setter
      // reject null.
      return (CarInfo) arguments.get("carInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToCarModelDetailsFragment that = (ActionMainFragmentToCarModelDetailsFragment) object;
      if (arguments.containsKey("carInfo") != that.arguments.containsKey("carInfo")) {
        return false;
      }
      // Delegates to CarInfo.equals, so equality follows whatever that class defines; the null
      // branch keeps this from throwing.
      if (getCarInfo() != null ? !getCarInfo().equals(that.getCarInfo()) : that.getCarInfo() != null) {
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
      // Guards against null and uses 0 in that case, matching the null branch in equals.
      result = 31 * result + (getCarInfo() != null ? getCarInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToCarModelDetailsFragment(actionId=" + getActionId() + "){"
          + "carInfo=" + getCarInfo()
          + "}";
    }
  }

  /**
   * Carries a required int order id, which is stored at construction and therefore always present.
   */
  public static class ActionMainFragmentToOrderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToOrderFragment(int orderId) {
      this.arguments.put("orderId", orderId);
    }

    /**
     * Overwrites the stored id; any int is accepted, including zero and negatives.
     */
    public ActionMainFragmentToOrderFragment setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so the Bundle always contains orderId.
      if (arguments.containsKey("orderId")) {
        int orderId = (Integer) arguments.get("orderId");
        __result.putInt("orderId", orderId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_orderFragment;
    }

    public int getOrderId() {
      // The cast unboxes the stored Integer; it depends on the constructor having put a value,
      // since there is no fallback like the garage action's -1.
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
      ActionMainFragmentToOrderFragment that = (ActionMainFragmentToOrderFragment) object;
      // Both sides always hold the key, so in practice this check never separates two instances;
      // the value comparison below decides.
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
      // For orderId 7 the hash is 31*(31+7) = 1178 plus the action id.
      result = 31 * result + getOrderId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the order id, e.g.
      // "ActionMainFragmentToOrderFragment(actionId=…){orderId=7}".
      return "ActionMainFragmentToOrderFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }
}
