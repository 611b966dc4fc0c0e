/*
 * Turns the fragment_order layout into a typed holder of its views. The inflate overloads inflate
 * the layout and always pass the new root to bind. bind looks up each required view beneath that
 * root in a fixed order. If every view is found, it builds an immutable instance. If one is
 * missing, it stops at that view and throws an exception naming its resource id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.TitledTextField;

/**
 * Every instance comes out of bind, so all public fields are set once and stay fixed. Their views
 * belong to the inflated hierarchy and live only as long as that hierarchy.
 */
public final class FragmentOrderBinding implements ViewBinding {
  /**
   * This is the root the layout was bound from, already cast to ConstraintLayout by bind. getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final ConstraintLayout arigatoPointsLayout;

  @NonNull
  public final TextView arigatoPointsTv;

  @NonNull
  public final TextView arigatoPointsValue;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView buttonsCard;

  @NonNull
  public final RecyclerView buttonsRv;

  @NonNull
  public final AppCompatButton cancelOrderBtn;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final TextView deliveryPriceTv;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final TextView goodsCountTv;

  @NonNull
  public final RecyclerView goodsItemsRecycler;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TitledTextField orderDate;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TitledTextField orderDeliveryAddress;

  @NonNull
  public final TitledTextField orderDeliveryDate;

  @NonNull
  public final CardView orderDeliveryInfoCard;

  @NonNull
  public final TextView orderGoodsTitleTv;

  @NonNull
  public final CardView orderInfoCard;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView orderStatusTv;

  /**
   * This field holds a nested binding and not a raw view. bind finds the included view first and
   * then wraps it with ViewPointsToBeAwardedBinding.bind, so its child views are reached through
   * this object.
   */
  @NonNull
  public final ViewPointsToBeAwardedBinding pointsToBeAwardedView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView totalValueTv;

