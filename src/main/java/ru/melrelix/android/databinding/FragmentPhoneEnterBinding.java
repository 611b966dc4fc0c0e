/*
 * Binds the fragment_phone_enter layout to typed fields: a CardView, a LinearLayout, an
 * AppCompatButton, two TextViews, an ImageView, a ProgressBar and an EditText, all under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and passes it to bind.
 * bind looks up the eight children in a fixed nested order and calls the private constructor only
 * if every one exists. The first id not found is reported through a NullPointerException that
 * carries its resource name.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentPhoneEnterBinding implements ViewBinding {
    public final CardView cardView;
    /**
     * Typed as LinearLayout, not a button class; the cast in bind requires the layout to declare
     * this id on a LinearLayout or a subclass.
     */
    public final LinearLayout chooseCountryBtn;
    public final AppCompatButton continueBtn;
    public final TextView countryNameTv;
    public final TextView hintTv;
    public final ImageView imgFlag;
    public final ProgressBar loader;
    public final EditText phoneNumberEdit;
    private final ConstraintLayout rootView;

    private FragmentPhoneEnterBinding(ConstraintLayout rootView, CardView cardView, LinearLayout chooseCountryBtn, AppCompatButton continueBtn, TextView countryNameTv, TextView hintTv, ImageView imgFlag, ProgressBar loader, EditText phoneNumberEdit) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.chooseCountryBtn = chooseCountryBtn;
        this.continueBtn = continueBtn;
        this.countryNameTv = countryNameTv;
        this.hintTv = hintTv;
        this.imgFlag = imgFlag;
        this.loader = loader;
        this.phoneNumberEdit = phoneNumberEdit;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPhoneEnterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Same flow as the one-argument overload but with a container: parent supplies layout params
     * during inflation and receives the root through addView only when attachToParent is true, in
     * which case parent must not be null.
     */
    public static FragmentPhoneEnterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_phone_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The casts depend on the layout: each id must sit on a view of the declared class and the
     * root must be a ConstraintLayout, or ClassCastException is thrown instead of the missing-view
     * error.
     */
    public static FragmentPhoneEnterBinding bind(View rootView) {
        int id;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
        if (cardView != null) {
            LinearLayout chooseCountryBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.choose_country_btn);
            if (chooseCountryBtn != null) {
                AppCompatButton continueBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.continue_btn);
                if (continueBtn != null) {
                    TextView countryNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.country_name_tv);
                    if (countryNameTv != null) {
                        TextView hintTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint_tv);
                        if (hintTv != null) {
                            ImageView imgFlag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_flag);
                            if (imgFlag != null) {
                                // The checks run strictly in order. If, say, card_view,
                                // choose_country_btn, continue_btn, country_name_tv, hint_tv and
                                // img_flag are present but loader is absent, id becomes
                                // R.id.loader and phone_number_edit is never searched.
                                ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loader);
                                if (loader != null) {
                                    EditText phoneNumberEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.phone_number_edit);
                                    if (phoneNumberEdit != null) {
                                        return new FragmentPhoneEnterBinding((ConstraintLayout) rootView, cardView, chooseCountryBtn, continueBtn, countryNameTv, hintTv, imgFlag, loader, phoneNumberEdit);
                                    }
                                    id = R.id.phone_number_edit;
                                } else {
                                    id = R.id.loader;
                                }
                            } else {
                                id = R.id.img_flag;
                            }
                        } else {
                            id = R.id.hint_tv;
                        }
                    } else {
                        id = R.id.country_name_tv;
                    }
                } else {
                    id = R.id.continue_btn;
                }
            } else {
                id = R.id.choose_country_btn;
            }
        } else {
            id = R.id.card_view;
        }
        // The message carries the full resource name from getResourceName, so a failure names the
        // missing id. The exception is unchecked and propagates to whichever caller invoked
        // inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
