/*
 * Binds the fragment_making_order layout to typed fields so fragment code can reach its views
 * without doing its own lookups. inflate builds the view tree from the layout and passes the root
 * to bind. bind finds each required child by id, in a fixed order, and hands them all to the
 * private constructor. The resulting object only stores them and returns the top ConstraintLayout
 * from getRoot. An absent view stops the lookups at that point and raises an exception naming its
 * resource id, so an instance exists only when every field could be filled.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;
import ru.melrelix.android.view.TitledTextField;

/**
 * Holds one reference per required view. All are final and set once by the constructor, so they
 * stay tied to the tree that was bound and keep pointing at the same views even if the tree is
 * later changed.
 */
public final class FragmentMakingOrderBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed through getRoot, which returns it typed
   * as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addressCard;

  /**
   * A ConstraintLayout Barrier positions other views rather than showing content. bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnEditPickUpPoint;

  @NonNull
  public final TextView cartBtnTv;

  @NonNull
  public final SpinnerEditText cityEdit;

  /**
   * Typed as a plain EditText, while the other text inputs held here are typed as SpinnerEditText.
   */
  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextView contactsTitleTv;

  /**
   * TitledTextField is a view type from the ru.melrelix.android.view package. The layout entry
   * under this id must be that class or a subclass, otherwise the assignment in bind fails.
   */
  @NonNull
  public final TitledTextField deliveryDateTitledText;

  @NonNull
  public final CardView deliveryDetailsCard;

  @NonNull
  public final ConstraintLayout deliveryDetailsLayout;

  @NonNull
  public final TitledTextField deliveryPriceTitledText;

  @NonNull
  public final TextView deliveryTimeAndDateLabel;

  @NonNull
  public final SpinnerEditText emailEdit;

  @NonNull
  public final SpinnerEditText entranceEdit;

  @NonNull
  public final TextView expressDeliveryBtn;

  @NonNull
  public final ConstraintLayout expressDeliveryDetailsLayout;

  @NonNull
  public final SpinnerEditText flatEdit;

  @NonNull
  public final SpinnerEditText floorEdit;

  @NonNull
  public final SpinnerEditText houseEdit;

  @NonNull
  public final SpinnerEditText nameEdit;

  @NonNull
  public final CardView payBtn;

  @NonNull
  public final SpinnerEditText phoneEdit;

  @NonNull
  public final TextView pickUpPointAddress;

  @NonNull
  public final CardView pickUpPointDetailsCard;

  @NonNull
  public final ConstraintLayout pickUpPointDetailsLayout;

  @NonNull
  public final TextView pickUpPointLabel;

  @NonNull
  public final ImageView pickUpPointSelectionBackgroundIv;

  @NonNull
  public final CardView pickUpPointSelectionBtn;

  @NonNull
  public final TextView pickupPointBtn;

  @NonNull
  public final TextView receivingAddressLabel;

  @NonNull
  public final CardView receivingMethodSwitchCard;

  @NonNull
  public final TextView receivingMethodTv;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final SpinnerEditText streetEdit;

  @NonNull
  public final TextView sumNotDiscountTv;

  @NonNull
  public final TextView sumTv;

  @NonNull
  public final SpinnerEditText surnameEdit;

  /**
   * The toolbar area is held as a ConstraintLayout, not a Toolbar widget, so only ConstraintLayout
   * and View methods are available through this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CardView userDataCard;

  /**
   * A Guideline only marks a position for constraints and draws nothing, yet bind still requires
   * it to be present.
   */
  @NonNull
  public final Guideline vertical1;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type, such as the TextView and SpinnerEditText ones. Swapping two of them in bind's call
   * would still compile and would bind the wrong view to a field, so keep this parameter order and
   * that call in step.
   */
  private FragmentMakingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addressCard, @NonNull Barrier barrier, @NonNull ImageView btnBack,
      @NonNull ImageView btnEditPickUpPoint, @NonNull TextView cartBtnTv,
      @NonNull SpinnerEditText cityEdit, @NonNull EditText commentEditText,
      @NonNull TextView commentLabel, @NonNull TextView contactsTitleTv,
      @NonNull TitledTextField deliveryDateTitledText, @NonNull CardView deliveryDetailsCard,
      @NonNull ConstraintLayout deliveryDetailsLayout,
      @NonNull TitledTextField deliveryPriceTitledText, @NonNull TextView deliveryTimeAndDateLabel,
      @NonNull SpinnerEditText emailEdit, @NonNull SpinnerEditText entranceEdit,
      @NonNull TextView expressDeliveryBtn, @NonNull ConstraintLayout expressDeliveryDetailsLayout,
      @NonNull SpinnerEditText flatEdit, @NonNull SpinnerEditText floorEdit,
      @NonNull SpinnerEditText houseEdit, @NonNull SpinnerEditText nameEdit,
      @NonNull CardView payBtn, @NonNull SpinnerEditText phoneEdit,
      @NonNull TextView pickUpPointAddress, @NonNull CardView pickUpPointDetailsCard,
      @NonNull ConstraintLayout pickUpPointDetailsLayout, @NonNull TextView pickUpPointLabel,
      @NonNull ImageView pickUpPointSelectionBackgroundIv, @NonNull CardView pickUpPointSelectionBtn,
      @NonNull TextView pickupPointBtn, @NonNull TextView receivingAddressLabel,
      @NonNull CardView receivingMethodSwitchCard, @NonNull TextView receivingMethodTv,
      @NonNull TextView selectTv, @NonNull SpinnerEditText streetEdit,
      @NonNull TextView sumNotDiscountTv, @NonNull TextView sumTv,
      @NonNull SpinnerEditText surnameEdit, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull CardView userDataCard,
      @NonNull Guideline vertical1) {
    // Plain assignments with no checks. Non-null values are guaranteed because bind throws before
    // calling the constructor if any lookup came back null.
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.barrier = barrier;
    this.btnBack = btnBack;
    this.btnEditPickUpPoint = btnEditPickUpPoint;
    this.cartBtnTv = cartBtnTv;
    this.cityEdit = cityEdit;
    this.commentEditText = commentEditText;
    this.commentLabel = commentLabel;
    this.contactsTitleTv = contactsTitleTv;
    this.deliveryDateTitledText = deliveryDateTitledText;
    this.deliveryDetailsCard = deliveryDetailsCard;
    this.deliveryDetailsLayout = deliveryDetailsLayout;
    this.deliveryPriceTitledText = deliveryPriceTitledText;
    this.deliveryTimeAndDateLabel = deliveryTimeAndDateLabel;
    this.emailEdit = emailEdit;
    this.entranceEdit = entranceEdit;
    this.expressDeliveryBtn = expressDeliveryBtn;
    this.expressDeliveryDetailsLayout = expressDeliveryDetailsLayout;
    this.flatEdit = flatEdit;
    this.floorEdit = floorEdit;
    this.houseEdit = houseEdit;
    this.nameEdit = nameEdit;
    this.payBtn = payBtn;
    this.phoneEdit = phoneEdit;
    this.pickUpPointAddress = pickUpPointAddress;
    this.pickUpPointDetailsCard = pickUpPointDetailsCard;
    this.pickUpPointDetailsLayout = pickUpPointDetailsLayout;
    this.pickUpPointLabel = pickUpPointLabel;
    this.pickUpPointSelectionBackgroundIv = pickUpPointSelectionBackgroundIv;
    this.pickUpPointSelectionBtn = pickUpPointSelectionBtn;
    this.pickupPointBtn = pickupPointBtn;
    this.receivingAddressLabel = receivingAddressLabel;
    this.receivingMethodSwitchCard = receivingMethodSwitchCard;
    this.receivingMethodTv = receivingMethodTv;
    this.selectTv = selectTv;
    this.streetEdit = streetEdit;
    this.sumNotDiscountTv = sumNotDiscountTv;
    this.sumTv = sumTv;
    this.surnameEdit = surnameEdit;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userDataCard = userDataCard;
    this.vertical1 = vertical1;
  }

  /**
   * Returns the same root that was passed to bind. For a binding made by inflate, this is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller gets a detached tree and must add
   * getRoot() to a container itself. With no parent, the root element's layout_width and
   * layout_height are not turned into layout params.
   */
  @NonNull
  public static FragmentMakingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // the parent without adding the view yet. Attaching, if requested, happens only in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_making_order, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. With false, parent may be null and is used only by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Validates and wraps an existing tree. rootView must itself be a ConstraintLayout because of
   * the cast at the end, and each child is found by id below it. The lookups are generic, so a
   * view with the right id but a type incompatible with its local variable fails with a
   * ClassCastException at that assignment rather than giving null.
   */
  @NonNull
  public static FragmentMakingOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The labeled block is the single exit for all failures. Every break jumps past the
    // constructor call to the error code, leaving id set to the lookup that failed. Control never
    // falls out of the block's end normally, because the block ends in a return.
    missingId: {
      // Lookups follow the field order of the class. When several views are missing, only the
      // first in this order is reported, and fixing it may reveal the next.
      id = R.id.addressCard;
      CardView addressCard = ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit_pick_up_point;
      ImageView btnEditPickUpPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPickUpPoint == null) {
        break missingId;
      }

      id = R.id.cartBtnTv;
      TextView cartBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (cartBtnTv == null) {
        break missingId;
      }

      id = R.id.cityEdit;
      SpinnerEditText cityEdit = ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentLabel;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.contactsTitleTv;
      TextView contactsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactsTitleTv == null) {
        break missingId;
      }

      id = R.id.deliveryDateTitledText;
      TitledTextField deliveryDateTitledText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTitledText == null) {
        break missingId;
      }

      id = R.id.deliveryDetailsCard;
      CardView deliveryDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsCard == null) {
        break missingId;
      }

      id = R.id.deliveryDetailsLayout;
      ConstraintLayout deliveryDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsLayout == null) {
        break missingId;
      }

      id = R.id.deliveryPriceTitledText;
      TitledTextField deliveryPriceTitledText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTitledText == null) {
        break missingId;
      }

      id = R.id.deliveryTimeAndDateLabel;
      TextView deliveryTimeAndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeAndDateLabel == null) {
        break missingId;
      }

      // Ids are matched exactly as written in the layout, which mixes snake_case (email_edit) and
      // camelCase (entranceEdit). Field names are camelCase regardless, but an error message names
      // the id in its layout form, e.g. email_edit.
      id = R.id.email_edit;
      SpinnerEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.entranceEdit;
      SpinnerEditText entranceEdit = ViewBindings.findChildViewById(rootView, id);
      if (entranceEdit == null) {
        break missingId;
      }

      id = R.id.expressDeliveryBtn;
      TextView expressDeliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryBtn == null) {
        break missingId;
      }

      id = R.id.expressDeliveryDetailsLayout;
      ConstraintLayout expressDeliveryDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryDetailsLayout == null) {
        break missingId;
      }

      id = R.id.flatEdit;
      SpinnerEditText flatEdit = ViewBindings.findChildViewById(rootView, id);
      if (flatEdit == null) {
        break missingId;
      }

      id = R.id.floorEdit;
      SpinnerEditText floorEdit = ViewBindings.findChildViewById(rootView, id);
      if (floorEdit == null) {
        break missingId;
      }

      id = R.id.houseEdit;
      SpinnerEditText houseEdit = ViewBindings.findChildViewById(rootView, id);
      if (houseEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      SpinnerEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.payBtn;
      CardView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      SpinnerEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.pick_up_point_address;
      TextView pickUpPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickUpPointAddress == null) {
        break missingId;
      }

      id = R.id.pickUpPointDetailsCard;
      CardView pickUpPointDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (pickUpPointDetailsCard == null) {
        break missingId;
      }

      id = R.id.pickUpPointDetailsLayout;
      ConstraintLayout pickUpPointDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpPointDetailsLayout == null) {
        break missingId;
      }

      id = R.id.pick_up_point_label;
      TextView pickUpPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickUpPointLabel == null) {
        break missingId;
      }

      id = R.id.pickUpPointSelectionBackgroundIv;
      ImageView pickUpPointSelectionBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (pickUpPointSelectionBackgroundIv == null) {
        break missingId;
      }

      id = R.id.pickUpPointSelectionBtn;
      CardView pickUpPointSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickUpPointSelectionBtn == null) {
        break missingId;
      }

      id = R.id.pickupPointBtn;
      TextView pickupPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointBtn == null) {
        break missingId;
      }

      id = R.id.receivingAddressLabel;
      TextView receivingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (receivingAddressLabel == null) {
        break missingId;
      }

      id = R.id.receivingMethodSwitchCard;
      CardView receivingMethodSwitchCard = ViewBindings.findChildViewById(rootView, id);
      if (receivingMethodSwitchCard == null) {
        break missingId;
      }

      id = R.id.receivingMethodTv;
      TextView receivingMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (receivingMethodTv == null) {
        break missingId;
      }

      id = R.id.selectTv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.streetEdit;
      SpinnerEditText streetEdit = ViewBindings.findChildViewById(rootView, id);
      if (streetEdit == null) {
        break missingId;
      }

      id = R.id.sumNotDiscountTv;
      TextView sumNotDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (sumNotDiscountTv == null) {
        break missingId;
      }

      id = R.id.sumTv;
      TextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      id = R.id.surname_edit;
      SpinnerEditText surnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (surnameEdit == null) {
        break missingId;
      }

      // The other binding in this package also looks up this id. The search runs only under
      // rootView, so another screen using the same id does not interfere.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.userDataCard;
      CardView userDataCard = ViewBindings.findChildViewById(rootView, id);
      if (userDataCard == null) {
        break missingId;
      }

      // Last required view; once it is found, every local the constructor needs is non-null.
      id = R.id.vertical1;
      Guideline vertical1 = ViewBindings.findChildViewById(rootView, id);
      if (vertical1 == null) {
        break missingId;
      }

      // Reached only when no break ran. The cast is checked at run time, so binding a root that is
      // not a ConstraintLayout throws a ClassCastException here, after all child lookups have
      // succeeded.
      return new FragmentMakingOrderBinding((ConstraintLayout) rootView, addressCard, barrier,
          btnBack, btnEditPickUpPoint, cartBtnTv, cityEdit, commentEditText, commentLabel,
          contactsTitleTv, deliveryDateTitledText, deliveryDetailsCard, deliveryDetailsLayout,
          deliveryPriceTitledText, deliveryTimeAndDateLabel, emailEdit, entranceEdit,
          expressDeliveryBtn, expressDeliveryDetailsLayout, flatEdit, floorEdit, houseEdit,
          nameEdit, payBtn, phoneEdit, pickUpPointAddress, pickUpPointDetailsCard,
          pickUpPointDetailsLayout, pickUpPointLabel, pickUpPointSelectionBackgroundIv,
          pickUpPointSelectionBtn, pickupPointBtn, receivingAddressLabel, receivingMethodSwitchCard,
          receivingMethodTv, selectTv, streetEdit, sumNotDiscountTv, sumTv, surnameEdit, toolbar,
          toolbarTitle, userDataCard, vertical1);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a full name
    // of the form package:id/entry, so a missing cityEdit yields a message ending in :id/cityEdit.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers can tell which view was
    // missing only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
