/*
 * Binds the item_points_action layout and its four child views: an arrow ImageView, a CardView
 * button, and two TextViews for date and value. bind runs the lookups in the order arrow_iv,
 * point_action_btn, points_date, points_value. The first lookup that comes back null stops the
 * sequence and is named in the thrown NullPointerException. inflate funnels into the same bind, so
 * every entry point shares one check.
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

public final class ItemPointsActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final CardView pointActionBtn;

  @NonNull
  public final TextView pointsDate;

  @NonNull
  public final TextView pointsValue;

  private ItemPointsActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull CardView pointActionBtn, @NonNull TextView pointsDate,
      @NonNull TextView pointsValue) {
    // The fields are final and set once here, and the private constructor means instances come
    // only from bind.
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.pointActionBtn = pointActionBtn;
    this.pointsDate = pointsDate;
    this.pointsValue = pointsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the new root that bind
    // needs; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_points_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsActionBinding bind(@NonNull View rootView) {
    int id;
    // With all four views present the block returns and the throw is skipped; for example, if only
    // points_value is absent, the first three lookups succeed and the message names points_value.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.point_action_btn;
      CardView pointActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (pointActionBtn == null) {
        break missingId;
      }

      id = R.id.points_date;
      TextView pointsDate = ViewBindings.findChildViewById(rootView, id);
      if (pointsDate == null) {
        break missingId;
      }

      id = R.id.points_value;
      TextView pointsValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }

      return new ItemPointsActionBinding((ConstraintLayout) rootView, arrowIv, pointActionBtn,
          pointsDate, pointsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
