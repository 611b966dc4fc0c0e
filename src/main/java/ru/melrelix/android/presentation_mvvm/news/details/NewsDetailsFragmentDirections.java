/*
 * Builds navigation actions that leave the news details screen. One action returns to the same
 * destination and carries no arguments. The other carries a non-null NewsRelatedData array to the
 * related news screen. That action keeps the array in a map under the key "news". When navigation
 * asks for getArguments, it copies the array into a Bundle as a parcelable array under the same
 * key, and RelatedNewsFragmentArgs.fromBundle reads that key on the receiving side.
 */
package ru.melrelix.android.presentation_mvvm.news.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation_mvvm.news.NewsRelatedData;

public class NewsDetailsFragmentDirections {
  /**
   * The class holds only static factories, and the private constructor keeps callers from creating
   * an instance.
   */
  private NewsDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNewsDetailsFragmentSelf() {
    // ActionOnlyNavDirections carries just the action id, so the destination receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_newsDetailsFragment_self);
  }

  @NonNull
  public static ActionNewsDetailsFragmentToRelatedNewsFragment actionNewsDetailsFragmentToRelatedNewsFragment(
      @NonNull NewsRelatedData[] news) {
    return new ActionNewsDetailsFragmentToRelatedNewsFragment(news);
  }

  public static class ActionNewsDetailsFragmentToRelatedNewsFragment implements NavDirections {
    /**
     * This raw map goes from argument name to value. Values come back as Object and are cast on
     * each read, so the key string "news" must match in every put and get.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewsDetailsFragmentToRelatedNewsFragment(@NonNull NewsRelatedData[] news) {
      // Null is rejected at construction, so getNews and getArguments can rely on a non-null array
      // under "news".
      if (news == null) {
        throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("news", news);
    }

    @NonNull
    public ActionNewsDetailsFragmentToRelatedNewsFragment setNews(@NonNull NewsRelatedData[]
        news) {
      if (news == null) {
        throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("news", news);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor and setNews are the only writers, and both store "news", so this branch is
      // always taken for a built action.
      if (arguments.containsKey("news")) {
        NewsRelatedData[] news = (NewsRelatedData[]) arguments.get("news");
        __result.putParcelableArray("news", news);
      }
      return __result;
    }

    @NonNull
    public NewsRelatedData[] getNews() {
      return (NewsRelatedData[]) arguments.get("news");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewsDetailsFragmentToRelatedNewsFragment that = (ActionNewsDetailsFragmentToRelatedNewsFragment) object;
      if (arguments.containsKey("news") != that.arguments.containsKey("news")) {
        return false;
      }
      if (getNews() != null ? !getNews().equals(that.getNews()) : that.getNews() != null) {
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
      // Arrays.hashCode hashes the array element by element. Starting from 1, the result is 31
      // times (31 plus the content hash), plus the action id.
      result = 31 * result + (Arrays.hashCode(getNews()));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewsDetailsFragmentToRelatedNewsFragment(actionId=" + getActionId() + "){"
          + "news=" + getNews()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_newsDetailsFragment_to_relatedNewsFragment;
    }
  }
}
