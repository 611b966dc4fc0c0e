/*
 * Maps the item_campaign layout onto a holder exposing a preview image and four text views (date,
 * description, title and code) under a ConstraintLayout root. Creation always goes through bind,
 * either directly on an existing root or after inflate builds one. bind checks every child in a
 * fixed order before the private constructor stores them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCampaignPreview;

  @NonNull
  public final TextView tvCampaignDate;

  @NonNull
  public final TextView tvCampaignDescription;

  @NonNull
  public final TextView tvCampaignTitle;

  @NonNull
  public final TextView tvCode;

  private ItemCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCampaignPreview, @NonNull TextView tvCampaignDate,
      @NonNull TextView tvCampaignDescription, @NonNull TextView tvCampaignTitle,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.ivCampaignPreview = ivCampaignPreview;
    this.tvCampaignDate = tvCampaignDate;
    this.tvCampaignDescription = tvCampaignDescription;
    this.tvCampaignTitle = tvCampaignTitle;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the layout file are not
    // resolved against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if tvCampaignDescription and tvCode were both absent, id would be set to the
    // preview, date and description ids in turn, the third check would break out, and the
    // exception would name tvCampaignDescription; tvCode is never looked up.
    missingId: {
      id = R.id.ivCampaignPreview;
      ImageView ivCampaignPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaignPreview == null) {
        break missingId;
      }

      id = R.id.tvCampaignDate;
      TextView tvCampaignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDate == null) {
        break missingId;
      }

      id = R.id.tvCampaignDescription;
      TextView tvCampaignDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDescription == null) {
        break missingId;
      }

      id = R.id.tvCampaignTitle;
      TextView tvCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignTitle == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ItemCampaignBinding((ConstraintLayout) rootView, ivCampaignPreview, tvCampaignDate,
          tvCampaignDescription, tvCampaignTitle, tvCode);
    }
    // Converts the numeric id back into its package-qualified resource name for the message; the
    // throw is reached only through a break, because a complete lookup returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
