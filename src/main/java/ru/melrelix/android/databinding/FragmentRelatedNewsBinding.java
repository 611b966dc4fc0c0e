/*
 * Binds the fragment_related_news layout, a RecyclerView and a title TextView under a
 * ConstraintLayout root, to final fields. Both inflate overloads inflate detached and then pass
 * the root to bind. bind looks up the two children in order and throws a NullPointerException
 * naming the first one it cannot find. The private constructor runs only once both have been
 * found.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentRelatedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newsRv;

  @NonNull
  public final TextView title;

  private FragmentRelatedNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView newsRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.newsRv = newsRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root as the inflated layout
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found, for
    // example news_rv if the list is absent.
    missingId: {
      id = R.id.news_rv;
      RecyclerView newsRv = ViewBindings.findChildViewById(rootView, id);
      if (newsRv == null) {
        break missingId;
      }

      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is any
      // other type.
      return new FragmentRelatedNewsBinding((ConstraintLayout) rootView, newsRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
