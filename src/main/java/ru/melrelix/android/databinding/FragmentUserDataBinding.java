/*
 * Holds typed references to every view of fragment_user_data: a back button, a title, six detail
 * TextViews and the two action TextViews. inflate creates the tree and hands it to bind, which
 * finds and checks all ten children one after another before the single constructor call. The
 * result is all or nothing: either every field refers to a view in the tree, or bind throws and no
 * binding exists.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * Binds fragment_user_data: the user's data rows and the logout and delete-account buttons.
 */
public final class FragmentUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView lastnameTv;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnDeleteAccount;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * every argument for null.
   */
  private FragmentUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull TextView titleTv,
      @NonNull TextView nameTv,
      @NonNull TextView lastnameTv,
      @NonNull TextView birthdayTv,
      @NonNull TextView phoneTv,
      @NonNull TextView emailTv,
      @NonNull TextView cityTv,
      @NonNull TextView btnLogout,
      @NonNull TextView btnDeleteAccount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.titleTv = titleTv;
    this.nameTv = nameTv;
    this.lastnameTv = lastnameTv;
    this.birthdayTv = birthdayTv;
    this.phoneTv = phoneTv;
    this.emailTv = emailTv;
    this.cityTv = cityTv;
    this.btnLogout = btnLogout;
    this.btnDeleteAccount = btnDeleteAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view at the layout root. A true
    // attachToParent then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups follow constructor order, and id is reassigned before each one, so an early
    // exit from the block identifies the view that caused it. For example, a layout without
    // btn_delete_account fails only after the nine views before it have been found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.lastname_tv;
      TextView lastnameTv = ViewBindings.findChildViewById(rootView, id);
      if (lastnameTv == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_delete_account;
      TextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      // This line runs only when all ten lookups succeeded, and the root must be a
      // ConstraintLayout for the cast to hold.
      return new FragmentUserDataBinding((ConstraintLayout) rootView, btnBack, titleTv, nameTv, lastnameTv, birthdayTv, phoneTv, emailTv, cityTv, btnLogout, btnDeleteAccount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // exception is a NullPointerException because a required view came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
