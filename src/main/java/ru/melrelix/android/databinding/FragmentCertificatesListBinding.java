/*
 * Binds the ten child views of the fragment_certificates_list layout, including a RecyclerView
 * inside a SwipeRefreshLayout, a RadioGroup with three radio buttons, a placeholder text and a
 * header. The inflate overloads build the tree and pass its root to bind. bind looks up each id in
 * sequence and throws NullPointerException naming the first id it cannot find; on success it calls
 * the private constructor. The root is kept as a ConstraintLayout for getRoot.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentCertificatesListBinding implements ViewBinding {
/**
 * Binds view and its views.
 */
@NonNull
public static FragmentCertificatesListBinding bind(@NonNull View view) {
// Stays in scope past the labeled block so the throw can report whichever id was being looked up
// when a break happened.
int id;
// A break from any of the ten null checks skips the return and lands on the throw after the block.
missingId: {
        id = R.id.activeRadio;
        RadioButton activeRadio = ViewBindings.findChildViewById(view, id);
        if (activeRadio == null) {
            break missingId;
        }

        id = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack == null) {
            break missingId;
        }

        // The group and its three buttons are bound as separate fields. Nothing here links them
        // beyond the layout they come from.
        id = R.id.certificatesFiltersRadio;
        RadioGroup certificatesFiltersRadio = ViewBindings.findChildViewById(view, id);
        if (certificatesFiltersRadio == null) {
            break missingId;
        }

        id = R.id.certificatesRv;
        RecyclerView certificatesRv = ViewBindings.findChildViewById(view, id);
        if (certificatesRv == null) {
            break missingId;
        }

        id = R.id.expiredRadio;
        RadioButton expiredRadio = ViewBindings.findChildViewById(view, id);
        if (expiredRadio == null) {
            break missingId;
        }

        id = R.id.placeholder;
        TextView placeholder = ViewBindings.findChildViewById(view, id);
        if (placeholder == null) {
            break missingId;
        }

        id = R.id.swipeRefreshCertificates;
        SwipeRefreshLayout swipeRefreshCertificates = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshCertificates == null) {
            break missingId;
        }

        // Resolved through the coil.base R class instead of this module's, so the layout's title
        // view must carry that exact id.
        id = coil.base.R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            break missingId;
        }

        id = R.id.toolbar;
        // In this layout R.id.toolbar is bound as a ConstraintLayout, while other screens bind the
        // same id as a Toolbar. Each binding's field type follows its own layout.
        ConstraintLayout toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            break missingId;
        }

        id = R.id.usedRadio;
        RadioButton usedRadio = ViewBindings.findChildViewById(view, id);
        if (usedRadio == null) {
            break missingId;
        }

        // The cast requires a ConstraintLayout root. The order of the ten arguments must match the
        // constructor, because the three RadioButtons and two TextViews can be swapped without a
        // compile error.
        return new FragmentCertificatesListBinding((ConstraintLayout) view, activeRadio, btnBack,
            certificatesFiltersRadio, certificatesRv, expiredRadio, placeholder,
            swipeRefreshCertificates, title, toolbar, usedRadio);
    }
    // Runs only after a break. For example, if usedRadio is missing, id is R.id.usedRadio when
    // getResourceName is called.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton activeRadio;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RadioGroup certificatesFiltersRadio;

  @NonNull
  public final RecyclerView certificatesRv;

  @NonNull
  public final RadioButton expiredRadio;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCertificates;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RadioButton usedRadio;

  /**
   * Private. Each argument has already been checked for null by bind.
   */
  private FragmentCertificatesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton activeRadio, @NonNull ImageView btnBack,
      @NonNull RadioGroup certificatesFiltersRadio, @NonNull RecyclerView certificatesRv,
      @NonNull RadioButton expiredRadio, @NonNull TextView placeholder,
      @NonNull SwipeRefreshLayout swipeRefreshCertificates, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull RadioButton usedRadio) {
    this.rootView = rootView;
    this.activeRadio = activeRadio;
    this.btnBack = btnBack;
    this.certificatesFiltersRadio = certificatesFiltersRadio;
    this.certificatesRv = certificatesRv;
    this.expiredRadio = expiredRadio;
    this.placeholder = placeholder;
    this.swipeRefreshCertificates = swipeRefreshCertificates;
    this.title = title;
    this.toolbar = toolbar;
    this.usedRadio = usedRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root have nothing to resolve
   * against.
   */
  @NonNull
  public static FragmentCertificatesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the layout root itself is returned, and attaches by hand if
    // asked. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certificates_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
