/*
 * Binds fragment_select_country_location to a back button and two LinearLayout rows named by and
 * rus. inflate produces the tree and passes it to bind. bind finds the three children and returns
 * a binding only when all of them are present. Otherwise it throws with the resource name of the
 * first one that is absent.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * View binding for the fragment_select_country_location layout: the country choice screen.
 */
public final class FragmentSelectCountryLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout by;

  @NonNull
  public final LinearLayout rus;

  private FragmentSelectCountryLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout by, @NonNull LinearLayout rus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.by = by;
    this.rus = rus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind to cast;
    // attaching to parent is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_select_country_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryLocationBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_back, by, rus. Whichever is missing first is the one reported, and the ids
    // after it are not looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.by;
      LinearLayout by = ViewBindings.findChildViewById(rootView, id);
      if (by == null) {
        break missingId;
      }

      id = R.id.rus;
      LinearLayout rus = ViewBindings.findChildViewById(rootView, id);
      if (rus == null) {
        break missingId;
      }

      // getRoot later returns this cast root, so a screen using this binding shows exactly the
      // inflated ConstraintLayout.
      return new FragmentSelectCountryLocationBinding((ConstraintLayout) rootView, btnBack, by, rus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
