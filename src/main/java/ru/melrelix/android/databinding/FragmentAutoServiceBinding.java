/*
 * Wraps the inflated fragment_auto_service view tree, a LinearLayout root, and exposes seventeen
 * required children as typed final fields. They cover a toolbar, city and dealer spinners with a
 * divider, name, email, phone, service date and service works inputs, a personal data checkbox, a
 * record button and a FrameLayout loading indicator. Each input appears both as its edit field
 * (the Et field) and as a TextInputLayout (the Til field). Control runs from an inflate overload
 * into bind, which resolves all seventeen views in a fixed order before calling the private
 * constructor. A missing view stops binding with a NullPointerException naming its ID.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melrelix.android.R;
import ru.melrelix.android.widget.mask.MaskEditText;

/**
 * Instances come only from bind, so every public field is non-null once an object exists.
 */
public final class FragmentAutoServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Spinner citySpinner;

    /**
     * Declared as a plain View, so any widget class placed under dealer_divider binds without a
     * cast failure.
     */
    @NonNull
    public final View dealerDivider;

    @NonNull
    public final Spinner dealerSpinner;

    @NonNull
    public final TextInputEditText emailEt;

    @NonNull
    public final TextInputLayout emailTil;

    /**
     * Typed as FrameLayout, so the view under loading_indicator must be a FrameLayout or a
     * subclass of it.
     */
    @NonNull
    public final FrameLayout loadingIndicator;

    @NonNull
    public final TextInputEditText nameEt;

    @NonNull
    public final TextInputLayout nameTil;

    @NonNull
    public final CheckBox personalDataCb;

    /**
     * Typed as the app's MaskEditText, so the view under phone_et must be that class or a
     * subclass, not a plain EditText.
     */
    @NonNull
    public final MaskEditText phoneEt;

    @NonNull
    public final TextInputLayout phoneTil;

    @NonNull
    public final Button recordBtn;

    @NonNull
    public final TextInputEditText serviceDateEt;

    @NonNull
    public final TextInputLayout serviceDateTil;

    @NonNull
    public final TextInputEditText serviceWorksEt;

    @NonNull
    public final TextInputLayout serviceWorksTil;

    /**
     * This is the AppCompat Toolbar, not the framework android.widget.Toolbar, and the layout must
     * declare that class under toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    private FragmentAutoServiceBinding(@NonNull LinearLayout rootView,
            @NonNull Spinner citySpinner, @NonNull View dealerDivider,
            @NonNull Spinner dealerSpinner, @NonNull TextInputEditText emailEt,
            @NonNull TextInputLayout emailTil, @NonNull FrameLayout loadingIndicator,
            @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameTil,
            @NonNull CheckBox personalDataCb, @NonNull MaskEditText phoneEt,
            @NonNull TextInputLayout phoneTil, @NonNull Button recordBtn,
            @NonNull TextInputEditText serviceDateEt, @NonNull TextInputLayout serviceDateTil,
            @NonNull TextInputEditText serviceWorksEt, @NonNull TextInputLayout serviceWorksTil,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.citySpinner = citySpinner;
        this.dealerDivider = dealerDivider;
        this.dealerSpinner = dealerSpinner;
        this.emailEt = emailEt;
        this.emailTil = emailTil;
        this.loadingIndicator = loadingIndicator;
        this.nameEt = nameEt;
        this.nameTil = nameTil;
        this.personalDataCb = personalDataCb;
        this.phoneEt = phoneEt;
        this.phoneTil = phoneTil;
        this.recordBtn = recordBtn;
        this.serviceDateEt = serviceDateEt;
        this.serviceDateTil = serviceDateTil;
        this.serviceWorksEt = serviceWorksEt;
        this.serviceWorksTil = serviceWorksTil;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAutoServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so the caller is responsible for
        // adding getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root the parent's LayoutParams while
        // keeping the inflated layout root as the return value. attachToParent set to true with a
        // null parent makes addView below throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_auto_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a binding failure leaves the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentAutoServiceBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups follow the alphabetical order of the IDs, the same order as the constructor
            // parameters. If both email_til and toolbar are absent, only email_til is reported,
            // because its break comes first and the later lookups never run.
            id = R.id.city_spinner;
            // The found view is assigned to a typed local, so a view of the wrong class under an
            // ID throws ClassCastException here instead of reaching the missing-view message.
            Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
            if (citySpinner == null) {
                break missingId;
            }

            id = R.id.dealer_divider;
            View dealerDivider = ViewBindings.findChildViewById(rootView, id);
            if (dealerDivider == null) {
                break missingId;
            }

            id = R.id.dealer_spinner;
            Spinner dealerSpinner = ViewBindings.findChildViewById(rootView, id);
            if (dealerSpinner == null) {
                break missingId;
            }

            id = R.id.email_et;
            TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.email_til;
            TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
            if (emailTil == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.name_et;
            TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
            if (nameEt == null) {
                break missingId;
            }

            id = R.id.name_til;
            TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
            if (nameTil == null) {
                break missingId;
            }

            id = R.id.personal_data_cb;
            CheckBox personalDataCb = ViewBindings.findChildViewById(rootView, id);
            if (personalDataCb == null) {
                break missingId;
            }

            id = R.id.phone_et;
            // The lookup is unchanged for the custom type; only the assignment to a MaskEditText
            // local enforces the class.
            MaskEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.phone_til;
            TextInputLayout phoneTil = ViewBindings.findChildViewById(rootView, id);
            if (phoneTil == null) {
                break missingId;
            }

            id = R.id.record_btn;
            Button recordBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordBtn == null) {
                break missingId;
            }

            id = R.id.service_date_et;
            TextInputEditText serviceDateEt = ViewBindings.findChildViewById(rootView, id);
            if (serviceDateEt == null) {
                break missingId;
            }

            id = R.id.service_date_til;
            TextInputLayout serviceDateTil = ViewBindings.findChildViewById(rootView, id);
            if (serviceDateTil == null) {
                break missingId;
            }

            id = R.id.service_works_et;
            TextInputEditText serviceWorksEt = ViewBindings.findChildViewById(rootView, id);
            if (serviceWorksEt == null) {
                break missingId;
            }

            id = R.id.service_works_til;
            TextInputLayout serviceWorksTil = ViewBindings.findChildViewById(rootView, id);
            if (serviceWorksTil == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, otherwise this cast throws
            // ClassCastException after all seventeen lookups have succeeded.
            return new FragmentAutoServiceBinding((LinearLayout) rootView, citySpinner,
                    dealerDivider, dealerSpinner, emailEt, emailTil, loadingIndicator, nameEt,
                    nameTil, personalDataCb, phoneEt, phoneTil, recordBtn, serviceDateEt,
                    serviceDateTil, serviceWorksEt, serviceWorksTil, toolbar);
        }
        // Only reachable through a break, so id holds the first ID that was not found.
        // getResourceName gives its package:type/entry name, for example a name ending in
        // id/record_btn when the button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
