/*
 * Holds the arguments that the garage navigator screen receives: one integer car id that falls
 * back to -1 when absent. Instances come from a Bundle or a SavedStateHandle through the static
 * readers, or from the Builder. toBundle and toSavedStateHandle write the value back under the
 * same key. The class has no setters, so an instance's values are fixed once it is built.
 */
package ru.melrelix.android.presentation_mvvm.garage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GarageNavigatorFragmentArgs implements NavArgs {
  /**
   * Raw map from "selectedCarId" to a boxed Integer; both static readers always store an entry.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private GarageNavigatorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GarageNavigatorFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the Builder that passed this map can keep changing without affecting
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GarageNavigatorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GarageNavigatorFragmentArgs __result = new GarageNavigatorFragmentArgs();
    // The class loader must be set before reading so the Bundle can unparcel its values with this
    // app's classes.
    bundle.setClassLoader(GarageNavigatorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedCarId")) {
      int selectedCarId = bundle.getInt("selectedCarId");
      __result.arguments.put("selectedCarId", selectedCarId);
    } else {
      // Missing key defaults to -1; for example, a Bundle without "selectedCarId" gives -1.
      __result.arguments.put("selectedCarId", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GarageNavigatorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GarageNavigatorFragmentArgs __result = new GarageNavigatorFragmentArgs();
    if (savedStateHandle.contains("selectedCarId")) {
      int selectedCarId = savedStateHandle.get("selectedCarId");
      __result.arguments.put("selectedCarId", selectedCarId);
    } else {
      // Uses the same -1 default as fromBundle, so both sources agree when the key is absent.
      __result.arguments.put("selectedCarId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSelectedCarId() {
    // Unboxes the Integer stored by a reader or the Builder.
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
      // Writes -1 when the key is absent, mirroring the readers' default so a round trip keeps it.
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
    GarageNavigatorFragmentArgs that = (GarageNavigatorFragmentArgs) object;
    // Key presence is checked first, then the unboxed car id.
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
    // Worked example: car id 12 gives 31*1+12 = 43.
    result = 31 * result + getSelectedCarId();
    return result;
  }

  @Override
  public String toString() {
    return "GarageNavigatorFragmentArgs{"
        + "selectedCarId=" + getSelectedCarId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(GarageNavigatorFragmentArgs original) {
      // Copies the original's values, so edits made through this Builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public GarageNavigatorFragmentArgs build() {
      // The constructor copies the map, so the Builder can be changed and built again afterwards.
      GarageNavigatorFragmentArgs result = new GarageNavigatorFragmentArgs(arguments);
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
