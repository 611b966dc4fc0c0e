/*
 * Gives typed access to the six views of the service-history list layout. inflate builds the tree
 * and passes its root to bind. bind finds each id in turn and throws with the first missing id's
 * name. Otherwise it builds the binding through the private constructor. Five ids come from the
 * app's R class and one comes from the core package's R class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * A view binding for the "fragment_service_history_list.xml" layout.
 */
public final class FragmentServiceHistoryListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the given view to ConstraintLayout only after all
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carTitleTv;

  @NonNull
  public final TextView carVinTv;

  /**
   * Typed as ImageView, so the view under helpBtn may be an ImageView or any subclass, such as
   * ImageButton; other classes throw ClassCastException in bind.
   */
  @NonNull
  public final ImageView helpBtn;

  /**
   * Bound alongside serviceHistoryRv. Nothing here decides which of the two is visible; that is
   * left to callers.
   */
  @NonNull
  public final TextView noServiceHistoryPlaceholder;

  @NonNull
  public final RecyclerView serviceHistoryRv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentServiceHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carTitleTv, @NonNull TextView carVinTv, @NonNull ImageView helpBtn,
      @NonNull TextView noServiceHistoryPlaceholder, @NonNull RecyclerView serviceHistoryRv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.carTitleTv = carTitleTv;
    this.carVinTv = carVinTv;
    this.helpBtn = helpBtn;
    this.noServiceHistoryPlaceholder = noServiceHistoryPlaceholder;
    this.serviceHistoryRv = serviceHistoryRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent shapes the root's layout params. Keeping attachToRoot false makes inflate
    // return the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_service_history_list, parent, false);
    // A null parent is acceptable only while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view; the block otherwise ends in its
    // return.
    missingId: {
      id = R.id.car_title_tv;
      TextView carTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (carTitleTv == null) {
        break missingId;
      }

      id = R.id.car_vin_tv;
      TextView carVinTv = ViewBindings.findChildViewById(rootView, id);
      if (carVinTv == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      ImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.no_service_history_placeholder;
      TextView noServiceHistoryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noServiceHistoryPlaceholder == null) {
        break missingId;
      }

      id = R.id.service_history_rv;
      RecyclerView serviceHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceHistoryRv == null) {
        break missingId;
      }

      // Resolved through ru.melrelix.android.core.R, not the app's own R, so this id is declared
      // in that package's resources. Renaming it there changes this lookup.
      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentServiceHistoryListBinding((ConstraintLayout) rootView, carTitleTv,
          carVinTv, helpBtn, noServiceHistoryPlaceholder, serviceHistoryRv, titleTv);
    }
    // Converts the failing numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
