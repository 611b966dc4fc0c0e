/*
 * Binds the fragment_result layout, whose root is a LinearLayout, to a back button, an image, an
 * appcompat Toolbar and a status TextView. The inflate overloads inflate the layout detached,
 * attach it to the parent only on request, and return bind on the inflated root. bind looks up the
 * four children in a fixed order and throws a NullPointerException naming the first one missing,
 * so a returned binding always has every field set.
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

public final class FragmentResultBinding implements ViewBinding {
  /**
   * Unlike the sibling bindings, the root here is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnBack;

  @NonNull
  public final ImageView imageView6;

  /**
   * The androidx.appcompat Toolbar, not the platform one, so the view under this id must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txStatus;

  private FragmentResultBinding(@NonNull LinearLayout rootView, @NonNull Button bnBack,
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
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself. Attachment, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break carries out the id of the missing
    // view.
    missingId: {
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

      id = R.id.txStatus;
      TextView txStatus = ViewBindings.findChildViewById(rootView, id);
      if (txStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException at this point.
      return new FragmentResultBinding((LinearLayout) rootView, bnBack, imageView6, toolbar,
          txStatus);
    }
    // Reports the missing view by its resource name, such as ru.melrelix.android:id/txStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
