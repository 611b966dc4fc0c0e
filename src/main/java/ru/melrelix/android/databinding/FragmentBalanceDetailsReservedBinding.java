/*
 * Gives typed access to the four required views of the fragment_balance_details_reserved layout,
 * whose root must be a LinearLayout. inflate feeds the new root into bind, and bind either returns
 * a fully filled object or throws naming the first missing ID.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrelix.android.R;

public final class FragmentBalanceDetailsReservedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArigatoAllowed;

  @NonNull
  public final TextView tvArigatoReserved;

  /**
   * Reached only from bind, so every argument has already been found and is non-null.
   */
  private FragmentBalanceDetailsReservedBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull TextView tvArigatoAllowed,
      @NonNull TextView tvArigatoReserved) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.tvArigatoAllowed = tvArigatoAllowed;
    this.tvArigatoReserved = tvArigatoReserved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceDetailsReservedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceDetailsReservedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below rather than by inflate, so that bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_balance_details_reserved, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceDetailsReservedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order appBar, toolbar, tvArigatoAllowed, tvArigatoReserved; if the layout
    // lacked both text views, only tvArigatoAllowed would be reported, because the block is left
    // at the first miss.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArigatoAllowed;
      TextView tvArigatoAllowed = ViewBindings.findChildViewById(rootView, id);
      if (tvArigatoAllowed == null) {
        break missingId;
      }

      id = R.id.tvArigatoReserved;
      TextView tvArigatoReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvArigatoReserved == null) {
        break missingId;
      }

      return new FragmentBalanceDetailsReservedBinding((LinearLayout) rootView, appBar, toolbar,
          tvArigatoAllowed, tvArigatoReserved);
    }
    // Converts the stored numeric ID into its resource name so the exception message shows the
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
