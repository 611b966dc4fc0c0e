/*
 * Binds the fragment_profile_verification layout, whose root must be a LinearLayout, to typed
 * fields for its spinners, text inputs, TextInputLayouts, record button, loading FrameLayout and
 * toolbar. Either inflate method inflates the layout and hands the root to bind. bind finds each
 * child by id in field order and builds an instance only when all of them exist. A missing id ends
 * binding with a NullPointerException naming that id, so every field of a built instance is
 * non-null.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melrelix.android.R;
import ru.melrelix.android.widget.mask.MaskEditText;

/**
 * Constructed only through bind, since the constructor is private.
 */
public final class FragmentProfileVerificationBinding implements ViewBinding {
  /**
   * The LinearLayout root; bind casts the passed view to it only after all lookups succeed, so a
   * root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner citySpinner;

  /**
   * Typed as plain View, so a widget of any class with id dealer_divider binds here without a cast
   * failure.
   */
  @NonNull
  public final View dealerDivider;

  @NonNull
  public final Spinner dealerSpinner;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  /**
   * Must be the app's MaskEditText or a subclass; bind casts the generic lookup result to this
   * type on assignment.
   */
  @NonNull
  public final MaskEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final Button recordBtn;

  @NonNull
  public final TextInputEditText serviceDateEt;

  @NonNull
  public final TextInputLayout serviceDateTil;

  @NonNull
  public final TextInputEditText serviceWorksEt;

  @NonNull
  public final TextInputLayout serviceWorksTil;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Only stores the views; bind has already checked each one for null.
   */
  private FragmentProfileVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner citySpinner, @NonNull View dealerDivider, @NonNull Spinner dealerSpinner,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailTil,
      @NonNull FrameLayout loadingIndicator, @NonNull TextInputEditText nameEt,
      @NonNull TextInputLayout nameTil, @NonNull MaskEditText phoneEt,
      @NonNull TextInputLayout phoneTil, @NonNull Button recordBtn,
      @NonNull TextInputEditText serviceDateEt, @NonNull TextInputLayout serviceDateTil,
      @NonNull TextInputEditText serviceWorksEt, @NonNull TextInputLayout serviceWorksTil,
      @NonNull Toolbar toolbar, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.citySpinner = citySpinner;
    this.dealerDivider = dealerDivider;
    this.dealerSpinner = dealerSpinner;
    this.emailEt = emailEt;
    this.emailTil = emailTil;
    this.loadingIndicator = loadingIndicator;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.phoneEt = phoneEt;
    this.phoneTil = phoneTil;
    this.recordBtn = recordBtn;
    this.serviceDateEt = serviceDateEt;
    this.serviceDateTil = serviceDateTil;
    this.serviceWorksEt = serviceWorksEt;
    this.serviceWorksTil = serviceWorksTil;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  /**
   * Returns the LinearLayout type, narrower than the View declared by ViewBinding, so no cast is
   * needed to use it as a layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from no container.
   */
  @NonNull
  public static FragmentProfileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is set, so bind always
   * gets the layout root. In that case parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentProfileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null wins: with both city_spinner and tvDesc absent, the message names only
   * city_spinner. A found view of the wrong class throws ClassCastException at its assignment
   * rather than the missing-view error.
   */
  @NonNull
  public static FragmentProfileVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.city_spinner;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.dealer_divider;
      View dealerDivider = ViewBindings.findChildViewById(rootView, id);
      if (dealerDivider == null) {
        break missingId;
      }

      id = R.id.dealer_spinner;
      Spinner dealerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dealerSpinner == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_til;
      TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.name_et;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_til;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
        break missingId;
      }

      id = R.id.phone_et;
      MaskEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_til;
      TextInputLayout phoneTil = ViewBindings.findChildViewById(rootView, id);
      if (phoneTil == null) {
        break missingId;
      }

      id = R.id.record_btn;
      Button recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.service_date_et;
      TextInputEditText serviceDateEt = ViewBindings.findChildViewById(rootView, id);
      if (serviceDateEt == null) {
        break missingId;
      }

      id = R.id.service_date_til;
      TextInputLayout serviceDateTil = ViewBindings.findChildViewById(rootView, id);
      if (serviceDateTil == null) {
        break missingId;
      }

      id = R.id.service_works_et;
      TextInputEditText serviceWorksEt = ViewBindings.findChildViewById(rootView, id);
      if (serviceWorksEt == null) {
        break missingId;
      }

      id = R.id.service_works_til;
      TextInputLayout serviceWorksTil = ViewBindings.findChildViewById(rootView, id);
      if (serviceWorksTil == null) {
        break missingId;
      }

      // The search runs only beneath this rootView, so a toolbar id used in other layouts still
      // resolves to the one inside this layout.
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

      // Reached only after every lookup succeeded.
      return new FragmentProfileVerificationBinding((LinearLayout) rootView, citySpinner,
          dealerDivider, dealerSpinner, emailEt, emailTil, loadingIndicator, nameEt, nameTil,
          phoneEt, phoneTil, recordBtn, serviceDateEt, serviceDateTil, serviceWorksEt,
          serviceWorksTil, toolbar, tvDesc);
    }
    // id holds the failing lookup's identifier; getResourceName gives its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
