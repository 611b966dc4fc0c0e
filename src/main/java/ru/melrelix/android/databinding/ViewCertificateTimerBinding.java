/*
 * Binds the view_certificate_timer layout, whose ConstraintLayout root contains a Barrier, a
 * nested ConstraintLayout and four TextViews (description, drawIsOverTv, drawLabel, timerValue).
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves the six
 * children in order and builds the binding, or throws naming the first id it could not find.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ViewCertificateTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must place a Barrier at this id; bind assigns the lookup result to this type, so
   * another view type there fails with ClassCastException.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Found by searching below the root, so it is a descendant layout distinct from the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout certificateTimerLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView drawIsOverTv;

  @NonNull
  public final TextView drawLabel;

  @NonNull
  public final TextView timerValue;

  private ViewCertificateTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout certificateTimerLayout,
      @NonNull TextView description, @NonNull TextView drawIsOverTv, @NonNull TextView drawLabel,
      @NonNull TextView timerValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.certificateTimerLayout = certificateTimerLayout;
    this.description = description;
    this.drawIsOverTv = drawIsOverTv;
    this.drawLabel = drawLabel;
    this.timerValue = timerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCertificateTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCertificateTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means addView below is the only place the root joins the parent, and the
    // binding's root is never the parent itself.
    View root = inflater.inflate(R.layout.view_certificate_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCertificateTimerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Trace: with barrier and certificateTimerLayout present but description missing, id is
    // R.id.description at the break, control skips the return, and the exception names
    // description.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.certificateTimerLayout;
      ConstraintLayout certificateTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificateTimerLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drawIsOverTv;
      TextView drawIsOverTv = ViewBindings.findChildViewById(rootView, id);
      if (drawIsOverTv == null) {
        break missingId;
      }

      id = R.id.drawLabel;
      TextView drawLabel = ViewBindings.findChildViewById(rootView, id);
      if (drawLabel == null) {
        break missingId;
      }

      id = R.id.timerValue;
      TextView timerValue = ViewBindings.findChildViewById(rootView, id);
      if (timerValue == null) {
        break missingId;
      }

      // Both the root and certificateTimerLayout are ConstraintLayouts, but only rootView is cast
      // here; a root of another type throws ClassCastException after all six lookups have passed.
      return new ViewCertificateTimerBinding((ConstraintLayout) rootView, barrier,
          certificateTimerLayout, description, drawIsOverTv, drawLabel, timerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
