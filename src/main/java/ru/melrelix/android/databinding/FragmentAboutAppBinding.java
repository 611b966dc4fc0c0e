/*
 * Binds the about-app screen layout, a ConstraintLayout root with a toolbar that is itself a
 * ConstraintLayout, a back button, a logo, a card, several text views, three clickable rows and
 * two divider views. The static inflate overloads produce the view tree. bind resolves fourteen
 * children into public final fields through the private constructor. Each field is set once, so a
 * binding stays tied to the tree it was built from.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutAppTv;

  @NonNull
  public final ImageView btnBack;

  /**
   * This row and the two below are typed as ConstraintLayout, not Button, so the layout must
   * declare them as ConstraintLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout btnLicenseAgreement;

  @NonNull
  public final ConstraintLayout btnPrivacyPolicy;

  @NonNull
  public final ConstraintLayout btnRateApp;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView hotlineTv;

  @NonNull
  public final TextView label;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView settingsTv;

  /**
   * The same toolbar ID names a ConstraintLayout in this layout, while the app-bar screens bind it
   * as an appcompat Toolbar, so the field type differs between bindings.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView versionTv;

  private FragmentAboutAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutAppTv,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout btnLicenseAgreement,
      @NonNull ConstraintLayout btnPrivacyPolicy, @NonNull ConstraintLayout btnRateApp,
      @NonNull CardView cardView, @NonNull TextView hotlineTv, @NonNull TextView label,
      @NonNull View line1, @NonNull View line2, @NonNull ImageView logoIv,
      @NonNull TextView settingsTv, @NonNull ConstraintLayout toolbar, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.aboutAppTv = aboutAppTv;
    this.btnBack = btnBack;
    this.btnLicenseAgreement = btnLicenseAgreement;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateApp = btnRateApp;
    this.cardView = cardView;
    this.hotlineTv = hotlineTv;
    this.label = label;
    this.line1 = line1;
    this.line2 = line2;
    this.logoIv = logoIv;
    this.settingsTv = settingsTv;
    this.toolbar = toolbar;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root parent-fitting layout params while
    // leaving attachment to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in field order, and each stores its ID in id before searching so
    // the exit below can name it. For example, if only hotline_tv is missing, the first six
    // succeed and the seventh breaks out with id set to R.id.hotline_tv.
    missingId: {
      id = R.id.about_app_tv;
      TextView aboutAppTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppTv == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_license_agreement;
      ConstraintLayout btnLicenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnLicenseAgreement == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      ConstraintLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_rate_app;
      ConstraintLayout btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      // This ID is spelled in camelCase, so the layout's android:id must match cardView exactly.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hotline_tv;
      TextView hotlineTv = ViewBindings.findChildViewById(rootView, id);
      if (hotlineTv == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.settings_tv;
      TextView settingsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than ConstraintLayout throws
      // ClassCastException only after every child has been found.
      return new FragmentAboutAppBinding((ConstraintLayout) rootView, aboutAppTv, btnBack,
          btnLicenseAgreement, btnPrivacyPolicy, btnRateApp, cardView, hotlineTv, label, line1,
          line2, logoIv, settingsTv, toolbar, versionTv);
    }
    // A missing view surfaces as a NullPointerException whose message carries the resource name
    // rather than the number, e.g. ending in id/version_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
