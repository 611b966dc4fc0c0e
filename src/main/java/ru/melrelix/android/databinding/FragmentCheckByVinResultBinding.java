/*
 * Binds the fragment_check_by_vin_result layout: an included car item, a placeholder text, a title
 * and a RecyclerView. The inflate overloads build the tree and pass its root to bind. bind checks
 * the four ids in order, throws for the first one missing, and otherwise calls the private
 * constructor. The included car view is exposed as an ItemCarBinding rather than as a plain View.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentCheckByVinResultBinding implements ViewBinding {
/**
 * Binds view and its views.
 */
@NonNull
public static FragmentCheckByVinResultBinding bind(@NonNull View view) {
// Keeps the id being looked up, so the throw can name it after a break.
int id;
// A null lookup breaks to the throw; the return is reached only after all four lookups succeed.
missingId: {
        id = R.id.item_car_view;
        View itemCarView = ViewBindings.findChildViewById(view, id);
        if (itemCarView == null) {
            break missingId;
        }
        // Wraps the included view in its own binding. The itemCarView field holds this object, and
        // callers reach the car item's children through it.
        ItemCarBinding binding_itemCarView = ItemCarBinding.bind(itemCarView);

        id = R.id.no_campaigns_placeholder_tv;
        TextView noCampaignsPlaceholderTv = ViewBindings.findChildViewById(view, id);
        if (noCampaignsPlaceholderTv == null) {
            break missingId;
        }

        // Uses the core module's R class for this id, so the layout must reference that same id.
        id = ru.melrelix.android.core.R.id.title_tv;
        TextView titleTv = ViewBindings.findChildViewById(view, id);
        if (titleTv == null) {
            break missingId;
        }

        id = R.id.uncompleted_campaigns_rv;
        RecyclerView uncompletedCampaignsRv = ViewBindings.findChildViewById(view, id);
        if (uncompletedCampaignsRv == null) {
            break missingId;
        }

        // The cast needs a ConstraintLayout root. Arguments follow the constructor's order.
        return new FragmentCheckByVinResultBinding((ConstraintLayout) view, binding_itemCarView,
            noCampaignsPlaceholderTv, titleTv, uncompletedCampaignsRv);
    }
    // Reached only via break. For example, a missing RecyclerView leaves id at
    // R.id.uncompleted_campaigns_rv.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCarBinding itemCarView;

  @NonNull
  public final TextView noCampaignsPlaceholderTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView uncompletedCampaignsRv;

  private FragmentCheckByVinResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCarBinding itemCarView, @NonNull TextView noCampaignsPlaceholderTv,
      @NonNull TextView titleTv, @NonNull RecyclerView uncompletedCampaignsRv) {
    this.rootView = rootView;
    this.itemCarView = itemCarView;
    this.noCampaignsPlaceholderTv = noCampaignsPlaceholderTv;
    this.titleTv = titleTv;
    this.uncompletedCampaignsRv = uncompletedCampaignsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckByVinResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckByVinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached to get the layout root and attaches it to parent only if asked, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_by_vin_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
