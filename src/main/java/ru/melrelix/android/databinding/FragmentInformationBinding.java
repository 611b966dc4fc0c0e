/*
 * Binds the views of the fragment_information layout to typed fields. The inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called on an existing view.
 * bind checks the required children by id in a fixed order and builds the instance only when all
 * of them are found, reporting the first missing one by its resource name. The root appears twice:
 * once as the private rootView returned by getRoot, and once as the public root field. Both hold
 * the same object.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.melrelix.android.R;

public final class FragmentInformationBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, and it is the same instance as the
   * public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnFeedback;

  @NonNull
  public final FrameLayout loadingIndicator;

  /**
   * This field is taken from the bound view by a cast rather than a lookup, so it can never be
   * reported as missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwitchCompat swNotifications;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvHelpOnRoads;

  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final TextView tvSelectedCities;

  @NonNull
  public final LinearLayout yourCity;

  private FragmentInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnFeedback,
      @NonNull FrameLayout loadingIndicator, @NonNull RelativeLayout root,
      @NonNull SwitchCompat swNotifications, @NonNull Toolbar toolbar, @NonNull TextView tvAboutApp,
      @NonNull TextView tvHelpOnRoads, @NonNull TextView tvHowToUse,
      @NonNull TextView tvSelectedCities, @NonNull LinearLayout yourCity) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnFeedback = btnFeedback;
    this.loadingIndicator = loadingIndicator;
    this.root = root;
    this.swNotifications = swNotifications;
    this.toolbar = toolbar;
    this.tvAboutApp = tvAboutApp;
    this.tvHelpOnRoads = tvHelpOnRoads;
    this.tvHowToUse = tvHowToUse;
    this.tvSelectedCities = tvSelectedCities;
    this.yourCity = yourCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent, and the caller must
    // place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only contributes layout params.
    // Attaching is done separately below, and bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id set to the id that was not found. Success returns from
    // inside the block.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      MaterialButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException partway through
      // binding, before the lookups that follow it run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.swNotifications;
      SwitchCompat swNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swNotifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAboutApp;
      TextView tvAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tvHelpOnRoads;
      TextView tvHelpOnRoads = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpOnRoads == null) {
        break missingId;
      }

      id = R.id.tvHowToUse;
      TextView tvHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUse == null) {
        break missingId;
      }

      id = R.id.tvSelectedCities;
      TextView tvSelectedCities = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCities == null) {
        break missingId;
      }

      id = R.id.yourCity;
      LinearLayout yourCity = ViewBindings.findChildViewById(rootView, id);
      if (yourCity == null) {
        break missingId;
      }

      // The cast repeats the one made for root, so both fields end up referring to one view.
      return new FragmentInformationBinding((RelativeLayout) rootView, appBar, btnFeedback,
          loadingIndicator, root, swNotifications, toolbar, tvAboutApp, tvHelpOnRoads, tvHowToUse,
          tvSelectedCities, yourCity);
    }
    // This line is reached only after a break. The message names the first missing id in lookup
    // order, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
