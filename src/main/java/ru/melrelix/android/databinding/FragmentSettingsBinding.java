/*
 * Binds the settings layout: a custom toolbar with a back button and a title, a location card, and
 * a notifications switch. inflate builds the view tree, and bind looks up each of the five
 * children in turn. It returns the holder only when all are found and otherwise throws, naming the
 * first id that failed. The toolbar here is a plain ConstraintLayout, not a toolbar widget.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView locationCardView;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so every instance comes from bind with all five references already confirmed as
   * non-null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull CardView locationCardView, @NonNull SwitchCompat notificationsSwitch,
      @NonNull TextView titleTv, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.locationCardView = locationCardView;
    this.notificationsSwitch = notificationsSwitch;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes are not resolved until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but not attaching keeps the returned view as the layout root for bind.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing view breaks out with id set to it. For example, if notifications_switch is
    // absent, btn_back and location_card_view have already matched, and title_tv and toolbar are
    // never tried.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.location_card_view;
      CardView locationCardView = ViewBindings.findChildViewById(rootView, id);
      if (locationCardView == null) {
        break missingId;
      }

      id = R.id.notifications_switch;
      SwitchCompat notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      // This id comes from a different module's R class than the other lookups, so it must match
      // the id used by the view in this layout.
      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnBack, locationCardView,
          notificationsSwitch, titleTv, toolbar);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
