/*
 * Binds a services summary layout that contains a go-to-services button, a title and two nested
 * card groups. Each nested group is wrapped in its own child binding. bind finds each nested
 * group's root view and hands it to that group's own bind. A missing child inside a nested group
 * is reported by that nested bind, not by this one.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentServicesSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGoToServices;

  @NonNull
  public final FragmentServicesSmall3ElemBinding elem3View;

  @NonNull
  public final FragmentServicesSmall4ElemBinding elem4View;

  @NonNull
  public final TextView title;

  /**
   * Stores the two nested holders rather than their raw views. Callers reach an inner card through
   * elem3View or elem4View, for example elem3View.vinTv.
   */
  private FragmentServicesSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGoToServices,
      @NonNull FragmentServicesSmall3ElemBinding elem3View,
      @NonNull FragmentServicesSmall4ElemBinding elem4View, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnGoToServices = btnGoToServices;
    this.elem3View = elem3View;
    this.elem4View = elem4View;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent with attach false keeps the returned view as the layout root for bind, while layout
    // parameters still come from the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_services_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id holds the view that was not found in this layout, and the code after the
    // block turns it into a named exception.
    missingId: {
      id = R.id.btn_go_to_services;
      ConstraintLayout btnGoToServices = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToServices == null) {
        break missingId;
      }

      id = R.id.elem_3_view;
      View elem3View = ViewBindings.findChildViewById(rootView, id);
      if (elem3View == null) {
        break missingId;
      }
      // Delegates to the three-card binding, which searches only under elem3View. If a card inside
      // it is missing, that call throws its own NullPointerException naming the inner id. It also
      // requires elem3View to be a ConstraintLayout.
      FragmentServicesSmall3ElemBinding binding_elem3View = FragmentServicesSmall3ElemBinding.bind(elem3View);

      id = R.id.elem_4_view;
      View elem4View = ViewBindings.findChildViewById(rootView, id);
      if (elem4View == null) {
        break missingId;
      }
      // Same as the three-card step, but it checks sixteen children under elem4View and stops at
      // the first absent one.
      FragmentServicesSmall4ElemBinding binding_elem4View = FragmentServicesSmall4ElemBinding.bind(elem4View);

      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs this layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentServicesSmallBinding((ConstraintLayout) rootView, btnGoToServices,
          binding_elem3View, binding_elem4View, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
