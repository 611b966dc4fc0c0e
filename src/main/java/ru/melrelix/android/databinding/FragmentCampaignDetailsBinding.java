/*
 * Binds the fragment_campaign_details layout, under a ConstraintLayout root, to a service record
 * button and three text views: campaign number, description and title. inflate creates the tree
 * without attaching, attaches it if asked, and then calls bind. bind looks up each child by id,
 * stops at the first one missing, and reports its resource name in a NullPointerException.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentCampaignDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnServiceRecord;

  @NonNull
  public final TextView campaignNumber;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView titleTv;

  private FragmentCampaignDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnServiceRecord, @NonNull TextView campaignNumber,
      @NonNull TextView descriptionTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnServiceRecord = btnServiceRecord;
    this.campaignNumber = campaignNumber;
    this.descriptionTv = descriptionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the ConstraintLayout root
    // that bind casts.
    View root = inflater.inflate(R.layout.fragment_campaign_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.btn_service_record;
      AppCompatButton btnServiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceRecord == null) {
        break missingId;
      }

      id = R.id.campaignNumber;
      TextView campaignNumber = ViewBindings.findChildViewById(rootView, id);
      if (campaignNumber == null) {
        break missingId;
      }

      // This id is taken from the service_book module's R class, and the title id from the core
      // module's, while the other two come from the app's R. The layout must give these views the
      // ids defined in those classes.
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

      // Only reached with all four children found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentCampaignDetailsBinding((ConstraintLayout) rootView, btnServiceRecord,
          campaignNumber, descriptionTv, titleTv);
    }
    // getResourceName resolves ids from any of the three R classes, so the message names whichever
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
