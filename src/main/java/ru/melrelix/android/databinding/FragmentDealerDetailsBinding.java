/*
 * Holds the views of the fragment_dealer_details layout: call, favorite and route cards, a button
 * row, a favorite icon and a FragmentContainerView for a nested fragment, all under a
 * ConstraintLayout root. bind resolves each child by ID in field order and throws on the first one
 * missing. The root itself is exposed twice, as the private rootView behind getRoot and as the
 * public dealerDetailMainLayout.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentDealerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnCall;

  @NonNull
  public final CardView btnFavorite;

  @NonNull
  public final CardView btnRoute;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  /**
   * Refers to the root view, not to a descendant: bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout dealerDetailMainLayout;

  /**
   * Only the container view is bound here. Which fragment it shows is not set by this class.
   */
  @NonNull
  public final FragmentContainerView dealerDetailsBottomContainer;

  @NonNull
  public final ImageView favoriteIv;

  /**
   * Only bind calls this constructor. It copies the arguments into the final fields without
   * checking them.
   */
  private FragmentDealerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnCall, @NonNull CardView btnFavorite, @NonNull CardView btnRoute,
      @NonNull ConstraintLayout buttonsLayout, @NonNull ConstraintLayout dealerDetailMainLayout,
      @NonNull FragmentContainerView dealerDetailsBottomContainer,
      @NonNull ImageView favoriteIv) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnFavorite = btnFavorite;
    this.btnRoute = btnRoute;
    this.buttonsLayout = buttonsLayout;
    this.dealerDetailMainLayout = dealerDetailMainLayout;
    this.dealerDetailsBottomContainer = dealerDetailsBottomContainer;
    this.favoriteIv = favoriteIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps root equal to the layout's
    // ConstraintLayout, which bind casts. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dealer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealerDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three button cards are checked first, then buttons_layout. id is updated before each
      // search so a failure names the right view.
      id = R.id.btn_call;
      CardView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      CardView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_route;
      CardView btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the buttons_layout value until the next assignment.
      // This step can only fail by ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout dealerDetailMainLayout = (ConstraintLayout) rootView;

      id = R.id.dealer_details_bottom_container;
      FragmentContainerView dealerDetailsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerDetailsBottomContainer == null) {
        break missingId;
      }

      // favorite_iv is the last required view. Once it is found, every field has a non-null value.
      id = R.id.favorite_iv;
      ImageView favoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIv == null) {
        break missingId;
      }

      // rootView appears both as the root and as dealerDetailMainLayout, after the same cast used
      // two steps earlier.
      return new FragmentDealerDetailsBinding((ConstraintLayout) rootView, btnCall, btnFavorite,
          btnRoute, buttonsLayout, dealerDetailMainLayout, dealerDetailsBottomContainer, favoriteIv);
    }
    // Builds the message from the resource name of the ID that failed, for example favorite_iv if
    // only the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
