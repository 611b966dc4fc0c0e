/*
 * Binds the item_news_main layout, whose root is a LinearLayout rather than a ConstraintLayout. It
 * exposes a ConstraintLayout, a RecyclerView and a TextView found under that root. inflate creates
 * the tree and calls bind, which resolves the three ids in order and throws, naming the first
 * missing one.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemNewsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so a view of another class carrying the all_news_btn id makes bind
   * throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ConstraintLayout allNewsBtn;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView title;

  private ItemNewsMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout allNewsBtn, @NonNull RecyclerView rvNews,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allNewsBtn = allNewsBtn;
    this.rvNews = rvNews;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.all_news_btn;
      ConstraintLayout allNewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (allNewsBtn == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      // This id constant comes from coil.base.R, not this app's R, so the title view is matched by
      // that constant's value.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // getRoot returns LinearLayout, so the root passed to bind must be a LinearLayout or this
      // cast throws.
      return new ItemNewsMainBinding((LinearLayout) rootView, allNewsBtn, rvNews, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
