/*
 * Builds a typed handle over the post-warranty fragment layout, whose root is a ConstraintLayout
 * holding a single RecyclerView. Both inflate overloads end in bind, which looks the list up by id
 * and keeps both views in final fields, so callers reach them without repeated lookups.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentPostWarrantyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView postWarrantyRv;

  private FragmentPostWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView postWarrantyRv) {
    this.rootView = rootView;
    this.postWarrantyRv = postWarrantyRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout parameters from it without
    // attaching. Attaching happens below only on request, and a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_post_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostWarrantyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the search, so a break leaves this block with id still naming the missing
    // list, and the message below reports it.
    missingId: {
      id = R.id.post_warranty_rv;
      RecyclerView postWarrantyRv = ViewBindings.findChildViewById(rootView, id);
      if (postWarrantyRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPostWarrantyBinding((ConstraintLayout) rootView, postWarrantyRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
