/*
 * Holds typed references to the seven child views of the fragment_certificate_creation layout,
 * including a seek bar, the min, max and selected amount fields and a save button. The inflate
 * overloads create the layout and pass its root to bind. bind resolves each id in turn and either
 * throws for the first one it cannot find or builds the instance through the private constructor.
 * The root is stored as a ConstraintLayout and returned by getRoot.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.melrelix.android.R;
import ru.melrelix.android.view.VerifiableEditText;

public final class FragmentCertificateCreationBinding implements ViewBinding {
/**
 * Binds view and its views.
 */
@NonNull
public static FragmentCertificateCreationBinding bind(@NonNull View view) {
// Holds the id currently being looked up, so a break leaves the failing id in place for the error
// message.
int id;
// Every null check breaks out of this block to the throw; only a complete set of seven views
// reaches the return.
missingId: {
        id = R.id.appBarLayout3;
        AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(view, id);
        if (appBarLayout3 == null) {
            break missingId;
        }

        id = R.id.btnSave;
        MaterialButton btnSave = ViewBindings.findChildViewById(view, id);
        if (btnSave == null) {
            break missingId;
        }

        id = R.id.seekBar;
        SeekBar seekBar = ViewBindings.findChildViewById(view, id);
        if (seekBar == null) {
            break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            break missingId;
        }

        id = R.id.tvMaxAmount;
        TextView tvMaxAmount = ViewBindings.findChildViewById(view, id);
        if (tvMaxAmount == null) {
            break missingId;
        }

        id = R.id.tvMinAmount;
        TextView tvMinAmount = ViewBindings.findChildViewById(view, id);
        if (tvMinAmount == null) {
            break missingId;
        }

        id = R.id.tvSelectedAmount;
        // Its field and constructor parameter use the project's VerifiableEditText type, so the
        // view under this id must be of that class.
        VerifiableEditText tvSelectedAmount = ViewBindings.findChildViewById(view, id);
        if (tvSelectedAmount == null) {
            break missingId;
        }

        // Casts the root to ConstraintLayout, which fails with ClassCastException for any other
        // root type. Arguments follow the constructor's parameter order.
        return new FragmentCertificateCreationBinding((ConstraintLayout) view, appBarLayout3,
            btnSave, seekBar, toolbar, tvMaxAmount, tvMinAmount, tvSelectedAmount);
    }
    // Only runs after a break. Say tvMinAmount is absent: id is then R.id.tvMinAmount, and the
    // exception names that resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final VerifiableEditText tvSelectedAmount;

  /**
   * Private, so instances can only come from bind, after every view has been checked for null.
   */
  private FragmentCertificateCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull MaterialButton btnSave,
      @NonNull SeekBar seekBar, @NonNull Toolbar toolbar, @NonNull TextView tvMaxAmount,
      @NonNull TextView tvMinAmount, @NonNull VerifiableEditText tvSelectedAmount) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.btnSave = btnSave;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMinAmount = tvMinAmount;
    this.tvSelectedAmount = tvSelectedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentCertificateCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root. The addView below then
    // attaches it by hand, which is why attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_certificate_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
