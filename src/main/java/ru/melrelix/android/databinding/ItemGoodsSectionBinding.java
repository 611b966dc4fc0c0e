/*
 * Wraps one inflated goods-section row and holds direct references to its four required child
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * checks that every child exists before the private constructor runs, so an instance holds no null
 * view. The root must be a ConstraintLayout, because bind casts it.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemGoodsSectionBinding implements ViewBinding {
  /**
   * The same view object that was handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodsItemsRecycler;

  @NonNull
  public final ImageView sectionArrowIv;

  @NonNull
  public final ConstraintLayout sectionReferenceBtn;

  @NonNull
  public final TextView sectionTitleTv;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private ItemGoodsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodsItemsRecycler, @NonNull ImageView sectionArrowIv,
      @NonNull ConstraintLayout sectionReferenceBtn, @NonNull TextView sectionTitleTv) {
    this.rootView = rootView;
    this.goodsItemsRecycler = goodsItemsRecycler;
    this.sectionArrowIv = sectionArrowIv;
    this.sectionReferenceBtn = sectionReferenceBtn;
    this.sectionTitleTv = sectionTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.item_goods_section, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSectionBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that failed; if
      // the recycler and arrow are found but sectionReferenceBtn is not, the message names
      // sectionReferenceBtn.
      id = R.id.goodsItemsRecycler;
      RecyclerView goodsItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsItemsRecycler == null) {
        break missingId;
      }

      id = R.id.sectionArrowIv;
      ImageView sectionArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (sectionArrowIv == null) {
        break missingId;
      }

      id = R.id.sectionReferenceBtn;
      ConstraintLayout sectionReferenceBtn = ViewBindings.findChildViewById(rootView, id);
      if (sectionReferenceBtn == null) {
        break missingId;
      }

      id = R.id.sectionTitleTv;
      TextView sectionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTv == null) {
        break missingId;
      }

      return new ItemGoodsSectionBinding((ConstraintLayout) rootView, goodsItemsRecycler,
          sectionArrowIv, sectionReferenceBtn, sectionTitleTv);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
