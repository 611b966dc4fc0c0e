/*
 * Binds the fourteen required views of the fragment_bottom_dealer_details layout, whose root must
 * be a LinearLayout: four buttons, two image views, five text views and three nested containers.
 * Both inflate overloads create the tree and pass its root to bind, which can also wrap a tree
 * built elsewhere. bind looks up the children one by one in a fixed order, leaves at the first one
 * that is missing and throws with its resource name; only when all fourteen are found does it call
 * the private constructor.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentBottomDealerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four buttons are declared as Button, so the layout must use Button or a subclass under
   * their IDs; the lookup casts to the variable's type and any other view type fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnGoToWebsite;

  @NonNull
  public final Button btnSaveToFavorite;

  @NonNull
  public final Button btnWriteEmail;

  /**
   * Two containers are LinearLayout and one is RelativeLayout; changing a container's type in the
   * layout means changing its field, constructor parameter and local variable together.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivrouteToDealer;

  @NonNull
  public final RelativeLayout routeContainer;

  @NonNull
  public final LinearLayout routeIconContainer;

  @NonNull
  public final TextView tvDealerAddress;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvDealerWorkTime;

  @NonNull
  public final TextView tvDistanceToDealer;

  @NonNull
  public final TextView tvRouteToDealer;

  /**
   * Private and only reached from bind after all fourteen lookups succeeded, so no argument is
   * null.
   */
  private FragmentBottomDealerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCall, @NonNull Button btnGoToWebsite, @NonNull Button btnSaveToFavorite,
      @NonNull Button btnWriteEmail, @NonNull LinearLayout buttonsContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivrouteToDealer,
      @NonNull RelativeLayout routeContainer, @NonNull LinearLayout routeIconContainer,
      @NonNull TextView tvDealerAddress, @NonNull TextView tvDealerName,
      @NonNull TextView tvDealerWorkTime, @NonNull TextView tvDistanceToDealer,
      @NonNull TextView tvRouteToDealer) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnGoToWebsite = btnGoToWebsite;
    this.btnSaveToFavorite = btnSaveToFavorite;
    this.btnWriteEmail = btnWriteEmail;
    this.buttonsContainer = buttonsContainer;
    this.ivClose = ivClose;
    this.ivrouteToDealer = ivrouteToDealer;
    this.routeContainer = routeContainer;
    this.routeIconContainer = routeIconContainer;
    this.tvDealerAddress = tvDealerAddress;
    this.tvDealerName = tvDealerName;
    this.tvDealerWorkTime = tvDealerWorkTime;
    this.tvDistanceToDealer = tvDistanceToDealer;
    this.tvRouteToDealer = tvRouteToDealer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDealerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDealerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and keeps attachToRoot false, because with true inflate
    // would return parent and bind would be handed the wrong root.
    View root = inflater.inflate(R.layout.fragment_bottom_dealer_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDealerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID that failed; if only
    // tvRouteToDealer is absent, all thirteen earlier checks pass and the message names
    // tvRouteToDealer.
    missingId: {
      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnGoToWebsite;
      Button btnGoToWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToWebsite == null) {
        break missingId;
      }

      id = R.id.btnSaveToFavorite;
      Button btnSaveToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToFavorite == null) {
        break missingId;
      }

      id = R.id.btnWriteEmail;
      Button btnWriteEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteEmail == null) {
        break missingId;
      }

      // Two IDs, buttons_container and route_icon_container, use underscores while the rest use
      // camel case; the field names are camel case either way, so the exception message shows the
      // underscore form for these two.
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivrouteToDealer;
      ImageView ivrouteToDealer = ViewBindings.findChildViewById(rootView, id);
      if (ivrouteToDealer == null) {
        break missingId;
      }

      id = R.id.routeContainer;
      RelativeLayout routeContainer = ViewBindings.findChildViewById(rootView, id);
      if (routeContainer == null) {
        break missingId;
      }

      id = R.id.route_icon_container;
      LinearLayout routeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (routeIconContainer == null) {
        break missingId;
      }

      id = R.id.tvDealerAddress;
      TextView tvDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAddress == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tvDealerWorkTime;
      TextView tvDealerWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerWorkTime == null) {
        break missingId;
      }

      id = R.id.tvDistanceToDealer;
      TextView tvDistanceToDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceToDealer == null) {
        break missingId;
      }

      id = R.id.tvRouteToDealer;
      TextView tvRouteToDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteToDealer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new FragmentBottomDealerDetailsBinding((LinearLayout) rootView, btnCall, btnGoToWebsite,
          btnSaveToFavorite, btnWriteEmail, buttonsContainer, ivClose, ivrouteToDealer,
          routeContainer, routeIconContainer, tvDealerAddress, tvDealerName, tvDealerWorkTime,
          tvDistanceToDealer, tvRouteToDealer);
    }
    // getResourceName expands the numeric ID into its resource name, which is then appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
