/*
 * Binds the item_garage_auth layout, a LinearLayout root with five Buttons and two RecyclerViews.
 * inflate inflates the layout, optionally attaches it, and calls bind, which casts the root first
 * and then resolves each child by id in a fixed order. The binding is built only when all seven
 * children are found; otherwise bind throws with the name of the first missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemGarageAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView; bind fills both from the root.
   */
  @NonNull
  public final LinearLayout authGarageItem;

  @NonNull
  public final Button bnCallOnHotLine;

  @NonNull
  public final Button bnLogin;

  @NonNull
  public final Button bnRoadAssistance;

  @NonNull
  public final Button bnWriteOnService;

  @NonNull
  public final Button bnWriteOnTestDrive;

  @NonNull
  public final RecyclerView couponsRv;

  @NonNull
  public final RecyclerView myCarsRv;

  private ItemGarageAuthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout authGarageItem,
      @NonNull Button bnCallOnHotLine, @NonNull Button bnLogin, @NonNull Button bnRoadAssistance,
      @NonNull Button bnWriteOnService, @NonNull Button bnWriteOnTestDrive,
      @NonNull RecyclerView couponsRv, @NonNull RecyclerView myCarsRv) {
    this.rootView = rootView;
    this.authGarageItem = authGarageItem;
    this.bnCallOnHotLine = bnCallOnHotLine;
    this.bnLogin = bnLogin;
    this.bnRoadAssistance = bnRoadAssistance;
    this.bnWriteOnService = bnWriteOnService;
    this.bnWriteOnTestDrive = bnWriteOnTestDrive;
    this.couponsRv = couponsRv;
    this.myCarsRv = myCarsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarageAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the explicit addView below is the only
    // attach step.
    View root = inflater.inflate(R.layout.item_garage_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageAuthBinding bind(@NonNull View rootView) {
    // Cast before the labeled block: a root that is not a LinearLayout throws ClassCastException
    // immediately, before any child lookup and without the missing-id message.
    LinearLayout authGarageItem = (LinearLayout) rootView;
    int id;
    // Every break leaves id set to the id just tried. For example, with bnLogin missing,
    // bnCallOnHotLine passes and the message names bnLogin.
    missingId: {
      id = R.id.bnCallOnHotLine;
      Button bnCallOnHotLine = ViewBindings.findChildViewById(rootView, id);
      if (bnCallOnHotLine == null) {
        break missingId;
      }

      id = R.id.bnLogin;
      Button bnLogin = ViewBindings.findChildViewById(rootView, id);
      if (bnLogin == null) {
        break missingId;
      }

      id = R.id.bnRoadAssistance;
      Button bnRoadAssistance = ViewBindings.findChildViewById(rootView, id);
      if (bnRoadAssistance == null) {
        break missingId;
      }

      id = R.id.bnWriteOnService;
      Button bnWriteOnService = ViewBindings.findChildViewById(rootView, id);
      if (bnWriteOnService == null) {
        break missingId;
      }

      id = R.id.bnWriteOnTestDrive;
      Button bnWriteOnTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (bnWriteOnTestDrive == null) {
        break missingId;
      }

      id = R.id.couponsRv;
      // couponsRv and myCarsRv are both required; bind does not configure either list.
      RecyclerView couponsRv = ViewBindings.findChildViewById(rootView, id);
      if (couponsRv == null) {
        break missingId;
      }

      id = R.id.myCarsRv;
      RecyclerView myCarsRv = ViewBindings.findChildViewById(rootView, id);
      if (myCarsRv == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as authGarageItem, which was already cast
      // above.
      return new ItemGarageAuthBinding((LinearLayout) rootView, authGarageItem, bnCallOnHotLine,
          bnLogin, bnRoadAssistance, bnWriteOnService, bnWriteOnTestDrive, couponsRv, myCarsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
