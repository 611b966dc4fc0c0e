/*
 * Holds typed references to the views of the fragment_vin layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up every required child by
 * id in a fixed order. It calls the private constructor only when all fourteen are found, and
 * otherwise throws, naming the first absent id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melrelix.android.R;
import ru.melrelix.android.widget.mask.MaskEditText;

public final class FragmentVinBinding implements ViewBinding {
	/**
	 * The root is private and handed out only through getRoot, which narrows the ViewBinding
	 * return type to LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final MaterialButton bnCheck;

	@NonNull
	public final TextInputEditText emailValue;

	@NonNull
	public final TextInputEditText nameValue;

	/**
	 * The field is typed as the app's MaskEditText. If phone_number in the layout is another
	 * class, the assignment from the generic findChildViewById fails with a ClassCastException.
	 */
	@NonNull
	public final MaskEditText phoneNumber;

	@NonNull
	public final ProgressBar prog;

	@NonNull
	public final TextInputEditText surnameValue;

	@NonNull
	public final TextInputLayout tinCheck;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final TextInputLayout userEmail;

	@NonNull
	public final TextInputLayout userName;

	@NonNull
	public final TextInputLayout userPhone;

	@NonNull
	public final TextInputLayout userSurname;

	@NonNull
	public final TextView vinInfo;

	@NonNull
	public final TextInputEditText vinValue;

	private FragmentVinBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bnCheck,
			@NonNull TextInputEditText emailValue, @NonNull TextInputEditText nameValue,
			@NonNull MaskEditText phoneNumber, @NonNull ProgressBar prog,
			@NonNull TextInputEditText surnameValue, @NonNull TextInputLayout tinCheck,
			@NonNull Toolbar toolbar, @NonNull TextInputLayout userEmail,
			@NonNull TextInputLayout userName, @NonNull TextInputLayout userPhone,
			@NonNull TextInputLayout userSurname, @NonNull TextView vinInfo,
			@NonNull TextInputEditText vinValue) {
		this.rootView = rootView;
		this.bnCheck = bnCheck;
		this.emailValue = emailValue;
		this.nameValue = nameValue;
		this.phoneNumber = phoneNumber;
		this.prog = prog;
		this.surnameValue = surnameValue;
		this.tinCheck = tinCheck;
		this.toolbar = toolbar;
		this.userEmail = userEmail;
		this.userName = userName;
		this.userPhone = userPhone;
		this.userSurname = userSurname;
		this.vinInfo = vinInfo;
		this.vinValue = vinValue;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * No parent is passed, so the root's layout_* attributes have no container to turn them into
	 * LayoutParams, and the caller must attach the root itself.
	 */
	@NonNull
	public static FragmentVinBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentVinBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here, so inflate returns the layout's own root rather than
		// parent. That keeps bind's argument correct; parent, if given, only supplies
		// LayoutParams.
		View root = inflater.inflate(R.layout.fragment_vin, parent, false);
		// When attachToParent is true, parent must be non-null, because addView is then called on
		// it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentVinBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id for the error below.
		int id;
		// Each step stores its id before the lookup, so after a break id still names the view that
		// was missing. Because checks run in this order, if both bnCheck and vinValue are absent
		// the error reports bnCheck.
		missingId: {
			id = R.id.bnCheck;
			MaterialButton bnCheck = ViewBindings.findChildViewById(rootView, id);
			if (bnCheck == null) {
				break missingId;
			}

			id = R.id.email_value;
			TextInputEditText emailValue = ViewBindings.findChildViewById(rootView, id);
			if (emailValue == null) {
				break missingId;
			}

			id = R.id.name_value;
			TextInputEditText nameValue = ViewBindings.findChildViewById(rootView, id);
			if (nameValue == null) {
				break missingId;
			}

			id = R.id.phone_number;
			MaskEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
			if (phoneNumber == null) {
				break missingId;
			}

			id = R.id.prog;
			ProgressBar prog = ViewBindings.findChildViewById(rootView, id);
			if (prog == null) {
				break missingId;
			}

			id = R.id.surname_value;
			TextInputEditText surnameValue = ViewBindings.findChildViewById(rootView, id);
			if (surnameValue == null) {
				break missingId;
			}

			id = R.id.tin_check;
			TextInputLayout tinCheck = ViewBindings.findChildViewById(rootView, id);
			if (tinCheck == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.user_email;
			TextInputLayout userEmail = ViewBindings.findChildViewById(rootView, id);
			if (userEmail == null) {
				break missingId;
			}

			id = R.id.user_name;
			TextInputLayout userName = ViewBindings.findChildViewById(rootView, id);
			if (userName == null) {
				break missingId;
			}

			id = R.id.user_phone;
			TextInputLayout userPhone = ViewBindings.findChildViewById(rootView, id);
			if (userPhone == null) {
				break missingId;
			}

			id = R.id.user_surname;
			TextInputLayout userSurname = ViewBindings.findChildViewById(rootView, id);
			if (userSurname == null) {
				break missingId;
			}

			id = R.id.vin_info;
			TextView vinInfo = ViewBindings.findChildViewById(rootView, id);
			if (vinInfo == null) {
				break missingId;
			}

			id = R.id.vin_value;
			TextInputEditText vinValue = ViewBindings.findChildViewById(rootView, id);
			if (vinValue == null) {
				break missingId;
			}

			// This is reached only when all fourteen lookups succeeded. The cast still throws
			// ClassCastException if rootView is not a LinearLayout.
			return new FragmentVinBinding((LinearLayout) rootView, bnCheck, emailValue, nameValue,
					phoneNumber, prog, surnameValue, tinCheck, toolbar, userEmail, userName,
					userPhone, userSurname, vinInfo, vinValue);
		}
		// getResourceName turns the int id into its package:type/entry form, so for a missing
		// R.id.prog the message ends in id/prog instead of a bare number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
