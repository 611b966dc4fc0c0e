/*
 * Binds the item_online_shop_search layout, holding its ConstraintLayout root and six children:
 * two ImageViews, a plain View, a CardView and two TextViews. Callers create the tree with inflate
 * or pass an existing root to bind, which finds each child by id in field order and throws at the
 * first id not present. The finished holder keeps final references, so it stays tied to the tree
 * it was bound to.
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

public final class ItemOnlineShopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  /**
   * Typed as plain View, so the line1 id may sit on a view of any class without causing a cast
   * failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final CardView searchItemCard;

  @NonNull
  public final ImageView searchItemIv;

  @NonNull
  public final TextView searchItemSubTitleTv;

  @NonNull
  public final TextView searchItemTitleTv;

  private ItemOnlineShopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull View line1, @NonNull CardView searchItemCard,
      @NonNull ImageView searchItemIv, @NonNull TextView searchItemSubTitleTv,
      @NonNull TextView searchItemTitleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.line1 = line1;
    this.searchItemCard = searchItemCard;
    this.searchItemIv = searchItemIv;
    this.searchItemSubTitleTv = searchItemSubTitleTv;
    this.searchItemTitleTv = searchItemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params for parent, while
    // leaving the adding to the check below.
    View root = inflater.inflate(R.layout.item_online_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineShopSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in sequence. For example, if searchItemCard is absent, searchItemIv and
    // the two TextViews are never looked up and the message names searchItemCard.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.searchItemCard;
      CardView searchItemCard = ViewBindings.findChildViewById(rootView, id);
      if (searchItemCard == null) {
        break missingId;
      }

      id = R.id.searchItemIv;
      ImageView searchItemIv = ViewBindings.findChildViewById(rootView, id);
      if (searchItemIv == null) {
        break missingId;
      }

      id = R.id.searchItemSubTitleTv;
      TextView searchItemSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchItemSubTitleTv == null) {
        break missingId;
      }

      id = R.id.searchItemTitleTv;
      TextView searchItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTitleTv == null) {
        break missingId;
      }

      return new ItemOnlineShopSearchBinding((ConstraintLayout) rootView, arrowIv, line1,
          searchItemCard, searchItemIv, searchItemSubTitleTv, searchItemTitleTv);
    }
    // The message is built by appending the resource name of id to a fixed prefix, so it holds the
    // full package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
