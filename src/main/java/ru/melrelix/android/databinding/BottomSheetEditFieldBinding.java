/*
 * Binds the views of a single-field edit bottom sheet: clear and ready text views, an error
 * underline, the edit text, a title and the top bar. inflate creates the view tree from its layout
 * and passes the root to bind. bind resolves the six ids in order and returns a binding only when
 * every one is found. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class BottomSheetEditFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnReady;

  /**
   * Typed as plain View, so any view class under error_underline passes the lookup, and only View
   * methods are reachable through this field without a cast.
   */
  @NonNull
  public final View errorUnderline;

  @NonNull
  public final EditText fieldEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView topBar;

  private BottomSheetEditFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClear, @NonNull TextView btnReady, @NonNull View errorUnderline,
      @NonNull EditText fieldEdit, @NonNull TextView title, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnReady = btnReady;
    this.errorUnderline = errorUnderline;
    this.fieldEdit = fieldEdit;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout parameters; attaching happens in the next step and only
    // when attachToParent is true, so a caller that adds the root itself must pass false, since
    // adding a view that already has a parent throws IllegalStateException.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditFieldBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_ready;
      TextView btnReady = ViewBindings.findChildViewById(rootView, id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.error_underline;
      View errorUnderline = ViewBindings.findChildViewById(rootView, id);
      if (errorUnderline == null) {
        break missingId;
      }

      id = R.id.field_edit;
      EditText fieldEdit = ViewBindings.findChildViewById(rootView, id);
      if (fieldEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, so every public field of the result
      // is set; the cast requires the layout's root to be a ConstraintLayout.
      return new BottomSheetEditFieldBinding((ConstraintLayout) rootView, btnClear, btnReady,
          errorUnderline, fieldEdit, title, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
