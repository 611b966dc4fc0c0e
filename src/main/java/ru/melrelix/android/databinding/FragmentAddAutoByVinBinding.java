/*
 * Binds the fragment_add_auto_by_vin screen: a ConstraintLayout root holding an app bar with a
 * toolbar, a description text, the etVin TextInputEditText, the bAdd Button and a MaterialButton.
 * inflate produces the tree, and bind gathers the six children by ID into public final fields.
 * Those fields are set once in the private constructor, and getRoot exposes the root.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.melrelix.android.R;

public final class FragmentAddAutoByVinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * bAdd is typed as a plain Button, while mbNotRememberVin below is a MaterialButton. A
   * MaterialButton under bAdd's ID would still bind because it extends Button, but the reverse
   * would not.
   */
  @NonNull
  public final Button bAdd;

  @NonNull
  public final TextInputEditText etVin;

  @NonNull
  public final MaterialButton mbNotRememberVin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  private FragmentAddAutoByVinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button bAdd, @NonNull TextInputEditText etVin,
      @NonNull MaterialButton mbNotRememberVin, @NonNull Toolbar toolbar,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bAdd = bAdd;
    this.etVin = etVin;
    this.mbNotRememberVin = mbNotRememberVin;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAutoByVinBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAutoByVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, so passing true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_auto_by_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAutoByVinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // These IDs use camelCase (bAdd, etVin, mbNotRememberVin, tvDesc) while app_bar and toolbar
      // use snake_case, so each must match the layout exactly.
      id = R.id.bAdd;
      Button bAdd = ViewBindings.findChildViewById(rootView, id);
      if (bAdd == null) {
        break missingId;
      }

      id = R.id.etVin;
      TextInputEditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.mbNotRememberVin;
      MaterialButton mbNotRememberVin = ViewBindings.findChildViewById(rootView, id);
      if (mbNotRememberVin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new FragmentAddAutoByVinBinding((ConstraintLayout) rootView, appBar, bAdd, etVin,
          mbNotRememberVin, toolbar, tvDesc);
    }
    // If several views are missing, only the first in lookup order is named, e.g. app_bar before
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
