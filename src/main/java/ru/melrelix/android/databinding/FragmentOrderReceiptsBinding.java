/*
 * Binds the fragment_order_receipts layout, which has a back image, a description text, a receipts
 * recycler, a toolbar and its title. inflate inflates the layout and hands the root to bind. bind
 * resolves each view in a fixed order, returns a fully populated binding, or throws naming the
 * first id it could not find.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * All instances come from bind, so the public view fields are always non-null and never
 * reassigned.
 */
public final class FragmentOrderReceiptsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RecyclerView orderReceiptsRecycler;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so a binding cannot exist with any view missing.
   */
  private FragmentOrderReceiptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView descriptionTv,
      @NonNull RecyclerView orderReceiptsRecycler, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.descriptionTv = descriptionTv;
    this.orderReceiptsRecycler = orderReceiptsRecycler;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller is then responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself. When attaching,
    // the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_order_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is searched beneath itself for each id in turn. The first lookup that returns null
   * ends the search.
   */
  @NonNull
  public static FragmentOrderReceiptsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, so a break always leaves the id of the view that just
      // failed. For example, if btnBack is missing, the message names btnBack and the other four
      // views are skipped.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ru.melrelix.android.service_book.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // A receipts recycler is looked up only once the description text has been found. Earlier
      // failures mask later ones, so one missing view is reported per call.
      id = R.id.orderReceiptsRecycler;
      RecyclerView orderReceiptsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiptsRecycler == null) {
        break missingId;
      }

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

      // All five views were found. Casting the root to ConstraintLayout throws ClassCastException
      // for any other root type.
      return new FragmentOrderReceiptsBinding((ConstraintLayout) rootView, btnBack, descriptionTv,
          orderReceiptsRecycler, toolbar, toolbarTitle);
    }
    // The failing id is converted to its resource name for the message.
    // Resources.NotFoundException is thrown instead if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
