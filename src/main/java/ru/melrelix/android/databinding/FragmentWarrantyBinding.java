/*
 * Binds the fragment_warranty layout, a ConstraintLayout root holding a card, two text views, a
 * button and an image, to typed final fields. Both inflate overloads funnel into bind, which can
 * also be called on a root inflated elsewhere. bind resolves the five children in a fixed order
 * and constructs the holder only when all are present. Any absent child stops the search and
 * raises a NullPointerException naming that child's resource.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentWarrantyBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final CardView imageCardView;

	@NonNull
	public final TextView infoTv;

	@NonNull
	public final AppCompatButton learnMoreBtn;

	@NonNull
	public final TextView titleTv;

	@NonNull
	public final ImageView warrantyIv;

	/**
	 * The constructor is private, so instances come only from bind, which has already rejected
	 * every null argument.
	 */
	private FragmentWarrantyBinding(@NonNull ConstraintLayout rootView,
			@NonNull CardView imageCardView, @NonNull TextView infoTv,
			@NonNull AppCompatButton learnMoreBtn, @NonNull TextView titleTv,
			@NonNull ImageView warrantyIv) {
		this.rootView = rootView;
		this.imageCardView = imageCardView;
		this.infoTv = infoTv;
		this.learnMoreBtn = learnMoreBtn;
		this.titleTv = titleTv;
		this.warrantyIv = warrantyIv;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWarrantyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is never attached during inflation, so the returned view is the layout root
		// that bind needs, not parent. parent only supplies LayoutParams.
		View root = inflater.inflate(R.layout.fragment_warranty, parent, false);
		// Attaching afterwards requires a non-null parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWarrantyBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id for the error below.
		int id;
		// Order decides the error text. If info_tv and warranty_iv are both missing, only info_tv
		// is named, because the search stops at the first null.
		missingId: {
			id = R.id.image_card_view;
			CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
			if (imageCardView == null) {
				break missingId;
			}

			id = R.id.info_tv;
			TextView infoTv = ViewBindings.findChildViewById(rootView, id);
			if (infoTv == null) {
				break missingId;
			}

			id = R.id.learn_more_btn;
			AppCompatButton learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
			if (learnMoreBtn == null) {
				break missingId;
			}

			id = R.id.title_tv;
			TextView titleTv = ViewBindings.findChildViewById(rootView, id);
			if (titleTv == null) {
				break missingId;
			}

			id = R.id.warranty_iv;
			ImageView warrantyIv = ViewBindings.findChildViewById(rootView, id);
			if (warrantyIv == null) {
				break missingId;
			}

			// The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
			// every child was found.
			return new FragmentWarrantyBinding((ConstraintLayout) rootView, imageCardView, infoTv,
					learnMoreBtn, titleTv, warrantyIv);
		}
		// The numeric id is turned into its resource name so the exception message identifies the
		// view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
