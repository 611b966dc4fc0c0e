/*
 * Binds the item_news_in_list layout, holding its ConstraintLayout root together with two
 * TextViews, a CardView and an ImageView. Both inflate overloads create the tree and call bind,
 * and bind can also be called directly on a tree that already exists. A holder is only ever built
 * with every child found; otherwise bind throws a NullPointerException naming the first missing
 * id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemNewsInListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final CardView newsImgCardView;

  @NonNull
  public final ImageView newsIv;

  @NonNull
  public final TextView newsTitle;

  private ItemNewsInListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView newsDate,
      @NonNull CardView newsImgCardView, @NonNull ImageView newsIv, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsDate = newsDate;
    this.newsImgCardView = newsImgCardView;
    this.newsIv = newsIv;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // with addView, which uses the layout params the inflater made from parent.
    View root = inflater.inflate(R.layout.item_news_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsInListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.news_date;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id, and the null checks rely on that.
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_img_card_view;
      CardView newsImgCardView = ViewBindings.findChildViewById(rootView, id);
      if (newsImgCardView == null) {
        break missingId;
      }

      id = R.id.news_iv;
      ImageView newsIv = ViewBindings.findChildViewById(rootView, id);
      if (newsIv == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed, so every field of the returned
      // holder is non-null.
      return new ItemNewsInListBinding((ConstraintLayout) rootView, newsDate, newsImgCardView,
          newsIv, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
