/*
 * Binds the campaigns list and its title and description labels from the all-campaigns layout.
 * bind looks up the three ids in order, takes the label ids from other modules' R classes, and
 * throws on the first one not found. inflate only creates the tree and hands it to bind.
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

public final class FragmentAllCampaignsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView campaignsRv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView titleTv;

  private FragmentAllCampaignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView campaignsRv, @NonNull TextView descriptionTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.campaignsRv = campaignsRv;
    this.descriptionTv = descriptionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the view is added only after
    // inflation, never by the inflater itself.
    View root = inflater.inflate(R.layout.fragment_all_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCampaignsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.campaigns_rv;
      // Checked first, so a layout missing both the list and a label reports campaigns_rv.
      RecyclerView campaignsRv = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRv == null) {
        break missingId;
      }

      // This id constant comes from the service_book module's R class, and title_tv below comes
      // from the core module's; the labels in this layout must carry those same ids, or the lookup
      // returns null.
      id = ru.melrelix.android.service_book.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentAllCampaignsBinding((ConstraintLayout) rootView, campaignsRv,
          descriptionTv, titleTv);
    }
    // If only title_tv is absent, id holds the core module's title_tv value, and the message shows
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
