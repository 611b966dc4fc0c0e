/*
 * Looks up every child view of the fragment_certificate layout once and keeps a typed, final
 * reference to each, so callers don't have to search the view tree again. Either inflate overload
 * builds the view tree from the layout and hands its root to bind. bind checks fifteen ids in a
 * fixed order and throws for the first one that is absent; otherwise it passes all references to
 * the private constructor. The root is cast to ConstraintLayout and returned by getRoot, and the
 * timer section is exposed as its own ViewCertificateTimerBinding rather than as a raw view.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentCertificateBinding implements ViewBinding {
/**
 * Binds view and its views.
 */
@NonNull
public static FragmentCertificateBinding bind(@NonNull View view) {
// Declared outside the labeled block so that after a break it still holds the id whose lookup came
// back null, which the throw below turns into a readable name.
int id;
// Labeled block: any failed lookup breaks straight to the code after the block. Reaching the
// return inside means all fifteen lookups found a view.
missingId: {
        id = R.id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(view, id);
        if (barrier == null) {
            break missingId;
        }

        id = R.id.certificate_iv;
        ImageView certificateIv = ViewBindings.findChildViewById(view, id);
        if (certificateIv == null) {
            break missingId;
        }

        id = R.id.codeDescription;
        TextView codeDescription = ViewBindings.findChildViewById(view, id);
        if (codeDescription == null) {
            break missingId;
        }

        id = R.id.codeLayout;
        ConstraintLayout codeLayout = ViewBindings.findChildViewById(view, id);
        if (codeLayout == null) {
            break missingId;
        }

        id = R.id.codeValue;
        TextView codeValue = ViewBindings.findChildViewById(view, id);
        if (codeValue == null) {
            break missingId;
        }

        id = R.id.colorFilterLayout;
        ConstraintLayout colorFilterLayout = ViewBindings.findChildViewById(view, id);
        if (colorFilterLayout == null) {
            break missingId;
        }

        id = R.id.image_card_view;
        CardView imageCardView = ViewBindings.findChildViewById(view, id);
        if (imageCardView == null) {
            break missingId;
        }

        id = R.id.infoTv;
        TextView infoTv = ViewBindings.findChildViewById(view, id);
        if (infoTv == null) {
            break missingId;
        }

        id = R.id.modelTv;
        TextView modelTv = ViewBindings.findChildViewById(view, id);
        if (modelTv == null) {
            break missingId;
        }

        id = R.id.rulesOfPromotion;
        TextView rulesOfPromotion = ViewBindings.findChildViewById(view, id);
        if (rulesOfPromotion == null) {
            break missingId;
        }

        id = R.id.showCodeBtn;
        AppCompatButton showCodeBtn = ViewBindings.findChildViewById(view, id);
        if (showCodeBtn == null) {
            break missingId;
        }

        // This id comes from the core module's R class rather than this module's, so the layout
        // must use that same resource id for the lookup to succeed.
        id = ru.melrelix.android.core.R.id.title_tv;
        TextView titleTv = ViewBindings.findChildViewById(view, id);
        if (titleTv == null) {
            break missingId;
        }

        id = R.id.validity_tv;
        TextView validityTv = ViewBindings.findChildViewById(view, id);
        if (validityTv == null) {
            break missingId;
        }

        id = R.id.viewCertificateTimer;
        // Fetched as a plain View because it is only passed on to the nested binding's bind and is
        // not stored itself.
        View viewCertificateTimer = ViewBindings.findChildViewById(view, id);
        if (viewCertificateTimer == null) {
            break missingId;
        }
        // The field keeps this nested binding instead of the raw view, so callers reach the
        // timer's children through viewCertificateTimer.
        ViewCertificateTimerBinding binding_viewCertificateTimer = ViewCertificateTimerBinding.bind(viewCertificateTimer);

        id = R.id.vinTv;
        TextView vinTv = ViewBindings.findChildViewById(view, id);
        if (vinTv == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
        // ClassCastException. Arguments must follow the constructor's parameter order; many share
        // the type TextView, so swapping two of them would still compile and bind the wrong views.
        return new FragmentCertificateBinding((ConstraintLayout) view, barrier, certificateIv,
            codeDescription, codeLayout, codeValue, colorFilterLayout, imageCardView, infoTv,
            modelTv, rulesOfPromotion, showCodeBtn, titleTv, validityTv, binding_viewCertificateTimer,
            vinTv);
    }
    // Reached only through a break. For example, if codeValue is absent, id still equals
    // R.id.codeValue, and the message carries its full "package:id/entry" resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
  /**
   * Private and exposed only through getRoot; it is the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView certificateIv;

  @NonNull
  public final TextView codeDescription;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final TextView codeValue;

  @NonNull
  public final ConstraintLayout colorFilterLayout;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final TextView rulesOfPromotion;

  @NonNull
  public final AppCompatButton showCodeBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView validityTv;

  @NonNull
  public final ViewCertificateTimerBinding viewCertificateTimer;

  @NonNull
  public final TextView vinTv;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentCertificateBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView certificateIv, @NonNull TextView codeDescription,
      @NonNull ConstraintLayout codeLayout, @NonNull TextView codeValue,
      @NonNull ConstraintLayout colorFilterLayout, @NonNull CardView imageCardView,
      @NonNull TextView infoTv, @NonNull TextView modelTv, @NonNull TextView rulesOfPromotion,
      @NonNull AppCompatButton showCodeBtn, @NonNull TextView titleTv, @NonNull TextView validityTv,
      @NonNull ViewCertificateTimerBinding viewCertificateTimer, @NonNull TextView vinTv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.certificateIv = certificateIv;
    this.codeDescription = codeDescription;
    this.codeLayout = codeLayout;
    this.codeValue = codeValue;
    this.colorFilterLayout = colorFilterLayout;
    this.imageCardView = imageCardView;
    this.infoTv = infoTv;
    this.modelTv = modelTv;
    this.rulesOfPromotion = rulesOfPromotion;
    this.showCodeBtn = showCodeBtn;
    this.titleTv = titleTv;
    this.validityTv = validityTv;
    this.viewCertificateTimer = viewCertificateTimer;
    this.vinTv = vinTv;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_* attributes on the layout root, because
   * no parent exists to build LayoutParams from.
   */
  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root and not the parent,
    // while a non-null parent still supplies LayoutParams. Attaching is then done by hand, which
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
