/*
 * Binds the item_city_search layout, a LinearLayout root with a check icon and two text views, to
 * typed fields. inflate passes the freshly inflated root to bind, which resolves each child by id
 * in a fixed order and throws on the first one missing. bind alone works on a root inflated
 * elsewhere.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemCitySearchBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivCheck;

  @NonNull public final TextView tvCityName;

  @NonNull public final TextView tvHeader;

  private ItemCitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvCityName, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCityName = tvCityName;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the item root rather than
    // the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Views are checked in order ivCheck, tvCityName, tvHeader; only the first one missing is
    // reported.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemCitySearchBinding((LinearLayout) rootView, ivCheck, tvCityName, tvHeader);
    }
    // id holds the last lookup's id. For example, if tvHeader is missing after the first two
    // lookups succeed, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
