/*
 * Ties the news item layout to typed fields: inflate builds the tree, and bind finds the read-more
 * button, date, text, image, related news list and title under the root, throwing when one is
 * absent. A returned binding always holds all six views plus the root ConstraintLayout from
 * getRoot.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * View binding for the fragment_news_details layout: a news item.
 */
public final class FragmentNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReadMore;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView newsIv;

  @NonNull
  public final RecyclerView relatedNewsRv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; only bind builds instances, once every view is found.
   */
  private FragmentNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReadMore, @NonNull TextView dateTv, @NonNull TextView infoTv,
      @NonNull ImageView newsIv, @NonNull RecyclerView relatedNewsRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnReadMore = btnReadMore;
    this.dateTv = dateTv;
    this.infoTv = infoTv;
    this.newsIv = newsIv;
    this.relatedNewsRv = relatedNewsRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless; a requested attach happens through addView below, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow btn_read_more, date_tv, info_tv, news_iv, related_news_rv, title_tv; the
    // first miss breaks out with id still set to that view, for example news_iv when the image is
    // absent even if title_tv is absent too.
    missingId: {
      id = R.id.btn_read_more;
      AppCompatButton btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.news_iv;
      ImageView newsIv = ViewBindings.findChildViewById(rootView, id);
      if (newsIv == null) {
        break missingId;
      }

      id = R.id.related_news_rv;
      RecyclerView relatedNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every lookup passed; the root cast needs a ConstraintLayout and otherwise throws
      // ClassCastException.
      return new FragmentNewsDetailsBinding((ConstraintLayout) rootView, btnReadMore, dateTv,
          infoTv, newsIv, relatedNewsRv, titleTv);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
