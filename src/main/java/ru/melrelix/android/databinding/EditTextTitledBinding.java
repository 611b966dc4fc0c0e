/*
 * Binds the titled edit-text layout: a ConstraintLayout root holding a title, an EditText, clear
 * and dropdown icons, a clickable overlay and an underline. inflate creates the tree and passes it
 * to bind. bind looks up each child by ID in a fixed order, fails on the first one absent, and
 * hands all of them to the private constructor. The fields are final and set once, so a binding
 * stays tied to the tree it was built from.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class EditTextTitledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnShowDropdown;

  @NonNull
  public final FrameLayout clickableOverlay;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout mainEditLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View underline;

  private EditTextTitledBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClear,
      @NonNull ImageView btnShowDropdown, @NonNull FrameLayout clickableOverlay,
      @NonNull EditText editText, @NonNull ConstraintLayout mainEditLayout,
      @NonNull TextView title, @NonNull View underline) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnShowDropdown = btnShowDropdown;
    this.clickableOverlay = clickableOverlay;
    this.editText = editText;
    this.mainEditLayout = mainEditLayout;
    this.title = title;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextTitledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextTitledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with a parent still lets the root get layout params from
    // that parent; the manual addView then attaches only when asked.
    View root = inflater.inflate(R.layout.edit_text_titled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextTitledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_show_dropdown;
      ImageView btnShowDropdown = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDropdown == null) {
        break missingId;
      }

      id = R.id.clickable_overlay;
      FrameLayout clickableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clickableOverlay == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // mainEditLayout is not looked up: it is the root cast to ConstraintLayout, so it is the
      // same object getRoot returns. findChildViewById searches below rootView rather than
      // rootView itself, which is why the root's own ID is not searched. A root of another type
      // throws ClassCastException here, before title and underline are checked.
      ConstraintLayout mainEditLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new EditTextTitledBinding((ConstraintLayout) rootView, btnClear, btnShowDropdown,
          clickableOverlay, editText, mainEditLayout, title, underline);
    }
    // getResourceName turns the numeric ID into a readable name such as package:id/title for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
