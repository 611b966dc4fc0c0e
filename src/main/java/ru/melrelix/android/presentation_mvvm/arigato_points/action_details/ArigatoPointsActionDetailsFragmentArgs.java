/*
 * Carries the one required pointModel argument for the action-details screen and converts it
 * between a Bundle, a SavedStateHandle and a typed object, following the androidx Navigation
 * NavArgs contract. fromBundle and fromSavedStateHandle are the read paths, and both reject a
 * missing or null value. toBundle and toSavedStateHandle write the value back, trying Parcelable
 * storage before Serializable. The Builder is the path for code that creates arguments: it seeds
 * or copies a map, which build passes to the private map constructor. Equality and hashing depend
 * only on the stored PointModel.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points.action_details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.presentation_mvvm.arigato_points.PointModel;

public class ArigatoPointsActionDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; only "pointModel" is ever put here, and every factory and Builder path
   * stores a non-null value.
   */
  private final HashMap arguments = new HashMap();

  private ArigatoPointsActionDetailsFragmentArgs() {
  }

  /**
   * Copies the entries, so later setPointModel calls on the Builder do not change instances it has
   * already built.
   */
  private ArigatoPointsActionDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ArigatoPointsActionDetailsFragmentArgs fromBundle(Bundle bundle) {
    ArigatoPointsActionDetailsFragmentArgs __result = new ArigatoPointsActionDetailsFragmentArgs();
    // Setting the class loader before any read lets a parcelled PointModel be unmarshalled with
    // this app's classes.
    bundle.setClassLoader(ArigatoPointsActionDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pointModel")) {
      // Fails fast with UnsupportedOperationException if PointModel cannot live in a Bundle at
      // all, before the cast below is attempted.
      if (!Parcelable.class.isAssignableFrom(PointModel.class) && !Serializable.class.isAssignableFrom(PointModel.class)) {
        throw new UnsupportedOperationException(PointModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PointModel pointModel;
      pointModel = (PointModel) bundle.get("pointModel");
      // A key that is present but holds null passes containsKey, so both an absent and a null
      // argument end in IllegalArgumentException.
      if (pointModel == null) {
        throw new IllegalArgumentException("Argument \"pointModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pointModel", pointModel);
    } else {
      throw new IllegalArgumentException("Required argument \"pointModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ArigatoPointsActionDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ArigatoPointsActionDetailsFragmentArgs __result = new ArigatoPointsActionDetailsFragmentArgs();
    // Unlike fromBundle, this skips the type check and class loader setup and reads the stored
    // value with a plain cast.
    if (savedStateHandle.contains("pointModel")) {
      PointModel pointModel;
      pointModel = (PointModel) savedStateHandle.get("pointModel");
      if (pointModel == null) {
        throw new IllegalArgumentException("Argument \"pointModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pointModel", pointModel);
    } else {
      throw new IllegalArgumentException("Required argument \"pointModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PointModel getPointModel() {
    // Returns null only for an empty map, which no factory or Builder path produces.
    return (PointModel) arguments.get("pointModel");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pointModel")) {
      PointModel pointModel = (PointModel) arguments.get("pointModel");
      // Parcelable is tried first; the null test also sends a null value down this branch, where
      // Class.cast(null) returns null and putParcelable stores null under the key.
      if (Parcelable.class.isAssignableFrom(PointModel.class) || pointModel == null) {
        __result.putParcelable("pointModel", (Parcelable) Parcelable.class.cast(pointModel));
      } else if (Serializable.class.isAssignableFrom(PointModel.class)) {
        __result.putSerializable("pointModel", (Serializable) Serializable.class.cast(pointModel));
      } else {
        throw new UnsupportedOperationException(PointModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // With no pointModel held, the bundle comes back empty rather than failing.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pointModel")) {
      PointModel pointModel = (PointModel) arguments.get("pointModel");
      // Same storage choice as toBundle, but written into a fresh SavedStateHandle with set.
      if (Parcelable.class.isAssignableFrom(PointModel.class) || pointModel == null) {
        __result.set("pointModel", (Parcelable) Parcelable.class.cast(pointModel));
      } else if (Serializable.class.isAssignableFrom(PointModel.class)) {
        __result.set("pointModel", (Serializable) Serializable.class.cast(pointModel));
      } else {
        throw new UnsupportedOperationException(PointModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ArigatoPointsActionDetailsFragmentArgs that = (ArigatoPointsActionDetailsFragmentArgs) object;
    // Key presence is compared first, so an instance holding the key and one without it are
    // unequal even if both report a null PointModel.
    if (arguments.containsKey("pointModel") != that.arguments.containsKey("pointModel")) {
      return false;
    }
    if (getPointModel() != null ? !getPointModel().equals(that.getPointModel()) : that.getPointModel() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: a PointModel whose hashCode is 7 gives 31 * 1 + 7 = 38; a null model gives 31.
    result = 31 * result + (getPointModel() != null ? getPointModel().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ArigatoPointsActionDetailsFragmentArgs{"
        + "pointModel=" + getPointModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ArigatoPointsActionDetailsFragmentArgs original) {
      // Copies the original's map, so setPointModel on this Builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PointModel pointModel) {
      // Rejecting null here is what lets build and getPointModel rely on a non-null value.
      if (pointModel == null) {
        throw new IllegalArgumentException("Argument \"pointModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pointModel", pointModel);
    }

    @NonNull
    public ArigatoPointsActionDetailsFragmentArgs build() {
      // Each call copies the current map, so one Builder can produce several independent
      // instances.
      ArigatoPointsActionDetailsFragmentArgs result = new ArigatoPointsActionDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPointModel(@NonNull PointModel pointModel) {
      if (pointModel == null) {
        throw new IllegalArgumentException("Argument \"pointModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pointModel", pointModel);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public PointModel getPointModel() {
      return (PointModel) arguments.get("pointModel");
    }
  }
}
