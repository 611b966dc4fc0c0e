/*
 * Binds the eight child views of the fragment_change_phone layout: an app bar and toolbar, hint
 * texts, a CountryCodePicker, a phone input and a button. The inflate overloads build the tree and
 * hand its root to bind. bind looks up each id in sequence, throws NullPointerException naming the
 * first absent one, and otherwise passes everything to the private constructor. The root is stored
 * as a ConstraintLayout and returned by getRoot.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hbb20.CountryCodePicker;

import ru.melrelix.android.R;
import ru.melrelix.android.view.VerifiableEditText;

public final class FragmentChangePhoneBinding implements ViewBinding {
/**
 * Binds view and its views.
 */
@NonNull
public static FragmentChangePhoneBinding bind(@NonNull View view) {
// Declared before the block so its value survives a break and can name the failing view.
int id;
// Each null check breaks to the throw after this block; the return is reached only when all eight
// views exist.
missingId: {
        id = R.id.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar == null) {
            break missingId;
        }

        id = R.id.arigato_hint_tv;
        TextView arigatoHintTv = ViewBindings.findChildViewById(view, id);
        if (arigatoHintTv == null) {
            break missingId;
        }

        // The field type is TextView, so whatever sits at this id must be a TextView or a subclass
        // of it.
        id = R.id.back_btn;
        TextView backBtn = ViewBindings.findChildViewById(view, id);
        if (backBtn == null) {
            break missingId;
        }

        id = R.id.ccp;
        // A view from the com.hbb20 library. The lookup only needs the id to match and the view to
        // be of that type.
        CountryCodePicker ccp = ViewBindings.findChildViewById(view, id);
        if (ccp == null) {
            break missingId;
        }

        id = R.id.hint_tv;
        TextView hintTv = ViewBindings.findChildViewById(view, id);
        if (hintTv == null) {
            break missingId;
        }

        id = R.id.phone_et;
        // Typed as the project's VerifiableEditText, so the layout must declare that class under
        // this id.
        VerifiableEditText phoneEt = ViewBindings.findChildViewById(view, id);
        if (phoneEt == null) {
            break missingId;
        }

        id = R.id.receive_code_btn;
        Button receiveCodeBtn = ViewBindings.findChildViewById(view, id);
        if (receiveCodeBtn == null) {
            break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            break missingId;
        }

        // The cast requires a ConstraintLayout root. The three TextView arguments must stay in the
        // constructor's order, or the fields would point at the wrong views.
        return new FragmentChangePhoneBinding((ConstraintLayout) view, appBar, arigatoHintTv,
            backBtn, ccp, hintTv, phoneEt, receiveCodeBtn, toolbar);
    }
    // Only after a break. If the ccp view is missing, id is R.id.ccp and that resource name ends
    // up in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView arigatoHintTv;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final VerifiableEditText phoneEt;

  @NonNull
  public final Button receiveCodeBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private constructor. bind has already checked every argument for null.
   */
  private FragmentChangePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView arigatoHintTv, @NonNull TextView backBtn, @NonNull CountryCodePicker ccp,
      @NonNull TextView hintTv, @NonNull VerifiableEditText phoneEt,
      @NonNull Button receiveCodeBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arigatoHintTv = arigatoHintTv;
    this.backBtn = backBtn;
    this.ccp = ccp;
    this.hintTv = hintTv;
    this.phoneEt = phoneEt;
    this.receiveCodeBtn = receiveCodeBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
