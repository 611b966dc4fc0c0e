/*
 * Binds bottom_sheet_online_shop_auto_selection: a parameters button, a cars list, a help image,
 * reset and title texts, and a top bar card, all inside a ConstraintLayout root. The inflate
 * overloads build the tree and call bind, and bind also accepts a root inflated elsewhere. bind
 * searches for the six children one after another and creates the holder only when every search
 * succeeds, so its public fields are always set. The first failure throws before any later id is
 * checked.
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

public final class BottomSheetOnlineShopAutoSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton selectAutoByParametersBtn;

  @NonNull
  public final RecyclerView selectAutoCarsRv;

  @NonNull
  public final ImageView selectAutoHelpBtn;

  @NonNull
  public final TextView selectAutoResetBtn;

  @NonNull
  public final TextView selectAutoTitleTv;

  @NonNull
  public final CardView topBar;

  private BottomSheetOnlineShopAutoSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton selectAutoByParametersBtn,
      @NonNull RecyclerView selectAutoCarsRv, @NonNull ImageView selectAutoHelpBtn,
      @NonNull TextView selectAutoResetBtn, @NonNull TextView selectAutoTitleTv,
      @NonNull CardView topBar) {
    this.rootView = rootView;
    this.selectAutoByParametersBtn = selectAutoByParametersBtn;
    this.selectAutoCarsRv = selectAutoCarsRv;
    this.selectAutoHelpBtn = selectAutoHelpBtn;
    this.selectAutoResetBtn = selectAutoResetBtn;
    this.selectAutoTitleTv = selectAutoTitleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOnlineShopAutoSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root comes back detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOnlineShopAutoSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent, and
    // bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.bottom_sheet_online_shop_auto_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOnlineShopAutoSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so a break leaves it holding the view that failed.
    // With the button, list and help image present but no selectAutoResetBtn, id ends as
    // R.id.selectAutoResetBtn and the message names it.
    missingId: {
      id = R.id.selectAutoByParametersBtn;
      // findChildViewById returns the found view cast to the declared type. A view with this id
      // that is not an AppCompatButton therefore fails with a ClassCastException, not with the
      // missing-view error.
      AppCompatButton selectAutoByParametersBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAutoByParametersBtn == null) {
        break missingId;
      }

      id = R.id.selectAutoCarsRv;
      RecyclerView selectAutoCarsRv = ViewBindings.findChildViewById(rootView, id);
      if (selectAutoCarsRv == null) {
        break missingId;
      }

      id = R.id.selectAutoHelpBtn;
      ImageView selectAutoHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAutoHelpBtn == null) {
        break missingId;
      }

      id = R.id.selectAutoResetBtn;
      TextView selectAutoResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAutoResetBtn == null) {
        break missingId;
      }

      id = R.id.selectAutoTitleTv;
      TextView selectAutoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAutoTitleTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new BottomSheetOnlineShopAutoSelectionBinding((ConstraintLayout) rootView,
          selectAutoByParametersBtn, selectAutoCarsRv, selectAutoHelpBtn, selectAutoResetBtn,
          selectAutoTitleTv, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
