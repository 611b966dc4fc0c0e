/*
 * Gives typed access to six views of the fragment_banner_online_shop layout, whose root is cast to
 * ConstraintLayout. The layout IDs use underscores while the fields use camel case, and bind is
 * the one place that maps each ID to its field. An instance exists only after every lookup in bind
 * has succeeded, so no public field is ever null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentBannerOnlineShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bannerMainCard;

  /**
   * A ConstraintLayout child of the root, distinct from rootView, looked up by
   * btn_expand_online_shop.
   */
  @NonNull
  public final ConstraintLayout btnExpandOnlineShop;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView carTitle;

  /**
   * Required like every other field: removing this guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontal1;

  @NonNull
  public final ImageView imageView;

  private FragmentBannerOnlineShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bannerMainCard, @NonNull ConstraintLayout btnExpandOnlineShop,
      @NonNull ImageView carImg, @NonNull TextView carTitle, @NonNull Guideline horizontal1,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.bannerMainCard = bannerMainCard;
    this.btnExpandOnlineShop = btnExpandOnlineShop;
    this.carImg = carImg;
    this.carTitle = carTitle;
    this.horizontal1 = horizontal1;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerOnlineShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerOnlineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root that bind expects;
    // attachToParent then decides whether it is added to parent.
    View root = inflater.inflate(R.layout.fragment_banner_online_shop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerOnlineShopBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so after a break it names the first gap; with
    // banner_main_card and btn_expand_online_shop present but car_img absent, the message is built
    // from R.id.car_img.
    missingId: {
      id = R.id.banner_main_card;
      CardView bannerMainCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerMainCard == null) {
        break missingId;
      }

      id = R.id.btn_expand_online_shop;
      ConstraintLayout btnExpandOnlineShop = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandOnlineShop == null) {
        break missingId;
      }

      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.car_title;
      TextView carTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTitle == null) {
        break missingId;
      }

      id = R.id.horizontal1;
      Guideline horizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBannerOnlineShopBinding((ConstraintLayout) rootView, bannerMainCard,
          btnExpandOnlineShop, carImg, carTitle, horizontal1, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