  /**
   * The constructor is private, so only bind can call it, and only after every lookup has
   * succeeded. That is why no argument can be null here.
   */
  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionBtn, @NonNull ConstraintLayout arigatoPointsLayout,
      @NonNull TextView arigatoPointsTv, @NonNull TextView arigatoPointsValue,
      @NonNull ImageView btnBack, @NonNull CardView buttonsCard, @NonNull RecyclerView buttonsRv,
      @NonNull AppCompatButton cancelOrderBtn, @NonNull ConstraintLayout deliveryLayout,
      @NonNull TextView deliveryPriceTv, @NonNull TextView deliveryTv,
      @NonNull TextView goodsCountTv, @NonNull RecyclerView goodsItemsRecycler,
      @NonNull TextView goodsPriceTv, @NonNull View line1, @NonNull View line3, @NonNull View line4,
      @NonNull TitledTextField orderDate, @NonNull TextView orderDateTv,
      @NonNull TitledTextField orderDeliveryAddress, @NonNull TitledTextField orderDeliveryDate,
      @NonNull CardView orderDeliveryInfoCard, @NonNull TextView orderGoodsTitleTv,
      @NonNull CardView orderInfoCard, @NonNull TextView orderNumberTv,
      @NonNull TextView orderStatusTv,
      @NonNull ViewPointsToBeAwardedBinding pointsToBeAwardedView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView totalTv,
      @NonNull TextView totalValueTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.arigatoPointsLayout = arigatoPointsLayout;
    this.arigatoPointsTv = arigatoPointsTv;
    this.arigatoPointsValue = arigatoPointsValue;
    this.btnBack = btnBack;
    this.buttonsCard = buttonsCard;
    this.buttonsRv = buttonsRv;
    this.cancelOrderBtn = cancelOrderBtn;
    this.deliveryLayout = deliveryLayout;
    this.deliveryPriceTv = deliveryPriceTv;
    this.deliveryTv = deliveryTv;
    this.goodsCountTv = goodsCountTv;
    this.goodsItemsRecycler = goodsItemsRecycler;
    this.goodsPriceTv = goodsPriceTv;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.orderDate = orderDate;
    this.orderDateTv = orderDateTv;
    this.orderDeliveryAddress = orderDeliveryAddress;
    this.orderDeliveryDate = orderDeliveryDate;
    this.orderDeliveryInfoCard = orderDeliveryInfoCard;
    this.orderGoodsTitleTv = orderGoodsTitleTv;
    this.orderInfoCard = orderInfoCard;
    this.orderNumberTv = orderNumberTv;
    this.orderStatusTv = orderStatusTv;
    this.pointsToBeAwardedView = pointsToBeAwardedView;
    this.toolbar = toolbar;
    this.totalTv = totalTv;
    this.totalValueTv = totalValueTv;
  }

  /**
   * Callers hand this root to the host, for example as the fragment's content view. The same root
   * object is returned on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root then gets no layout params from a
   * parent until some caller adds it to one.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument may be null only when attachToParent is false, because attaching calls
   * parent.addView.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching. With false,
    // LayoutInflater returns the layout's own root instead of the parent, and that own root is
    // what bind needs. Passing the parent still lets the inflater build layout params that suit
    // it.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // Attaching is done by hand after inflation, so that the returned view stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind escapes from inflate. By then the root may already have been
    // added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_order hierarchy, or of another hierarchy that has the
   * same ids. ViewBindings.findChildViewById searches only beneath rootView and returns null when
   * nothing matches.
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Suppose actionBtn and arigatoPointsLayout are found but arigatoPointsTv is not. Then id
      // still holds R.id.arigatoPointsTv at the break, the message names that id, and none of the
      // later views is looked up. The order of these blocks therefore decides which missing view
      // gets reported.
      id = R.id.actionBtn;
      AppCompatButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.arigatoPointsLayout;
      ConstraintLayout arigatoPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (arigatoPointsLayout == null) {
        break missingId;
      }

      id = R.id.arigatoPointsTv;
      TextView arigatoPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (arigatoPointsTv == null) {
        break missingId;
      }

      id = R.id.arigatoPointsValue;
      TextView arigatoPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (arigatoPointsValue == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonsCard;
      CardView buttonsCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonsCard == null) {
        break missingId;
      }

      id = R.id.buttonsRv;
      RecyclerView buttonsRv = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRv == null) {
        break missingId;
      }

      id = R.id.cancelOrderBtn;
      AppCompatButton cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      ConstraintLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryPriceTv;
      TextView deliveryPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTv == null) {
        break missingId;
      }

      id = R.id.deliveryTv;
      TextView deliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTv == null) {
        break missingId;
      }

      id = R.id.goodsCountTv;
      TextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goodsItemsRecycler;
      RecyclerView goodsItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsItemsRecycler == null) {
        break missingId;
      }

      id = R.id.goodsPriceTv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = coil.base.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TitledTextField orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderDateTv;
      TextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.orderDeliveryAddress;
      TitledTextField orderDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.orderDeliveryDate;
      TitledTextField orderDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryDate == null) {
        break missingId;
      }

      id = R.id.orderDeliveryInfoCard;
      CardView orderDeliveryInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryInfoCard == null) {
        break missingId;
      }

      id = R.id.orderGoodsTitleTv;
      TextView orderGoodsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsTitleTv == null) {
        break missingId;
      }

      id = R.id.orderInfoCard;
      CardView orderInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoCard == null) {
        break missingId;
      }

      id = R.id.orderNumberTv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      // The included view is checked for null before the nested binding is built. A missing
      // include is reported with this id, like any other view. Whatever
      // ViewPointsToBeAwardedBinding.bind throws is not caught here.
      id = R.id.pointsToBeAwardedView;
      View pointsToBeAwardedView = ViewBindings.findChildViewById(rootView, id);
      if (pointsToBeAwardedView == null) {
        break missingId;
      }
      ViewPointsToBeAwardedBinding binding_pointsToBeAwardedView = ViewPointsToBeAwardedBinding.bind(pointsToBeAwardedView);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.totalValueTv;
      TextView totalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTv == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new FragmentOrderBinding((ConstraintLayout) rootView, actionBtn, arigatoPointsLayout,
          arigatoPointsTv, arigatoPointsValue, btnBack, buttonsCard, buttonsRv, cancelOrderBtn,
          deliveryLayout, deliveryPriceTv, deliveryTv, goodsCountTv, goodsItemsRecycler,
          goodsPriceTv, line1, line3, line4, orderDate, orderDateTv, orderDeliveryAddress,
          orderDeliveryDate, orderDeliveryInfoCard, orderGoodsTitleTv, orderInfoCard, orderNumberTv,
          orderStatusTv, binding_pointsToBeAwardedView, toolbar, totalTv, totalValueTv);
    }
    // This runs only after a break, so id holds the first missing view's id. getResourceName turns
    // it into a readable package:type/entry name, and throws Resources.NotFoundException if the id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException that carries the resolved name. It is thrown
    // directly, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
