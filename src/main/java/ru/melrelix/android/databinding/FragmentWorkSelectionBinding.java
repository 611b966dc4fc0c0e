/*
 * Binds the fragment_work_selection layout to typed fields: a ConstraintLayout root with two
 * buttons, three cards, a comment EditText, a nested step ConstraintLayout with its text, a switch
 * with its label, a title and the app's SpinnerEditText. The two inflate methods inflate the
 * layout detached, optionally add it to a parent, and pass the root to bind. bind resolves all
 * twelve children by id in a fixed order. It calls the private constructor only when each is
 * non-null, and otherwise throws with the first missing id's resource name.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;

public final class FragmentWorkSelectionBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatButton btnContinue;

	@NonNull
	public final AppCompatButton btnSave;

	@NonNull
	public final CardView cardViewComment;

	@NonNull
	public final CardView cardViewTireFitting;

	@NonNull
	public final CardView cardViewWorkType;

	@NonNull
	public final EditText commentEdit;

	/**
	 * Found by id under the root, so this is a different ConstraintLayout from the one getRoot
	 * returns.
	 */
	@NonNull
	public final ConstraintLayout stepLayout;

	@NonNull
	public final TextView stepTv;

	/**
	 * Typed as AppCompat SwitchCompat; the layout's tire_fitting_switch must be that class or a
	 * subclass, or the assignment in bind throws ClassCastException.
	 */
	@NonNull
	public final SwitchCompat tireFittingSwitch;

	@NonNull
	public final TextView tireFittingTv;

	@NonNull
	public final TextView title;

	/**
	 * Typed as the app's SpinnerEditText, so the layout must declare that class for
	 * work_type_edit. A plain EditText there would fail with ClassCastException in bind.
	 */
	@NonNull
	public final SpinnerEditText workTypeEdit;

	/**
	 * The constructor is private so that only bind creates instances, after confirming all twelve
	 * views exist.
	 */
	private FragmentWorkSelectionBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnSave,
			@NonNull CardView cardViewComment, @NonNull CardView cardViewTireFitting,
			@NonNull CardView cardViewWorkType, @NonNull EditText commentEdit,
			@NonNull ConstraintLayout stepLayout, @NonNull TextView stepTv,
			@NonNull SwitchCompat tireFittingSwitch, @NonNull TextView tireFittingTv,
			@NonNull TextView title, @NonNull SpinnerEditText workTypeEdit) {
		this.rootView = rootView;
		this.btnContinue = btnContinue;
		this.btnSave = btnSave;
		this.cardViewComment = cardViewComment;
		this.cardViewTireFitting = cardViewTireFitting;
		this.cardViewWorkType = cardViewWorkType;
		this.commentEdit = commentEdit;
		this.stepLayout = stepLayout;
		this.stepTv = stepTv;
		this.tireFittingSwitch = tireFittingSwitch;
		this.tireFittingTv = tireFittingTv;
		this.title = title;
		this.workTypeEdit = workTypeEdit;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWorkSelectionBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent means the root's layout params from XML are not applied, and the caller must
		// attach the returned root.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWorkSelectionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false, so the inflater returns the layout root. That is the view
		// bind must search and cast, not parent.
		View root = inflater.inflate(R.layout.fragment_work_selection, parent, false);
		// When attachToParent is true, parent must be non-null, since addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWorkSelectionBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id for the error below.
		int id;
		// Twelve lookups run in this order. For example, if comment_edit is missing, the five
		// views before it have been found and are dropped, and the exception names comment_edit.
		missingId: {
			id = R.id.btn_continue;
			AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
			if (btnContinue == null) {
				break missingId;
			}

			id = R.id.btn_save;
			AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
			if (btnSave == null) {
				break missingId;
			}

			id = R.id.card_view_comment;
			CardView cardViewComment = ViewBindings.findChildViewById(rootView, id);
			if (cardViewComment == null) {
				break missingId;
			}

			id = R.id.card_view_tire_fitting;
			CardView cardViewTireFitting = ViewBindings.findChildViewById(rootView, id);
			if (cardViewTireFitting == null) {
				break missingId;
			}

			id = R.id.card_view_work_type;
			CardView cardViewWorkType = ViewBindings.findChildViewById(rootView, id);
			if (cardViewWorkType == null) {
				break missingId;
			}

			id = R.id.comment_edit;
			EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
			if (commentEdit == null) {
				break missingId;
			}

			id = R.id.step_layout;
			ConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
			if (stepLayout == null) {
				break missingId;
			}

			id = R.id.step_tv;
			TextView stepTv = ViewBindings.findChildViewById(rootView, id);
			if (stepTv == null) {
				break missingId;
			}

			id = R.id.tire_fitting_switch;
			SwitchCompat tireFittingSwitch = ViewBindings.findChildViewById(rootView, id);
			if (tireFittingSwitch == null) {
				break missingId;
			}

			id = R.id.tire_fitting_tv;
			TextView tireFittingTv = ViewBindings.findChildViewById(rootView, id);
			if (tireFittingTv == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			id = R.id.work_type_edit;
			SpinnerEditText workTypeEdit = ViewBindings.findChildViewById(rootView, id);
			if (workTypeEdit == null) {
				break missingId;
			}

			// Reached only after every lookup succeeded. The cast still throws ClassCastException
			// if rootView is not a ConstraintLayout.
			return new FragmentWorkSelectionBinding((ConstraintLayout) rootView, btnContinue,
					btnSave, cardViewComment, cardViewTireFitting, cardViewWorkType, commentEdit,
					stepLayout, stepTv, tireFittingSwitch, tireFittingTv, title, workTypeEdit);
		}
		// Converts the int id saved before the failed lookup into a resource name for the
		// exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
