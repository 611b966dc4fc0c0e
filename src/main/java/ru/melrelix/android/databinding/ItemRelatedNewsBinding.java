/*
 * Binds the item_related_news layout: two TextViews for date and title, a CardView and an
 * ImageView. Each inflate overload creates the ConstraintLayout root from the layout and passes it
 * to bind. bind must find all four children before it builds the instance with its final fields. A
 * missing child surfaces as a NullPointerException whose message is that child's resource name.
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

public final class ItemRelatedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsDate;

  /**
   * Looked up under its own id, separate from newsIv, so the layout must declare both ids for bind
   * to succeed.
   */
  @NonNull
  public final CardView newsImgCardView;

  @NonNull
  public final ImageView newsIv;

  @NonNull
  public final TextView newsTitle;

  private ItemRelatedNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsDate, @NonNull CardView newsImgCardView, @NonNull ImageView newsIv,
      @NonNull TextView newsTitle) {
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
  public static ItemRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to give the root layout params; the inflater does not attach it, so
    // the root comes back and addView decides whether to attach.
    View root = inflater.inflate(R.layout.item_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedNewsBinding bind(@NonNull View rootView) {
    int id;
    // The four required views are checked in the order news_date, news_img_card_view, news_iv,
    // news_title. The first null breaks out with id naming it.
    missingId: {
      id = R.id.news_date;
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
      // Assigning to ImageView casts the generic result, so a view of another class here throws
      // ClassCastException instead of breaking out.
      ImageView newsIv = ViewBindings.findChildViewById(rootView, id);
      if (newsIv == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new ItemRelatedNewsBinding((ConstraintLayout) rootView, newsDate,
          newsImgCardView, newsIv, newsTitle);
    }
    // id always holds the last id assigned before the break; for example, it is news_iv when the
    // date and the card view were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
