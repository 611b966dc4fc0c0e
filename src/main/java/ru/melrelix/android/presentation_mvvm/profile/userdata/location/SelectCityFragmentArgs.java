/*
 * Carries the city-selection screen's one navigation argument, countryVariant, in a raw HashMap
 * under that key. fromBundle and fromSavedStateHandle read the argument in. Both fall back to
 * CountryVariant.RUS when the key is missing and reject a key that is present but null. toBundle
 * and toSavedStateHandle write the argument back out with the same RUS fallback. Builder either
 * copies an existing instance's map or starts empty, and build() hands the map to the private
 * constructor. equals and hashCode look only at the countryVariant entry.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.view.auth.CountryVariant;

public class SelectCityFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and raw-typed, so every read casts back to CountryVariant.
   */
  private final HashMap arguments = new HashMap();

  private SelectCityFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectCityFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the Builder's map, so later setter calls on that
    // Builder do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectCityFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectCityFragmentArgs __result = new SelectCityFragmentArgs();
    // Sets the class loader so the bundle can unparcel a CountryVariant value when it reads it
    // back.
    bundle.setClassLoader(SelectCityFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("countryVariant")) {
      CountryVariant countryVariant;
      // The check is on the class, not the value, so every call takes the same branch; the value
      // is then read with bundle.get and cast.
      if (Parcelable.class.isAssignableFrom(CountryVariant.class) || Serializable.class.isAssignableFrom(CountryVariant.class)) {
        countryVariant = (CountryVariant) bundle.get("countryVariant");
      } else {
        throw new UnsupportedOperationException(CountryVariant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null throws here, while a missing key falls through to the
      // RUS default below.
      if (countryVariant == null) {
        throw new IllegalArgumentException("Argument \"countryVariant\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("countryVariant", countryVariant);
    } else {
      // Missing key: RUS is used, so a bundle with no arguments still yields a usable instance.
      __result.arguments.put("countryVariant", CountryVariant.RUS);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectCityFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SelectCityFragmentArgs __result = new SelectCityFragmentArgs();
    if (savedStateHandle.contains("countryVariant")) {
      CountryVariant countryVariant;
      // The generic get does no type check; a stored value of another type fails with
      // ClassCastException on this assignment.
      countryVariant = savedStateHandle.get("countryVariant");
      if (countryVariant == null) {
        throw new IllegalArgumentException("Argument \"countryVariant\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("countryVariant", countryVariant);
    } else {
      __result.arguments.put("countryVariant", CountryVariant.RUS);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CountryVariant getCountryVariant() {
    return (CountryVariant) arguments.get("countryVariant");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("countryVariant")) {
      CountryVariant countryVariant = (CountryVariant) arguments.get("countryVariant");
      // If CountryVariant is Parcelable, or the stored value is null, the value goes in with
      // putParcelable; otherwise a Serializable type goes in with putSerializable.
      if (Parcelable.class.isAssignableFrom(CountryVariant.class) || countryVariant == null) {
        __result.putParcelable("countryVariant", Parcelable.class.cast(countryVariant));
      } else if (Serializable.class.isAssignableFrom(CountryVariant.class)) {
        __result.putSerializable("countryVariant", Serializable.class.cast(countryVariant));
      } else {
        throw new UnsupportedOperationException(CountryVariant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An instance built from an empty Builder has no entry, so RUS is written; fromBundle then
      // reads RUS back.
      __result.putSerializable("countryVariant", CountryVariant.RUS);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("countryVariant")) {
      CountryVariant countryVariant = (CountryVariant) arguments.get("countryVariant");
      if (Parcelable.class.isAssignableFrom(CountryVariant.class) || countryVariant == null) {
        // Uses the same type order as toBundle, so both outputs hold the same value under the same
        // key.
        __result.set("countryVariant", Parcelable.class.cast(countryVariant));
      } else if (Serializable.class.isAssignableFrom(CountryVariant.class)) {
        __result.set("countryVariant", Serializable.class.cast(countryVariant));
      } else {
        throw new UnsupportedOperationException(CountryVariant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("countryVariant", CountryVariant.RUS);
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
    SelectCityFragmentArgs that = (SelectCityFragmentArgs) object;
    // Key presence is compared first, so an instance without the entry never equals one holding
    // it; the values are then compared null-safely.
    if (arguments.containsKey("countryVariant") != that.arguments.containsKey("countryVariant")) {
      return false;
    }
    if (getCountryVariant() != null ? !getCountryVariant().equals(that.getCountryVariant()) : that.getCountryVariant() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no entry the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the variant's hash.
    result = 31 * result + (getCountryVariant() != null ? getCountryVariant().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectCityFragmentArgs{"
        + "countryVariant=" + getCountryVariant()
        + "}";
  }

  /**
   * Collects the argument before building; it starts either empty or from a copy of an existing
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectCityFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SelectCityFragmentArgs build() {
      SelectCityFragmentArgs result = new SelectCityFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCountryVariant(@NonNull CountryVariant countryVariant) {
      // @NonNull is only an annotation, so a null passed from Java is caught here at runtime.
      if (countryVariant == null) {
        throw new IllegalArgumentException("Argument \"countryVariant\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("countryVariant", countryVariant);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CountryVariant getCountryVariant() {
      return (CountryVariant) arguments.get("countryVariant");
    }
  }
}
