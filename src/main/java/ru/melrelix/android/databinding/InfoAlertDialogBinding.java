/*
 * Binds the info_alert_dialog layout, a ConstraintLayout root holding a divider-like plain view
 * and three text views, to typed fields. Both inflate methods end in bind. bind looks up the four
 * children in a fixed order and builds the holder only when all exist; otherwise it throws with
 * the resource name of the first one missing.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class InfoAlertDialogBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Typed as plain View, so any view class satisfies it, and only base View API is available
	 * through it.
	 */
	@NonNull
	public final View horizontal;

	@NonNull
	public final TextView messageTv;

	/**
	 * Declared as TextView, so the layout may use any TextView subclass for ok_btn.
	 */
	@NonNull
	public final TextView okBtn;

	@NonNull
	public final TextView titleTv;

	private InfoAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View horizontal,
			@NonNull TextView messageTv, @NonNull TextView okBtn, @NonNull TextView titleTv) {
		this.rootView = rootView;
		this.horizontal = horizontal;
		this.messageTv = messageTv;
		this.okBtn = okBtn;
		this.titleTv = titleTv;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static InfoAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static InfoAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is never attached during inflation, so bind always receives the layout root
		// rather than parent.
		View root = inflater.inflate(R.layout.info_alert_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static InfoAlertDialogBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id for the error below.
		int id;
		// The first null in the order horizontal, message_tv, ok_btn, title_tv decides which id
		// the exception reports.
		missingId: {
			id = R.id.horizontal;
			View horizontal = ViewBindings.findChildViewById(rootView, id);
			if (horizontal == null) {
				break missingId;
			}

			id = R.id.message_tv;
			TextView messageTv = ViewBindings.findChildViewById(rootView, id);
			if (messageTv == null) {
				break missingId;
			}

			id = R.id.ok_btn;
			TextView okBtn = ViewBindings.findChildViewById(rootView, id);
			if (okBtn == null) {
				break missingId;
			}

			id = R.id.title_tv;
			TextView titleTv = ViewBindings.findChildViewById(rootView, id);
			if (titleTv == null) {
				break missingId;
			}

			// The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
			// thrown after all lookups pass.
			return new InfoAlertDialogBinding((ConstraintLayout) rootView, horizontal, messageTv,
					okBtn, titleTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
