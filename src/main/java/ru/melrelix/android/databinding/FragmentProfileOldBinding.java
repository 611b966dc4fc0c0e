/*
 * Wraps the inflated fragment_profile_old layout and hands out typed references to its widgets, so
 * callers reach them as fields instead of by id. Both inflate methods inflate the layout and then
 * call bind. bind looks up each required child by id in a fixed order, checks it for null, and
 * passes the whole set to the private constructor. The first absent view stops binding with a
 * NullPointerException naming that id, so a built instance has every field set. The layout root
 * must be a SwipeRefreshLayout; it is kept as rootView and is also exposed as swipeRefresh.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.melrelix.android.R;
import ru.melrelix.android.widget.mask.MaskEditText;

/**
 * Instances exist only through bind, since the constructor is private; each one holds the views of
 * a single inflated layout and never looks them up again.
 */
public final class FragmentProfileOldBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the passed view to this type, so a root of
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton bVerifyProfile;

  @NonNull
  public final Button bnSaveProfile;

  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final TextView changePhoneBtn;

  @NonNull
  public final TextInputEditText etBirthDate;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etNickName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPatronymic;

  /**
   * Declared as the app's MaskEditText; in bind the generic lookup result is cast to this type on
   * assignment, so a view with id etPhone of another class throws ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final MaskEditText etPhone;

  @NonNull
  public final TextView etSubaruID;

  @NonNull
  public final TextInputEditText etSurname;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerGender;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup,
   * so it needs no null check.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddCarImage;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvNotVerifiedDesc;

  @NonNull
  public final TextView tvVerifyMail;

  @NonNull
  public final TextView tvVerifyRequestSent;

  @NonNull
  public final TextView tvVerifyTitle;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, which is why only bind
   * may call it.
   */
  private FragmentProfileOldBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton bVerifyProfile,
      @NonNull Button bnSaveProfile, @NonNull Button btnLogOut, @NonNull TextView changePhoneBtn,
      @NonNull TextInputEditText etBirthDate, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etNickName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPatronymic, @NonNull MaskEditText etPhone,
      @NonNull TextView etSubaruID, @NonNull TextInputEditText etSurname,
      @NonNull LinearLayout mainContent, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerGender, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddCarImage, @NonNull TextView tvChangePassword,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvNotVerifiedDesc,
      @NonNull TextView tvVerifyMail, @NonNull TextView tvVerifyRequestSent,
      @NonNull TextView tvVerifyTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bVerifyProfile = bVerifyProfile;
    this.bnSaveProfile = bnSaveProfile;
    this.btnLogOut = btnLogOut;
    this.changePhoneBtn = changePhoneBtn;
    this.etBirthDate = etBirthDate;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNickName = etNickName;
    this.etPassword = etPassword;
    this.etPatronymic = etPatronymic;
    this.etPhone = etPhone;
    this.etSubaruID = etSubaruID;
    this.etSurname = etSurname;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.spinnerGender = spinnerGender;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvAddCarImage = tvAddCarImage;
    this.tvChangePassword = tvChangePassword;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvNotVerifiedDesc = tvNotVerifiedDesc;
    this.tvVerifyMail = tvVerifyMail;
    this.tvVerifyRequestSent = tvVerifyRequestSent;
    this.tvVerifyTitle = tvVerifyTitle;
  }

  /**
   * Returns the SwipeRefreshLayout type rather than the View declared by ViewBinding, so callers
   * get the refresh API without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static FragmentProfileOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root to parent afterwards if asked, so
   * bind receives the layout root itself rather than the parent that LayoutInflater returns when
   * attaching. Passing parent still lets the root's layout params be built for that container.
   */
  @NonNull
  public static FragmentProfileOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_old, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null decides the error. For example, a layout lacking
   * both toolbar and tvVerifyTitle reports only toolbar. Each result is assigned to its declared
   * type, so a found view of the wrong class throws ClassCastException at that line instead of
   * producing the missing-view message.
   */
  @NonNull
  public static FragmentProfileOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bVerifyProfile;
      MaterialButton bVerifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (bVerifyProfile == null) {
        break missingId;
      }

      id = R.id.bnSaveProfile;
      Button bnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (bnSaveProfile == null) {
        break missingId;
      }

      id = R.id.btnLogOut;
      Button btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.change_phone_btn;
      TextView changePhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneBtn == null) {
        break missingId;
      }

      id = R.id.etBirthDate;
      TextInputEditText etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNickName;
      TextInputEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPatronymic;
      TextInputEditText etPatronymic = ViewBindings.findChildViewById(rootView, id);
      if (etPatronymic == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MaskEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSubaruID;
      TextView etSubaruID = ViewBindings.findChildViewById(rootView, id);
      if (etSubaruID == null) {
        break missingId;
      }

      id = R.id.etSurname;
      TextInputEditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      // Not looked up: the root itself is the SwipeRefreshLayout, so this cast and the one passed
      // to the constructor yield the same object. A root of another class throws
      // ClassCastException here, after the earlier lookups have passed.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddCarImage;
      TextView tvAddCarImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarImage == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvNotVerifiedDesc;
      TextView tvNotVerifiedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVerifiedDesc == null) {
        break missingId;
      }

      id = R.id.tvVerifyMail;
      TextView tvVerifyMail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMail == null) {
        break missingId;
      }

      id = R.id.tvVerifyRequestSent;
      TextView tvVerifyRequestSent = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyRequestSent == null) {
        break missingId;
      }

      id = R.id.tvVerifyTitle;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null.
      return new FragmentProfileOldBinding((SwipeRefreshLayout) rootView, appBar, bVerifyProfile,
          bnSaveProfile, btnLogOut, changePhoneBtn, etBirthDate, etCity, etEmail, etName,
          etNickName, etPassword, etPatronymic, etPhone, etSubaruID, etSurname, mainContent,
          progressBar, spinnerGender, swipeRefresh, toolbar, tvAddCarImage, tvChangePassword,
          tvDeleteAccount, tvNotVerifiedDesc, tvVerifyMail, tvVerifyRequestSent, tvVerifyTitle);
    }
    // id still holds the identifier of the lookup that failed; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller can hold a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
