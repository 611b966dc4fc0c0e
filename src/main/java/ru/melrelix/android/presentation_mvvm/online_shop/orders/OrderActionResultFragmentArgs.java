/*
 * Reads the title and description that the order action result screen receives, from either a
 * Bundle or a SavedStateHandle, and writes them back in the same two forms. Both factories refuse
 * a missing key or a null value with an IllegalArgumentException, checking title first. As a
 * result, an instance built by them always holds two non-null strings. The Builder either starts
 * from two strings or copies an existing instance. It takes replacements through chained setters
 * and produces each new instance from its own copy of the map.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderActionResultFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and filled only by the factories or by a Builder. Nothing in this class
   * changes it after construction.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty for fromBundle and fromSavedStateHandle to fill.
   */
  private OrderActionResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderActionResultFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder setters don't change an instance that was already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderActionResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderActionResultFragmentArgs __result = new OrderActionResultFragmentArgs();
    // The class loader is set before any read, so values that need unparcelling resolve against
    // this app's classes.
    bundle.setClassLoader(OrderActionResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A key that is present but holds null, or holds a value of another type, reads as null
      // here. It also ends in an IllegalArgumentException.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // A bundle that lacks both keys reports only title, because title is checked first.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      String description;
      description = bundle.getString("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderActionResultFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    OrderActionResultFragmentArgs __result = new OrderActionResultFragmentArgs();
    // Applies the same checks as fromBundle to arguments kept in a ViewModel's saved state.
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("description")) {
      String description;
      description = savedStateHandle.get("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // The cast is unchecked, but the factories and the Builder only ever store strings under this
    // key.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDescription() {
    return (String) arguments.get("description");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes the same two keys that fromBundle reads, so fromBundle(toBundle()) gives an equal
    // instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.putString("description", description);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Returns a fresh handle holding the two strings, in the form that fromSavedStateHandle reads
    // back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.set("description", description);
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
    OrderActionResultFragmentArgs that = (OrderActionResultFragmentArgs) object;
    // No action id takes part here: two argument sets are equal when both keys and both strings
    // match.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A title hash of 3 and a description hash of 4 give (31 + 3) * 31 + 4 = 1058.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderActionResultFragmentArgs{"
        + "title=" + getTitle()
        + ", description=" + getDescription()
        + "}";
  }

  /**
   * Lets a caller change one argument of an existing set and build a new set without touching the
   * original.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderActionResultFragmentArgs original) {
      // Copies the entries of original, so setters on the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title, @NonNull String description) {
      // Each string is null-checked before it is stored, title first.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
    }

    @NonNull
    public OrderActionResultFragmentArgs build() {
      // Each call copies the builder's current map, so one builder can produce several independent
      // instances.
      OrderActionResultFragmentArgs result = new OrderActionResultFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDescription(@NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Never null: every path into the builder's map refuses a null title.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDescription() {
      return (String) arguments.get("description");
    }
  }
}
