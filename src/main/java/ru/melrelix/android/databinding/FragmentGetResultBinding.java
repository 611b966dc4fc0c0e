/*
 * Binds R.layout.fragment_get_result, rooted at a LinearLayout, to seven typed child views, among
 * them a Toolbar, the rvNews RecyclerView and the vinValue TextView. inflate builds the layout and
 * passes its root to bind, which finds each view by id in a set order; a complete set yields an
 * instance whose final fields all reference live views, and the first missing id aborts with a
 * NullPointerException naming it.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentGetResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bnAgain;

  @NonNull
  public final Button bnDealerMap;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vinValue;

  /**
   * Private, so instances come only from bind; bnAgain, textView5, textView6 and vinValue all
   * share the TextView type, so their order in bind's call is all that keeps them apart.
   */
  private FragmentGetResultBinding(@NonNull LinearLayout rootView, @NonNull TextView bnAgain,
      @NonNull Button bnDealerMap, @NonNull RecyclerView rvNews, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull Toolbar toolbar, @NonNull TextView vinValue) {
    this.rootView = rootView;
    this.bnAgain = bnAgain;
    this.bnDealerMap = bnDealerMap;
    this.rvNews = rvNews;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.vinValue = vinValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root itself; the parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_get_result, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // bnAgain is bound as a TextView, not a Button, so the layout may use any TextView subclass
      // for it.
      id = R.id.bnAgain;
      TextView bnAgain = ViewBindings.findChildViewById(rootView, id);
      if (bnAgain == null) {
        break missingId;
      }

      id = R.id.bnDealerMap;
      Button bnDealerMap = ViewBindings.findChildViewById(rootView, id);
      if (bnDealerMap == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Field names are camel-case forms of the ids: vin_value becomes vinValue, while ids already
      // in camel case such as bnDealerMap keep their spelling.
      id = R.id.vin_value;
      TextView vinValue = ViewBindings.findChildViewById(rootView, id);
      if (vinValue == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast requires the root to be a LinearLayout.
      return new FragmentGetResultBinding((LinearLayout) rootView, bnAgain, bnDealerMap, rvNews,
          textView5, textView6, toolbar, vinValue);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
