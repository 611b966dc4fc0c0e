/*
 * Binds the fragment_callback layout to final public fields under a RelativeLayout root: an app
 * bar, a toolbar, name and phone input fields with their TextInputLayout wrappers, a send button,
 * a progress bar, a text view and a frame container. inflate builds the tree and passes it to
 * bind. bind looks up the ten children by id in a fixed order and either returns a complete
 * instance or throws, naming the first id it did not find.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melrelix.android.R;

public final class FragmentCallbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button bnSend;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextInputEditText nameValue;

  @NonNull
  public final TextInputEditText phoneValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextInputLayout tinName;

  @NonNull
  public final TextInputLayout tinPhone;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCallbackBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button bnSend, @NonNull FrameLayout mainContainer,
      @NonNull TextInputEditText nameValue, @NonNull TextInputEditText phoneValue,
      @NonNull ProgressBar progressBar, @NonNull TextView textView11,
      @NonNull TextInputLayout tinName, @NonNull TextInputLayout tinPhone,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnSend = bnSend;
    this.mainContainer = mainContainer;
    this.nameValue = nameValue;
    this.phoneValue = phoneValue;
    this.progressBar = progressBar;
    this.textView11 = textView11;
    this.tinName = tinName;
    this.tinPhone = tinPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own RelativeLayout that
    // bind expects. Attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.fragment_callback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups follow this order. If both app_bar and toolbar were missing, only app_bar would
      // appear in the error, because the first failure ends the block.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bnSend;
      Button bnSend = ViewBindings.findChildViewById(rootView, id);
      if (bnSend == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.name_value;
      // The lookup is generic, so a view found with this id but of another type fails with
      // ClassCastException at this assignment, not with the missing-view error.
      TextInputEditText nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextInputEditText phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tin_name;
      TextInputLayout tinName = ViewBindings.findChildViewById(rootView, id);
      if (tinName == null) {
        break missingId;
      }

      id = R.id.tin_phone;
      TextInputLayout tinPhone = ViewBindings.findChildViewById(rootView, id);
      if (tinPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the root is cast explicitly, and it must be a RelativeLayout; each child was already
      // typed when it was assigned.
      return new FragmentCallbackBinding((RelativeLayout) rootView, appBar, bnSend, mainContainer,
          nameValue, phoneValue, progressBar, textView11, tinName, tinPhone, toolbar);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
