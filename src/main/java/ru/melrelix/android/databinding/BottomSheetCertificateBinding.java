/*
 * Holds typed references to the views of the certificate bottom-sheet layout, so callers reach
 * them without repeated id lookups. A caller gets an instance from either inflate overload or by
 * calling bind on a root it has already inflated. Each inflate overload inflates the layout and
 * passes the root to bind. bind finds each required child by id and either returns a fully filled
 * binding or throws, naming the first view that is absent. The fields are final and are set once,
 * in the private constructor.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class BottomSheetCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FragmentContainerView searchFragment;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CardView topBar;

  private BottomSheetCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull FragmentContainerView searchFragment,
      @NonNull ConstraintLayout toolbar, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.searchFragment = searchFragment;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated root layout parameters from that parent, while attach is
    // false so that attachToParent decides whether to attach; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCertificateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.searchFragment;
      FragmentContainerView searchFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException, even after all four lookups succeed.
      return new BottomSheetCertificateBinding((ConstraintLayout) rootView, btnBack, searchFragment,
          toolbar, topBar);
    }
    // Reached only through a break, so id holds the first required view in lookup order that was
    // not found; for example, if btn_back is present but searchFragment is absent, the message
    // names searchFragment and toolbar and topBar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
