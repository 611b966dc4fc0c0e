/*
 * Describes the navigation action from the country-location screen to city selection, which
 * carries a countryVariant argument. The factory method returns a fresh action with an empty
 * argument map, and setCountryVariant fills that map. Navigation then reads getActionId and
 * getArguments. getArguments writes the argument under the same key and with the same
 * Parcelable-then-Serializable order and RUS default as SelectCityFragmentArgs.toBundle, so that
 * class's fromBundle reads it back.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.view.auth.CountryVariant;

public class SelectCountryLocationDirections {
  private SelectCountryLocationDirections() {
  }

  @NonNull
  public static ActionSelectCountryLocationToSelectCityFragment actionSelectCountryLocationToSelectCityFragment() {
    // Each call returns a new mutable action, so setter calls on one do not affect another.
    return new ActionSelectCountryLocationToSelectCityFragment();
  }

  public static class ActionSelectCountryLocationToSelectCityFragment implements NavDirections {
    /**
     * Holds the countryVariant entry only after setCountryVariant has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelectCountryLocationToSelectCityFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectCountryLocationToSelectCityFragment setCountryVariant(@NonNull CountryVariant countryVariant) {
      // @NonNull is not enforced for Java callers, so a null is rejected here at runtime.
      if (countryVariant == null) {
        throw new IllegalArgumentException("Argument \"countryVariant\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("countryVariant", countryVariant);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("countryVariant")) {
        CountryVariant countryVariant = (CountryVariant) arguments.get("countryVariant");
        // If the type is Parcelable, or the stored value is null, putParcelable is used; otherwise
        // a Serializable type goes in with putSerializable.
        if (Parcelable.class.isAssignableFrom(CountryVariant.class) || countryVariant == null) {
          __result.putParcelable("countryVariant", Parcelable.class.cast(countryVariant));
        } else if (Serializable.class.isAssignableFrom(CountryVariant.class)) {
          __result.putSerializable("countryVariant", Serializable.class.cast(countryVariant));
        } else {
          throw new UnsupportedOperationException(CountryVariant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // If no variant was set, RUS is written, so the city screen always receives a
        // countryVariant.
        __result.putSerializable("countryVariant", CountryVariant.RUS);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectCountryLocation_to_selectCityFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CountryVariant getCountryVariant() {
      return (CountryVariant) arguments.get("countryVariant");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectCountryLocationToSelectCityFragment that = (ActionSelectCountryLocationToSelectCityFragment) object;
      if (arguments.containsKey("countryVariant") != that.arguments.containsKey("countryVariant")) {
        return false;
      }
      if (getCountryVariant() != null ? !getCountryVariant().equals(that.getCountryVariant()) : that.getCountryVariant() != null) {
        return false;
      }
      // The action id is compared as well as the argument, so actions with equal arguments but
      // different ids are not equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCountryVariant() != null ? getCountryVariant().hashCode() : 0);
      // Example: with no variant set, the result is (31 * 1 + 0) * 31 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectCountryLocationToSelectCityFragment(actionId=" + getActionId() + "){"
          + "countryVariant=" + getCountryVariant()
          + "}";
    }
  }
}
