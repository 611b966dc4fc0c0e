/*
 * Builds the navigation action that leads from the favorite-dealers screen to the dealers main
 * screen, carrying an optional filter flag and an optional selected dealer. A caller gets an
 * action from the static factory and chains the setters, and the navigation library then reads
 * getActionId and getArguments. Set values stay in a private map until getArguments copies them
 * into a fresh Bundle. Keys that were never set are filled with false and null, so the Bundle
 * always holds both keys.
 */
package ru.melrelix.android.presentation_mvvm.dealers.favorite;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.data.domain.Dealer;

/**
 * Holds only the static factory; the private constructor keeps the class from being instantiated.
 */
public class FavoriteDealersFragmentDirections {
  private FavoriteDealersFragmentDirections() {
  }

  @NonNull
  public static ActionFavoriteDealersFragmentToDealersMainFragment actionFavoriteDealersFragmentToDealersMainFragment(
      ) {
    // Each call returns a new action with its own empty map, so setters on one instance never
    // affect another.
    return new ActionFavoriteDealersFragmentToDealersMainFragment();
  }

  public static class ActionFavoriteDealersFragmentToDealersMainFragment implements NavDirections {
    /**
     * Keys are the same names used in the Bundle; a key being present means its setter was called,
     * which equals uses to tell a set value from an unset one.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionFavoriteDealersFragmentToDealersMainFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFavoriteDealersFragmentToDealersMainFragment setFavoriteFilterEnabled(
        boolean favoriteFilterEnabled) {
      // The boolean is autoboxed into the raw map and unboxed again by getArguments and the
      // getter.
      this.arguments.put("favorite_filter_enabled", favoriteFilterEnabled);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFavoriteDealersFragmentToDealersMainFragment setSelectedDealer(
        Dealer selectedDealer) {
      // Null is accepted and stored as a present key, which differs from never calling this
      // setter.
      this.arguments.put("selectedDealer", selectedDealer);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("favorite_filter_enabled")) {
        boolean favoriteFilterEnabled = (boolean)this.arguments.get("favorite_filter_enabled");
        __outBundle.putBoolean("favorite_filter_enabled", favoriteFilterEnabled);
      } else {
        __outBundle.putBoolean("favorite_filter_enabled", false);
      }
      if (arguments.containsKey("selectedDealer")) {
        Dealer selectedDealer = (Dealer) this.arguments.get("selectedDealer");
        // The branch follows Dealer's declared type, not the runtime value: Parcelable is tried
        // first, then Serializable, and otherwise the call throws. A null dealer always takes the
        // first branch, so putParcelable receives null.
        if (Parcelable.class.isAssignableFrom(Dealer.class) || selectedDealer == null) {
          __outBundle.putParcelable("selectedDealer", Parcelable.class.cast(selectedDealer));
        } else if (Serializable.class.isAssignableFrom(Dealer.class)) {
          __outBundle.putSerializable("selectedDealer", Serializable.class.cast(selectedDealer));
        } else {
          throw new UnsupportedOperationException(Dealer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset dealer still writes the key, with a null value, so the receiving side finds the
        // key present.
        __outBundle.putSerializable("selectedDealer", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getFavoriteFilterEnabled() {
      return (boolean) arguments.get("favorite_filter_enabled");
    }

    @SuppressWarnings("unchecked")
    public Dealer getSelectedDealer() {
      return (Dealer) arguments.get("selectedDealer");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFavoriteDealersFragmentToDealersMainFragment that = (ActionFavoriteDealersFragmentToDealersMainFragment) object;
      // Presence is compared before the value, so an action whose flag was set differs from one
      // whose flag never was.
      if (arguments.containsKey("favorite_filter_enabled") != that.arguments.containsKey("favorite_filter_enabled")) {
        return false;
      }
      if (getFavoriteFilterEnabled() != that.getFavoriteFilterEnabled()) {
        return false;
      }
      if (arguments.containsKey("selectedDealer") != that.arguments.containsKey("selectedDealer")) {
        return false;
      }
      if (getSelectedDealer() != null ? !getSelectedDealer().equals(that.getSelectedDealer()) : that.getSelectedDealer() != null) {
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
      // Worked example: result starts at 1, a true flag gives 31*1+1 = 32, a null dealer gives
      // 32*31+0 = 992, and then the action id is added as 992*31+id.
      result = 31 * result + (getFavoriteFilterEnabled() ? 1 : 0);
      result = 31 * result + (getSelectedDealer() != null ? getSelectedDealer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFavoriteDealersFragmentToDealersMainFragment(actionId=" + getActionId() + "){"
          + "favoriteFilterEnabled=" + getFavoriteFilterEnabled()
          + ", selectedDealer=" + getSelectedDealer()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of this action in the navigation graph; equals and hashCode both include
      // it.
      return R.id.action_favoriteDealersFragment_to_dealersMainFragment;
    }
  }
}
