/*
 * Gives typed access to the five buttons of the item_garage_not_auth layout and to its
 * LinearLayout root. Each inflate overload ends in bind, which finds every button under the root
 * by id in a fixed order. It throws a NullPointerException naming the first absent button, and
 * otherwise builds a binding whose final fields stay tied to that one view tree.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemGarageNotAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Holds the same object as rootView, because bind casts the root into it instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout notAuthGarageItem;

  private ItemGarageNotAuthBinding(@NonNull LinearLayout rootView, @NonNull Button bnCallOnHotLine,
      @NonNull Button bnLogin, @NonNull Button bnRoadAssistance, @NonNull Button bnWriteOnService,
      @NonNull Button bnWriteOnTestDrive, @NonNull LinearLayout notAuthGarageItem) {
    this.rootView = rootView;
    this.bnCallOnHotLine = bnCallOnHotLine;
    this.bnLogin = bnLogin;
    this.bnRoadAssistance = bnRoadAssistance;
    this.bnWriteOnService = bnWriteOnService;
    this.bnWriteOnTestDrive = bnWriteOnTestDrive;
    this.notAuthGarageItem = notAuthGarageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarageNotAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageNotAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attachToParent is true, so the parent only supplies
    // layout params and the returned view is always the layout's own root; the explicit addView
    // then attaches it. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_garage_not_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageNotAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bnCallOnHotLine;
      // Lookups run in a fixed order and the first null ends them. If bnLogin and bnRoadAssistance
      // were both absent, id would still hold R.id.bnLogin at the break, so only that name reaches
      // the exception.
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

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      LinearLayout notAuthGarageItem = (LinearLayout) rootView;

      return new ItemGarageNotAuthBinding((LinearLayout) rootView, bnCallOnHotLine, bnLogin,
          bnRoadAssistance, bnWriteOnService, bnWriteOnTestDrive, notAuthGarageItem);
    }
    // Reached only by a break, with id set to the absent view; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
