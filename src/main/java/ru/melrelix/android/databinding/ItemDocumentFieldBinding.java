/*
 * Binds the item_document_field layout, whose ConstraintLayout root holds a single TitledTextField
 * child. inflate inflates the root, attaches it if asked, then hands it to bind, which finds that
 * child by id or throws.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.TitledTextField;

public final class ItemDocumentFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitledTextField fieldTitledText;

  private ItemDocumentFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitledTextField fieldTitledText) {
    this.rootView = rootView;
    this.fieldTitledText = fieldTitledText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment to it happens below,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_document_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentFieldBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the throw below is field_titled_text.
    missingId: {
      id = R.id.field_titled_text;
      TitledTextField fieldTitledText = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitledText == null) {
        break missingId;
      }

      return new ItemDocumentFieldBinding((ConstraintLayout) rootView, fieldTitledText);
    }
    // getResourceName turns the numeric id into its full resource name so that the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
