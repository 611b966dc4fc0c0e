/*
 * Binds the fragment_callback_result layout, under a LinearLayout root, to four required children:
 * a back button, an image, a toolbar and a status text. Callers get an instance through inflate,
 * which creates the tree, or through bind on an existing tree. bind never returns a partial
 * binding; it throws a NullPointerException naming the first absent id instead.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentCallbackResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnBack;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txStatus;

  private FragmentCallbackResultBinding(@NonNull LinearLayout rootView, @NonNull Button bnBack,
      @NonNull ImageView imageView6, @NonNull Toolbar toolbar, @NonNull TextView txStatus) {
    this.rootView = rootView;
    this.bnBack = bnBack;
    this.imageView6 = imageView6;
    this.toolbar = toolbar;
    this.txStatus = txStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens afterwards, so bind receives
    // the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_callback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallbackResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Children are checked in this order, so a layout lacking both bnBack and tx_status reports
      // bnBack.
      id = R.id.bnBack;
      Button bnBack = ViewBindings.findChildViewById(rootView, id);
      if (bnBack == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tx_status;
      TextView txStatus = ViewBindings.findChildViewById(rootView, id);
      if (txStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentCallbackResultBinding((LinearLayout) rootView, bnBack, imageView6, toolbar,
          txStatus);
    }
    // Uses the id left by the failed lookup to build a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
