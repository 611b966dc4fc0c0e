/*
 * Holds and converts the arguments of the related news screen, whose one required argument is a
 * non-null NewsRelatedData array under "news". fromBundle and fromSavedStateHandle read that key
 * and throw IllegalArgumentException if it is absent or null. toBundle and toSavedStateHandle
 * write the array back under the same key. Builder lets callers create an instance, or copy an
 * existing one, and replace the array before build.
 */
package ru.melrelix.android.presentation_mvvm.news.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

import ru.melrelix.android.presentation_mvvm.news.NewsRelatedData;

public class RelatedNewsFragmentArgs implements NavArgs {
  /**
   * This map goes from argument name to value. Only "news" is ever stored here, and every read
   * casts it back to NewsRelatedData[].
   */
  private final HashMap arguments = new HashMap();

  private RelatedNewsFragmentArgs() {
  }

  private RelatedNewsFragmentArgs(HashMap argumentsMap) {
    // The entries are copied into this instance's own map, so later setNews calls on a Builder do
    // not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RelatedNewsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RelatedNewsFragmentArgs __result = new RelatedNewsFragmentArgs();
    // The class loader is set so the bundle can rebuild the app's own Parcelable classes when it
    // unparcels the array.
    bundle.setClassLoader(RelatedNewsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("news")) {
      NewsRelatedData[] news;
      // getParcelableArray returns a Parcelable[] that cannot be cast straight to
      // NewsRelatedData[]. The elements are therefore copied into a new array of the right type;
      // for example, three parcels become a NewsRelatedData[3].
      Object[] __array = bundle.getParcelableArray("news");
      if (__array != null) {
        news = new NewsRelatedData[__array.length];
        System.arraycopy(__array, 0, news, 0, __array.length);
      } else {
        news = null;
      }
      // A key that is present but holds null is rejected just like a missing key, though with a
      // different message.
      if (news == null) {
        throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("news", news);
    } else {
      throw new IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RelatedNewsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RelatedNewsFragmentArgs __result = new RelatedNewsFragmentArgs();
    if (savedStateHandle.contains("news")) {
      NewsRelatedData[] news;
      // SavedStateHandle.get is generic, so the value is assigned without an explicit cast. A
      // stored value of another type fails here with ClassCastException.
      news = savedStateHandle.get("news");
      if (news == null) {
        throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("news", news);
    } else {
      throw new IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public NewsRelatedData[] getNews() {
    return (NewsRelatedData[]) arguments.get("news");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("news")) {
      NewsRelatedData[] news = (NewsRelatedData[]) arguments.get("news");
      __result.putParcelableArray("news", news);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("news")) {
      NewsRelatedData[] news = (NewsRelatedData[]) arguments.get("news");
      __result.set("news", news);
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
    RelatedNewsFragmentArgs that = (RelatedNewsFragmentArgs) object;
    if (arguments.containsKey("news") != that.arguments.containsKey("news")) {
      return false;
    }
    if (getNews() != null ? !getNews().equals(that.getNews()) : that.getNews() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode(null) is 0, which gives 31. For a non-null array the result is 31 plus its
    // content hash.
    result = 31 * result + (Arrays.hashCode(getNews()));
    return result;
  }

  @Override
  public String toString() {
    return "RelatedNewsFragmentArgs{"
        + "news=" + getNews()
        + "}";
  }

  /**
   * Starts either from the map of an existing instance or from a required array. build copies the
   * map into a new instance, so one Builder can produce several instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RelatedNewsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NewsRelatedData[] news) {
      if (news == null) {
        throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("news", news);
    }

    @NonNull
    public RelatedNewsFragmentArgs build() {
      // The new instance copies this map, so setNews calls made after build do not reach it.
      RelatedNewsFragmentArgs result = new RelatedNewsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNews(@NonNull NewsRelatedData[] news) {
      if (news == null) {
        throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("news", news);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NewsRelatedData[] getNews() {
      return (NewsRelatedData[]) arguments.get("news");
    }
  }
}
