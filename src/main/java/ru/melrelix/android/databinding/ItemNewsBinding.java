/*
 * Binds the item_news layout and exposes its ConstraintLayout root with four children: a
 * LinearLayout, an ImageView and two TextViews. inflate builds the tree and defers to bind, which
 * finds the four children by id and constructs the holder only when all are present. getRoot
 * returns the same root that bind was given.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout description;

  @NonNull
  public final ImageView ivNewsPreview;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsTitle;

  private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout description,
      @NonNull ImageView ivNewsPreview, @NonNull TextView tvNewsDate,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.description = description;
    this.ivNewsPreview = ivNewsPreview;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order description, ivNewsPreview, tvNewsDate, tvNewsTitle, and only the
    // first missing one is reported even if several are absent.
    missingId: {
      id = R.id.description;
      LinearLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ivNewsPreview;
      ImageView ivNewsPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPreview == null) {
        break missingId;
      }

      id = R.id.tvNewsDate;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a view whose class is not a
      // ConstraintLayout throws ClassCastException after all four children were found.
      return new ItemNewsBinding((ConstraintLayout) rootView, description, ivNewsPreview,
          tvNewsDate, tvNewsTitle);
    }
    // getResourceName returns the full package:type/entry name, and it throws
    // Resources.NotFoundException if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
