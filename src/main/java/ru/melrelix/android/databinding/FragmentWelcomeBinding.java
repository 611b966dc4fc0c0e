/*
 * Gives typed access to the fragment_welcome layout: a ConstraintLayout root with an app bar, a
 * toolbar, three descriptive text views, a button and a skip text view. inflate inflates the
 * layout detached and optionally adds it to a parent, then delegates to bind. bind searches for
 * each of the seven children in a fixed order. It returns a filled holder only if every one
 * exists; otherwise it throws with the first missing resource name.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrelix.android.R;

public final class FragmentWelcomeBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Typed as the Material AppBarLayout, so the layout's appBarLayout3 view must be that class or
	 * a subclass, or the lookup's assignment throws ClassCastException.
	 */
	@NonNull
	public final AppBarLayout appBarLayout3;

	@NonNull
	public final TextView descriptionTv;

	@NonNull
	public final TextView headerTv;

	@NonNull
	public final Button receiveBonusBtn;

	/**
	 * The field is declared as TextView, not Button, so the layout may use any TextView subclass
	 * for skip_btn. Only TextView API is reachable through this field.
	 */
	@NonNull
	public final TextView skipBtn;

	@NonNull
	public final TextView smallDescriptionTv;

	@NonNull
	public final Toolbar toolbar;

	/**
	 * Every argument has passed bind's null checks before this runs.
	 */
	private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppBarLayout appBarLayout3, @NonNull TextView descriptionTv,
			@NonNull TextView headerTv, @NonNull Button receiveBonusBtn, @NonNull TextView skipBtn,
			@NonNull TextView smallDescriptionTv, @NonNull Toolbar toolbar) {
		this.rootView = rootView;
		this.appBarLayout3 = appBarLayout3;
		this.descriptionTv = descriptionTv;
		this.headerTv = headerTv;
		this.receiveBonusBtn = receiveBonusBtn;
		this.skipBtn = skipBtn;
		this.smallDescriptionTv = smallDescriptionTv;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
		// Yields a detached root whose XML layout params are not applied, since there is no parent
		// to build them from.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so that the return value is the layout root. With true, inflate
		// would return parent, and bind would search the wrong tree.
		View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
		// This path dereferences parent, so it must not be null when attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWelcomeBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id for the error below.
		int id;
		// There are seven lookups. For example, if header_tv and toolbar are both missing, the
		// search stops at header_tv, and toolbar is never checked or reported.
		missingId: {
			id = R.id.appBarLayout3;
			AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout3 == null) {
				break missingId;
			}

			id = R.id.description_tv;
			TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
			if (descriptionTv == null) {
				break missingId;
			}

			id = R.id.header_tv;
			TextView headerTv = ViewBindings.findChildViewById(rootView, id);
			if (headerTv == null) {
				break missingId;
			}

			id = R.id.receive_bonus_btn;
			Button receiveBonusBtn = ViewBindings.findChildViewById(rootView, id);
			if (receiveBonusBtn == null) {
				break missingId;
			}

			id = R.id.skip_btn;
			TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
			if (skipBtn == null) {
				break missingId;
			}

			id = R.id.small_description_tv;
			TextView smallDescriptionTv = ViewBindings.findChildViewById(rootView, id);
			if (smallDescriptionTv == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			// The cast fails with ClassCastException if the inflated root is not a
			// ConstraintLayout.
			return new FragmentWelcomeBinding((ConstraintLayout) rootView, appBarLayout3,
					descriptionTv, headerTv, receiveBonusBtn, skipBtn, smallDescriptionTv, toolbar);
		}
		// The message carries the full resource name of the first missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
