/*
 * Binds the item_expandable_refill layout, whose LinearLayout root contains an arrow ImageView,
 * two nested LinearLayouts, a RecyclerView and ten TextViews. inflate inflates the layout,
 * attaches it when asked and passes the root to bind. bind fetches each child by id in a fixed
 * order, stops at the first one missing, and builds the binding from the views it found. The root
 * is exposed twice: privately as rootView for getRoot, and publicly as layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemExpandableRefillBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Not a child view: bind fills it with the root itself, so layout and getRoot() refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDealerDesc;

  @NonNull
  public final TextView tvDealerTitle;

  @NonNull
  public final TextView tvPurchaseOrderDesc;

  @NonNull
  public final TextView tvPurchaseOrderTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvVinDesc;

  @NonNull
  public final TextView tvVinTitle;

  /**
   * Takes the root twice, as rootView and as layout, plus every child found by bind; each argument
   * is stored unchanged.
   */
  private ItemExpandableRefillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView rv, @NonNull TextView tvDateDesc,
      @NonNull TextView tvDateTitle, @NonNull TextView tvDealerDesc,
      @NonNull TextView tvDealerTitle, @NonNull TextView tvPurchaseOrderDesc,
      @NonNull TextView tvPurchaseOrderTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvVinDesc, @NonNull TextView tvVinTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layout = layout;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.rv = rv;
    this.tvDateDesc = tvDateDesc;
    this.tvDateTitle = tvDateTitle;
    this.tvDealerDesc = tvDealerDesc;
    this.tvDealerTitle = tvDealerTitle;
    this.tvPurchaseOrderDesc = tvPurchaseOrderDesc;
    this.tvPurchaseOrderTitle = tvPurchaseOrderTitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvVinDesc = tvVinDesc;
    this.tvVinTitle = tvVinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableRefillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the root is inflated detached and added below. Layout
    // params still come from parent when one is given.
    View root = inflater.inflate(R.layout.item_expandable_refill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableRefillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivArrow is looked up before the root cast, so a missing arrow is reported by name even
      // when the root has the wrong type.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up by id. If it is not a LinearLayout, a
      // ClassCastException is thrown at this point, before the remaining lookups.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvDateDesc;
      TextView tvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDealerDesc;
      TextView tvDealerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerDesc == null) {
        break missingId;
      }

      id = R.id.tvDealerTitle;
      TextView tvDealerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerTitle == null) {
        break missingId;
      }

      id = R.id.tvPurchaseOrderDesc;
      TextView tvPurchaseOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseOrderDesc == null) {
        break missingId;
      }

      id = R.id.tvPurchaseOrderTitle;
      TextView tvPurchaseOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseOrderTitle == null) {
        break missingId;
      }

      // tvTitle and tvTitle2 are separate ids; each must exist, and a miss on either is reported
      // under its own name.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvVinDesc;
      TextView tvVinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVinDesc == null) {
        break missingId;
      }

      id = R.id.tvVinTitle;
      TextView tvVinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVinTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and, already cast, as layout, so both fields hold the
      // same view.
      return new ItemExpandableRefillBinding((LinearLayout) rootView, ivArrow, layout,
          layoutContainer, layoutContent, rv, tvDateDesc, tvDateTitle, tvDealerDesc, tvDealerTitle,
          tvPurchaseOrderDesc, tvPurchaseOrderTitle, tvTitle, tvTitle2, tvVinDesc, tvVinTitle);
    }
    // id still holds the id of the failed lookup. For example, if only tvVinTitle is missing, all
    // thirteen earlier lookups pass and the message names tvVinTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
