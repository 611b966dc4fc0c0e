/*
 * Binds the item_add_photo layout, whose FrameLayout root is the only view held, since no child
 * views are looked up. inflate inflates the layout detached, optionally attaches it to a parent,
 * and hands the root to bind, which null-checks and casts it.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melrelix.android.R;

public final class ItemAddPhotoBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	private ItemAddPhotoBinding(@NonNull FrameLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_add_photo, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemAddPhotoBinding bind(@NonNull View rootView) {
		// With no child lookups, this check is the only guard. A null rootView throws
		// NullPointerException with the message rootView instead of building a holder around null.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The cast throws ClassCastException if the root is not a FrameLayout.
		return new ItemAddPhotoBinding((FrameLayout) rootView);
	}
}
