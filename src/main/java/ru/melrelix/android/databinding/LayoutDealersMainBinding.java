/*
 * Binds the layout_dealers_main layout, which has a LinearLayout root, four buttons and a
 * RecyclerView, to final fields. The inflate overloads create the tree and pass it to bind. bind
 * resolves each child by id in a fixed order, stops at the first one that is missing, and reports
 * it by resource name. A returned binding therefore always holds all five children and can be used
 * without null checks.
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

public final class LayoutDealersMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. Binding a view with any other
   * root type throws ClassCastException before any binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnCallOnHotLine;

  @NonNull
  public final Button bnOpenWebSite;

  @NonNull
  public final Button bnWriteOnService;

  @NonNull
  public final Button bnWriteOnTestDrive;

  @NonNull
  public final RecyclerView rvDealerPhones;

  /**
   * Private; the only caller is bind, which passes it views already checked to be non-null.
   */
  private LayoutDealersMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button bnCallOnHotLine, @NonNull Button bnOpenWebSite,
      @NonNull Button bnWriteOnService, @NonNull Button bnWriteOnTestDrive,
      @NonNull RecyclerView rvDealerPhones) {
    this.rootView = rootView;
    this.bnCallOnHotLine = bnCallOnHotLine;
    this.bnOpenWebSite = bnOpenWebSite;
    this.bnWriteOnService = bnWriteOnService;
    this.bnWriteOnTestDrive = bnWriteOnTestDrive;
    this.rvDealerPhones = rvDealerPhones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealersMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching. The root keeps default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The inflater gets false, and attaching
    // happens here only when the flag asks for it. parent must then be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_dealers_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealersMainBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these five checks decides which id appears in the error when several are
      // absent. bn_call_on_hot_line is tested first.
      id = R.id.bn_call_on_hot_line;
      Button bnCallOnHotLine = ViewBindings.findChildViewById(rootView, id);
      if (bnCallOnHotLine == null) {
        break missingId;
      }

      id = R.id.bn_open_web_site;
      Button bnOpenWebSite = ViewBindings.findChildViewById(rootView, id);
      if (bnOpenWebSite == null) {
        break missingId;
      }

      id = R.id.bn_write_on_service;
      Button bnWriteOnService = ViewBindings.findChildViewById(rootView, id);
      if (bnWriteOnService == null) {
        break missingId;
      }

      id = R.id.bn_write_on_test_drive;
      Button bnWriteOnTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (bnWriteOnTestDrive == null) {
        break missingId;
      }

      id = R.id.rvDealerPhones;
      RecyclerView rvDealerPhones = ViewBindings.findChildViewById(rootView, id);
      if (rvDealerPhones == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new LayoutDealersMainBinding((LinearLayout) rootView, bnCallOnHotLine, bnOpenWebSite,
          bnWriteOnService, bnWriteOnTestDrive, rvDealerPhones);
    }
    // getResourceName turns the numeric id left in id into its full name. Example: a layout
    // without bn_write_on_service yields a message ending in that resource name. Both the earlier
    // buttons were found, and the later views were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
