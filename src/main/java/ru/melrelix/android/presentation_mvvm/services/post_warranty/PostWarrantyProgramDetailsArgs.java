/*
 * Holds the one required PostWarrantyProgramInfo argument and moves it between a Bundle, a
 * SavedStateHandle and this holder object. Data comes in through fromBundle or
 * fromSavedStateHandle, which both require the key to be present and its value non-null, or
 * through Builder, which also rejects null. Data goes out through toBundle or toSavedStateHandle,
 * which pick Parcelable or Serializable handling from the class's declared interfaces. Every way
 * in rejects a missing or null value, so getProgramInfo on a built instance never returns null.
 */
package ru.melrelix.android.presentation_mvvm.services.post_warranty;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PostWarrantyProgramDetailsArgs implements NavArgs {
  /**
   * Keyed by argument name and written only while an instance is being built. This class has no
   * setter and does not expose the map, so an instance does not change once built.
   */
  private final HashMap arguments = new HashMap();

  private PostWarrantyProgramDetailsArgs() {
  }

  /**
   * Copies the builder's entries, so later builder changes do not reach this instance. The values
   * themselves are shared, not copied.
   */
  private PostWarrantyProgramDetailsArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PostWarrantyProgramDetailsArgs fromBundle(@NonNull Bundle bundle) {
    PostWarrantyProgramDetailsArgs __result = new PostWarrantyProgramDetailsArgs();
    // Sets the class loader before any read, so that unparcelling an app class from the bundle can
    // find that class. Without it the read may fail to load the class.
    bundle.setClassLoader(PostWarrantyProgramDetailsArgs.class.getClassLoader());
    if (bundle.containsKey("programInfo")) {
      PostWarrantyProgramInfo programInfo;
      // Reads with the untyped get and then casts. A value of some other type stored under the key
      // shows up here as a ClassCastException.
      if (Parcelable.class.isAssignableFrom(PostWarrantyProgramInfo.class) || Serializable.class.isAssignableFrom(PostWarrantyProgramInfo.class)) {
        programInfo = (PostWarrantyProgramInfo) bundle.get("programInfo");
      } else {
        throw new UnsupportedOperationException(PostWarrantyProgramInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null gets this error, which is separate from the
      // missing-key error below.
      if (programInfo == null) {
        throw new IllegalArgumentException("Argument \"programInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("programInfo", programInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"programInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static PostWarrantyProgramDetailsArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PostWarrantyProgramDetailsArgs __result = new PostWarrantyProgramDetailsArgs();
    if (savedStateHandle.contains("programInfo")) {
      PostWarrantyProgramInfo programInfo;
      // The handle holds the object as it was set, so the value is only cast to the declared type;
      // no Parcelable or Serializable check is needed.
      programInfo = savedStateHandle.get("programInfo");
      if (programInfo == null) {
        throw new IllegalArgumentException("Argument \"programInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("programInfo", programInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"programInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PostWarrantyProgramInfo getProgramInfo() {
    return (PostWarrantyProgramInfo) arguments.get("programInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("programInfo")) {
      PostWarrantyProgramInfo programInfo = (PostWarrantyProgramInfo) arguments.get("programInfo");
      // The choice between putParcelable and putSerializable depends only on the class, not on the
      // value. If the class is neither Parcelable nor Serializable, an
      // UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(PostWarrantyProgramInfo.class) || programInfo == null) {
        __result.putParcelable("programInfo", Parcelable.class.cast(programInfo));
      } else if (Serializable.class.isAssignableFrom(PostWarrantyProgramInfo.class)) {
        __result.putSerializable("programInfo", Serializable.class.cast(programInfo));
      } else {
        throw new UnsupportedOperationException(PostWarrantyProgramInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("programInfo")) {
      PostWarrantyProgramInfo programInfo = (PostWarrantyProgramInfo) arguments.get("programInfo");
      if (Parcelable.class.isAssignableFrom(PostWarrantyProgramInfo.class) || programInfo == null) {
        // Puts the object into the handle under the same key that fromSavedStateHandle reads.
        __result.set("programInfo", Parcelable.class.cast(programInfo));
      } else if (Serializable.class.isAssignableFrom(PostWarrantyProgramInfo.class)) {
        __result.set("programInfo", Serializable.class.cast(programInfo));
      } else {
        throw new UnsupportedOperationException(PostWarrantyProgramInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PostWarrantyProgramDetailsArgs that = (PostWarrantyProgramDetailsArgs) object;
    if (arguments.containsKey("programInfo") != that.arguments.containsKey("programInfo")) {
      return false;
    }
    // Equality and hashCode use only programInfo, so two args built from equal program infos
    // match.
    if (getProgramInfo() != null ? !getProgramInfo().equals(that.getProgramInfo()) : that.getProgramInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getProgramInfo() != null ? getProgramInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PostWarrantyProgramDetailsArgs{"
        + "programInfo=" + getProgramInfo()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so setProgramInfo can change the value
     * without altering the original.
     */
    public Builder(PostWarrantyProgramDetailsArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull PostWarrantyProgramInfo programInfo) {
      if (programInfo == null) {
        throw new IllegalArgumentException("Argument \"programInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("programInfo", programInfo);
    }

    @NonNull
    public PostWarrantyProgramDetailsArgs build() {
      // Each call makes a new instance with its own copy of the map, so one builder can produce
      // several independent args.
      PostWarrantyProgramDetailsArgs result = new PostWarrantyProgramDetailsArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProgramInfo(@NonNull PostWarrantyProgramInfo programInfo) {
      if (programInfo == null) {
        throw new IllegalArgumentException("Argument \"programInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("programInfo", programInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PostWarrantyProgramInfo getProgramInfo() {
      return (PostWarrantyProgramInfo) arguments.get("programInfo");
    }
  }
}
