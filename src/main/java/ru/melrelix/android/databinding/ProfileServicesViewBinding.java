/*
 * Binds the profile_services_view layout: a ConstraintLayout root with five cards and their image
 * and text views, thirteen children in all. The inflate overloads build the tree and pass it to
 * bind. bind looks up the thirteen children one by one in a fixed order. It returns a binding
 * holding every one of them, or throws NullPointerException naming the first id that could not be
 * found. The certificates and service groups have only a card and an image field; documents, my
 * dealers and orders each add a TextView.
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

public final class ProfileServicesViewBinding implements ViewBinding {
  /**
   * The root from bind, cast to ConstraintLayout and returned by getRoot. A layout whose root is
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CardView comes from the androidx.cardview library, so the view with this id must be that class
   * or a subclass. The same holds for the other four card fields.
   */
  @NonNull
  public final CardView certificatesCardView;

  /**
   * The certificates group binds only a card and an image. Unlike documents, my dealers and
   * orders, it has no TextView field.
   */
  @NonNull
  public final ImageView certificatesIv;

  @NonNull
  public final CardView documentsCardView;

  @NonNull
  public final ImageView documentsIv;

  @NonNull
  public final TextView documentsTv;

  @NonNull
  public final CardView myDealersCardView;

  @NonNull
  public final ImageView myDealersIv;

  @NonNull
  public final TextView myDealersTv;

  @NonNull
  public final CardView ordersCardView;

  @NonNull
  public final ImageView ordersIv;

  @NonNull
  public final TextView ordersTv;

  /**
   * serviceCardView and serviceIv form the last group. Like certificates, it has no TextView in
   * this binding.
   */
  @NonNull
  public final CardView serviceCardView;

  @NonNull
  public final ImageView serviceIv;

  /**
   * Private, and takes all thirteen children positionally. It is called only from bind, once every
   * lookup has returned a view.
   */
  private ProfileServicesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView certificatesCardView, @NonNull ImageView certificatesIv,
      @NonNull CardView documentsCardView, @NonNull ImageView documentsIv,
      @NonNull TextView documentsTv, @NonNull CardView myDealersCardView,
      @NonNull ImageView myDealersIv, @NonNull TextView myDealersTv,
      @NonNull CardView ordersCardView, @NonNull ImageView ordersIv, @NonNull TextView ordersTv,
      @NonNull CardView serviceCardView, @NonNull ImageView serviceIv) {
    this.rootView = rootView;
    this.certificatesCardView = certificatesCardView;
    this.certificatesIv = certificatesIv;
    this.documentsCardView = documentsCardView;
    this.documentsIv = documentsIv;
    this.documentsTv = documentsTv;
    this.myDealersCardView = myDealersCardView;
    this.myDealersIv = myDealersIv;
    this.myDealersTv = myDealersTv;
    this.ordersCardView = ordersCardView;
    this.ordersIv = ordersIv;
    this.ordersTv = ordersTv;
    this.serviceCardView = serviceCardView;
    this.serviceIv = serviceIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileServicesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileServicesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With attachToParent true, the root is added through
    // addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.profile_services_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileServicesViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The thirteen lookups run in the order of the field declarations, certificates first and
      // service last. Only the first failure is reported, so fixing one missing id may reveal the
      // next on the following run.
      id = R.id.certificates_card_view;
      CardView certificatesCardView = ViewBindings.findChildViewById(rootView, id);
      if (certificatesCardView == null) {
        break missingId;
      }

      id = R.id.certificates_iv;
      ImageView certificatesIv = ViewBindings.findChildViewById(rootView, id);
      if (certificatesIv == null) {
        break missingId;
      }

      id = R.id.documents_card_view;
      CardView documentsCardView = ViewBindings.findChildViewById(rootView, id);
      if (documentsCardView == null) {
        break missingId;
      }

      id = R.id.documents_iv;
      ImageView documentsIv = ViewBindings.findChildViewById(rootView, id);
      if (documentsIv == null) {
        break missingId;
      }

      // documents_tv is the first TextView checked. A layout where it is absent fails here, after
      // four card and image lookups have passed.
      id = R.id.documents_tv;
      TextView documentsTv = ViewBindings.findChildViewById(rootView, id);
      if (documentsTv == null) {
        break missingId;
      }

      id = R.id.my_dealers_card_view;
      CardView myDealersCardView = ViewBindings.findChildViewById(rootView, id);
      if (myDealersCardView == null) {
        break missingId;
      }

      id = R.id.my_dealers_iv;
      ImageView myDealersIv = ViewBindings.findChildViewById(rootView, id);
      if (myDealersIv == null) {
        break missingId;
      }

      id = R.id.my_dealers_tv;
      TextView myDealersTv = ViewBindings.findChildViewById(rootView, id);
      if (myDealersTv == null) {
        break missingId;
      }

      id = R.id.orders_card_view;
      CardView ordersCardView = ViewBindings.findChildViewById(rootView, id);
      if (ordersCardView == null) {
        break missingId;
      }

      id = R.id.orders_iv;
      ImageView ordersIv = ViewBindings.findChildViewById(rootView, id);
      if (ordersIv == null) {
        break missingId;
      }

      // orders_tv is the last TextView checked. The two lookups after it are for the service card
      // and image.
      id = R.id.orders_tv;
      TextView ordersTv = ViewBindings.findChildViewById(rootView, id);
      if (ordersTv == null) {
        break missingId;
      }

      id = R.id.service_card_view;
      CardView serviceCardView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardView == null) {
        break missingId;
      }

      // Last check; getting past it means every field below receives a non-null view.
      id = R.id.service_iv;
      ImageView serviceIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Swapping two of the same type,
      // such as two ImageViews, would compile but bind the wrong views to the fields.
      return new ProfileServicesViewBinding((ConstraintLayout) rootView, certificatesCardView,
          certificatesIv, documentsCardView, documentsIv, documentsTv, myDealersCardView, myDealersIv,
          myDealersTv, ordersCardView, ordersIv, ordersTv, serviceCardView, serviceIv);
    }
    // Example: if every view exists except my_dealers_tv, the first seven lookups pass, the eighth
    // fails, and the exception message ends with my_dealers_tv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
