/*
 * Holds the arguments that the garage screen receives: a single integer car id that defaults to -1
 * when absent. Instances come from a Bundle or a SavedStateHandle through the static readers, or
 * from the Builder. toBundle and toSavedStateHandle write the same key back, so a round trip keeps
 * the value. The class has no setters, so the map is filled only at construction.
 */
package ru.melrelix.android.presentation_mvvm.garage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GarageFragmentArgs implements NavArgs {
  /**
   * Maps the key "selectedCarId" to a boxed Integer; both static readers always put this key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private GarageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GarageFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so that later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GarageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GarageFragmentArgs __result = new GarageFragmentArgs();
    // Sets the class loader before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(GarageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedCarId")) {
      int selectedCarId = bundle.getInt("selectedCarId");
      __result.arguments.put("selectedCarId", selectedCarId);
    } else {
      // A missing key falls back to -1; for example, an empty Bundle yields selectedCarId -1.
      __result.arguments.put("selectedCarId", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GarageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GarageFragmentArgs __result = new GarageFragmentArgs();
    if (savedStateHandle.contains("selectedCarId")) {
      int selectedCarId = savedStateHandle.get("selectedCarId");
      __result.arguments.put("selectedCarId", selectedCarId);
    } else {
      __result.arguments.put("selectedCarId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSelectedCarId() {
    // Unboxes the Integer that a reader or the Builder stored.
    return (int) arguments.get("selectedCarId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedCarId")) {
      int selectedCarId = (int) this.arguments.get("selectedCarId");
      __result.putInt("selectedCarId", selectedCarId);
    } else {
      // Writes -1 when the key is absent, matching the default the readers use.
      __result.putInt("selectedCarId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedCarId")) {
      int selectedCarId = (int) this.arguments.get("selectedCarId");
      __result.set("selectedCarId", selectedCarId);
    } else {
      __result.set("selectedCarId", -1);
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
    GarageFragmentArgs that = (GarageFragmentArgs) object;
    // Presence of the key is compared first, then the unboxed value.
    if (arguments.containsKey("selectedCarId") != that.arguments.containsKey("selectedCarId")) {
      return false;
    }
    if (getSelectedCarId() != that.getSelectedCarId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: car id 5 gives 31*1+5 = 36.
    result = 31 * result + getSelectedCarId();
    return result;
  }

  @Override
  public String toString() {
    return "GarageFragmentArgs{"
        + "selectedCarId=" + getSelectedCarId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(GarageFragmentArgs original) {
      // Starts from a copy of an existing instance's values, so the setters change only this
      // Builder.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public GarageFragmentArgs build() {
      // The constructor copies the map, so this Builder can still be changed and reused after
      // build.
      GarageFragmentArgs result = new GarageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedCarId(int selectedCarId) {
      this.arguments.put("selectedCarId", selectedCarId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSelectedCarId() {
      return (int) arguments.get("selectedCarId");
    }
  }
}
