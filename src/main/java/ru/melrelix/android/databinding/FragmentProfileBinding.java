/*
 * Binds the profile screen's inflated layout to typed, non-null view references, so callers read
 * fields instead of looking up IDs. The usual entry is inflate, which inflates
 * R.layout.fragment_profile and passes the result to bind; bind can also be called directly on a
 * view tree that already exists. bind resolves every required child ID in a fixed order and wraps
 * two included layouts in their own binding types. It calls the private constructor only after all
 * lookups succeed, so an instance either has every field set or is never created. A missing child
 * ends the chain with a NullPointerException that names the first absent ID.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * Every reference is final and set once in the constructor, and nothing here reassigns it. A field
 * therefore keeps pointing at the view found at bind time, even if the view tree is rearranged
 * later.
 */
public final class FragmentProfileBinding implements ViewBinding {

    /**
     * TextView found under R.id.about_app_tv. Like every public field, it is never null once an
     * instance exists, because bind throws before it reaches the constructor if any lookup fails.
     */
    @NonNull
    public final TextView aboutAppTv;

    /**
     * The only FragmentContainerView field. The binding holds the container view itself, not any
     * fragment that is later placed in it.
     */
    @NonNull
    public final FragmentContainerView arigatoPointsFragmentContainer;

    /**
     * ImageView under R.id.arrow_iv. If the layout puts a view of another class under this ID, the
     * cast in bind throws ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ImageView arrowIv;

    /**
     * The btn-prefixed rows from here through btnUserData are ConstraintLayouts, not Button
     * widgets. Listeners set through these fields attach to a layout container.
     */
    @NonNull
    public final ConstraintLayout btnAboutApp;

    /**
     * btnBack is an ImageView, unlike the other btn fields. Its ID is spelled R.id.btnBack in
     * camel case, while btn_about_app uses underscores, so the field name alone does not show
     * which resource spelling the layout must use.
     */
    @NonNull
    public final ImageView btnBack;

    /**
     * Resolved from R.id.btnContactsDetails, another camel-case ID. Renaming it in the layout
     * means changing the matching constant in bind as well.
     */
    @NonNull
    public final ConstraintLayout btnContactsDetails;

    /**
     * ConstraintLayout under R.id.btn_go_to_settings. Its label is held separately in settingsTv;
     * the binding does not link the two fields in any way.
     */
    @NonNull
    public final ConstraintLayout btnGoToSettings;

    /**
     * Resolved from R.id.btn_hotline, which is looked up eighth in bind. If this ID and a later
     * one are both missing, only btn_hotline is reported.
     */
    @NonNull
    public final ConstraintLayout btnHotline;

    @NonNull
    public final ConstraintLayout btnLegalInformation;

    @NonNull
    public final ConstraintLayout btnOnlineChat;

    @NonNull
    public final ConstraintLayout btnPaymentDelivery;

    @NonNull
    public final ConstraintLayout btnReturnPolicy;

    @NonNull
    public final ConstraintLayout btnUserData;

    /**
     * TextView under R.id.contactsDetailsTv. It is resolved as a direct descendant lookup from the
     * root, not through btnContactsDetails.
     */
    @NonNull
    public final TextView contactsDetailsTv;

    @NonNull
    public final TextView hotlineTv;

    @NonNull
    public final TextView legalInformationTv;

    /**
     * line1 through line7 are typed as plain View. bind stores them without a cast, so any view
     * class under those IDs is accepted.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final View line6;

    @NonNull
    public final View line7;

    /**
     * A second arrow ImageView, separate from arrowIv and resolved from R.id.online_chat_arrow_iv.
     */
    @NonNull
    public final ImageView onlineChatArrowIv;

    @NonNull
    public final TextView onlineChatTv;

    @NonNull
    public final TextView paymentDeliveryTv;

    /**
     * CardView under R.id.photo_card_view. Its cast in bind must match the layout's element class
     * exactly or a subclass of it.
     */
    @NonNull
    public final CardView photoCardView;

    @NonNull
    public final ImageView photoPlaceholder;

    /**
     * profilePhoto and photoPlaceholder are two separate ImageViews found independently. The
     * binding exposes both and does not decide which of them is visible.
     */
    @NonNull
    public final ImageView profilePhoto;

    @NonNull
    public final TextView returnPolicyTv;

    /**
     * Not a view but a nested binding. bind finds the view under R.id.services_layout and passes
     * it to ProfileServicesViewBinding.bind, so that layout's children are reached through
     * servicesLayout's own fields.
     */
    @NonNull
    public final ProfileServicesViewBinding servicesLayout;

    @NonNull
    public final TextView settingsTv;

    /**
     * A ConstraintLayout found by child ID under R.id.toolbar. It is a different view from the
     * root that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView userDataTv;

    /**
     * TextView under R.id.user_name. It is the view itself; any text shown in it is set elsewhere
     * through this reference.
     */
    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView verificationBody;

    /**
     * The verification group is four views looked up one after another: verification_body,
     * verification_card_view, verification_iv and verification_title, in that order.
     */
    @NonNull
    public final CardView verificationCardView;

    @NonNull
    public final ImageView verificationIv;

    @NonNull
    public final TextView verificationTitle;

    /**
     * Nested binding built from the view under R.id.view_notification_counter. Unlike
     * servicesLayout, it is wrapped inline in the constructor call at the end of bind.
     */
    @NonNull
    public final ViewNotificationCounterBinding viewNotificationCounter;

    /**
     * Private, reached through getRoot. It is the exact view passed to bind, cast to
     * ConstraintLayout, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutAppTv, @NonNull FragmentContainerView arigatoPointsFragmentContainer, @NonNull ImageView arrowIv, @NonNull ConstraintLayout btnAboutApp, @NonNull ImageView btnBack, @NonNull ConstraintLayout btnContactsDetails, @NonNull ConstraintLayout btnGoToSettings, @NonNull ConstraintLayout btnHotline, @NonNull ConstraintLayout btnLegalInformation, @NonNull ConstraintLayout btnOnlineChat, @NonNull ConstraintLayout btnPaymentDelivery, @NonNull ConstraintLayout btnReturnPolicy, @NonNull ConstraintLayout btnUserData, @NonNull TextView contactsDetailsTv, @NonNull TextView hotlineTv, @NonNull TextView legalInformationTv, @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7, @NonNull ImageView onlineChatArrowIv, @NonNull TextView onlineChatTv, @NonNull TextView paymentDeliveryTv, @NonNull CardView photoCardView, @NonNull ImageView photoPlaceholder, @NonNull ImageView profilePhoto, @NonNull TextView returnPolicyTv, @NonNull ProfileServicesViewBinding servicesLayout, @NonNull TextView settingsTv, @NonNull ConstraintLayout toolbar, @NonNull TextView userDataTv, @NonNull TextView userName, @NonNull TextView verificationBody, @NonNull CardView verificationCardView, @NonNull ImageView verificationIv, @NonNull TextView verificationTitle, @NonNull ViewNotificationCounterBinding viewNotificationCounter) {
        // Plain field stores with no view access, so construction cannot fail once bind reaches
        // it.
        this.rootView = rootView;
        this.aboutAppTv = aboutAppTv;
        this.arigatoPointsFragmentContainer = arigatoPointsFragmentContainer;
        this.arrowIv = arrowIv;
        this.btnAboutApp = btnAboutApp;
        this.btnBack = btnBack;
        this.btnContactsDetails = btnContactsDetails;
        this.btnGoToSettings = btnGoToSettings;
        this.btnHotline = btnHotline;
        this.btnLegalInformation = btnLegalInformation;
        this.btnOnlineChat = btnOnlineChat;
        this.btnPaymentDelivery = btnPaymentDelivery;
        this.btnReturnPolicy = btnReturnPolicy;
        this.btnUserData = btnUserData;
        this.contactsDetailsTv = contactsDetailsTv;
        this.hotlineTv = hotlineTv;
        this.legalInformationTv = legalInformationTv;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.onlineChatArrowIv = onlineChatArrowIv;
        this.onlineChatTv = onlineChatTv;
        this.paymentDeliveryTv = paymentDeliveryTv;
        this.photoCardView = photoCardView;
        this.photoPlaceholder = photoPlaceholder;
        this.profilePhoto = profilePhoto;
        this.returnPolicyTv = returnPolicyTv;
        this.servicesLayout = servicesLayout;
        this.settingsTv = settingsTv;
        this.toolbar = toolbar;
        this.userDataTv = userDataTv;
        this.userName = userName;
        this.verificationBody = verificationBody;
        this.verificationCardView = verificationCardView;
        this.verificationIv = verificationIv;
        this.verificationTitle = verificationTitle;
        this.viewNotificationCounter = viewNotificationCounter;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout. Every call returns the same
     * instance, the view that bind received.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attach. Without a parent, the inflater does not turn the
     * root's layout_ attributes into LayoutParams; whoever adds the view later supplies its own.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, then adds the view itself when z is true. The
     * parent is still used to build LayoutParams, and the binding always wraps the inflated view.
     * Inflating with attach set would instead return the parent, which bind would then cast as the
     * root.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        // A true z requires a non-null viewGroup, because addView is called on it directly.
        if (z) {
            // The view is added before bind runs. If bind then throws for a missing ID, the
            // inflated view stays attached to the parent.
            viewGroup.addView(inflate);
        }
        // A missing child ID in R.layout.fragment_profile surfaces here as the
        // NullPointerException thrown by bind.
        return bind(inflate);
    }

    /**
     * Works on any existing view, not only one that inflate produced. Each successful lookup opens
     * one more nested block, and the innermost block is the only path to construction. Any null
     * result drops out through every closing brace to the throw at the end.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress and is reassigned just before each
        // findChildViewById call, so the final throw names exactly the lookup that failed.
        // Example: if about_app_tv through btn_go_to_settings are present but btn_hotline is not,
        // i was last set to R.id.btn_hotline and the message ends in id/btn_hotline.
        int i = R.id.about_app_tv;
        // ViewBindings.findChildViewById searches the descendants of view, not view itself, and
        // returns null when no match is found.
        TextView aboutAppTv = (TextView) ViewBindings.findChildViewById(view, R.id.about_app_tv);
        if (aboutAppTv != null) {
            i = R.id.arigato_points_fragment_container;
            // The cast runs before the null check. A null passes the cast unchanged, but a found
            // view of another class throws ClassCastException right here, bypassing the missing-ID
            // message.
            FragmentContainerView arigatoPointsFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.arigato_points_fragment_container);
            if (arigatoPointsFragmentContainer != null) {
                i = R.id.arrow_iv;
                ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow_iv);
                if (arrowIv != null) {
                    i = R.id.btn_about_app;
                    ConstraintLayout btnAboutApp = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btn_about_app);
                    if (btnAboutApp != null) {
                        // Resource names in this layout mix camel case (btnBack,
                        // btnContactsDetails) and underscores (btn_about_app). Each R.id constant
                        // must match the layout's spelling exactly, so renaming either side breaks
                        // this lookup.
                        i = R.id.btnBack;
                        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
                        if (btnBack != null) {
                            i = R.id.btnContactsDetails;
                            ConstraintLayout btnContactsDetails = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnContactsDetails);
                            if (btnContactsDetails != null) {
                                i = R.id.btn_go_to_settings;
                                ConstraintLayout btnGoToSettings = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btn_go_to_settings);
                                if (btnGoToSettings != null) {
                                    i = R.id.btn_hotline;
                                    ConstraintLayout btnHotline = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btn_hotline);
                                    if (btnHotline != null) {
                                        i = R.id.btnLegalInformation;
                                        ConstraintLayout btnLegalInformation = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnLegalInformation);
                                        if (btnLegalInformation != null) {
                                            i = R.id.btn_online_chat;
                                            ConstraintLayout btnOnlineChat = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btn_online_chat);
                                            if (btnOnlineChat != null) {
                                                i = R.id.btnPaymentDelivery;
                                                ConstraintLayout btnPaymentDelivery = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnPaymentDelivery);
                                                if (btnPaymentDelivery != null) {
                                                    i = R.id.btnReturnPolicy;
                                                    ConstraintLayout btnReturnPolicy = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnReturnPolicy);
                                                    if (btnReturnPolicy != null) {
                                                        i = R.id.btn_user_data;
                                                        ConstraintLayout btnUserData = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btn_user_data);
                                                        if (btnUserData != null) {
                                                            i = R.id.contactsDetailsTv;
                                                            TextView contactsDetailsTv = (TextView) ViewBindings.findChildViewById(view, R.id.contactsDetailsTv);
                                                            if (contactsDetailsTv != null) {
                                                                i = R.id.hotline_tv;
                                                                TextView hotlineTv = (TextView) ViewBindings.findChildViewById(view, R.id.hotline_tv);
                                                                if (hotlineTv != null) {
                                                                    i = R.id.legalInformationTv;
                                                                    TextView legalInformationTv = (TextView) ViewBindings.findChildViewById(view, R.id.legalInformationTv);
                                                                    if (legalInformationTv != null) {
                                                                        i = R.id.line1;
                                                                        // The dividers are fetched in numeric order, line1
                                                                        // to line7. When several are missing, the
                                                                        // lowest-numbered one is the one reported.
                                                                        View line1 = ViewBindings.findChildViewById(view, R.id.line1);
                                                                        if (line1 != null) {
                                                                            i = R.id.line2;
                                                                            View line2 = ViewBindings.findChildViewById(view, R.id.line2);
                                                                            if (line2 != null) {
                                                                                i = R.id.line3;
                                                                                View line3 = ViewBindings.findChildViewById(view, R.id.line3);
                                                                                if (line3 != null) {
                                                                                    i = R.id.line4;
                                                                                    View line4 = ViewBindings.findChildViewById(view, R.id.line4);
                                                                                    if (line4 != null) {
                                                                                        i = R.id.line5;
                                                                                        View line5 = ViewBindings.findChildViewById(view, R.id.line5);
                                                                                        if (line5 != null) {
                                                                                            i = R.id.line6;
                                                                                            View line6 = ViewBindings.findChildViewById(view, R.id.line6);
                                                                                            if (line6 != null) {
                                                                                                i = R.id.line7;
                                                                                                View line7 = ViewBindings.findChildViewById(view, R.id.line7);
                                                                                                if (line7 != null) {
                                                                                                    i = R.id.online_chat_arrow_iv;
                                                                                                    ImageView onlineChatArrowIv = (ImageView) ViewBindings.findChildViewById(view, R.id.online_chat_arrow_iv);
                                                                                                    if (onlineChatArrowIv != null) {
                                                                                                        i = R.id.online_chat_tv;
                                                                                                        TextView onlineChatTv = (TextView) ViewBindings.findChildViewById(view, R.id.online_chat_tv);
                                                                                                        if (onlineChatTv != null) {
                                                                                                            i = R.id.paymentDeliveryTv;
                                                                                                            TextView paymentDeliveryTv = (TextView) ViewBindings.findChildViewById(view, R.id.paymentDeliveryTv);
                                                                                                            if (paymentDeliveryTv != null) {
                                                                                                                // The two CardViews are cast the same way as the
                                                                                                                // TextViews. The binding depends only on the class,
                                                                                                                // not on any CardView setting in the layout.
                                                                                                                i = R.id.photo_card_view;
                                                                                                                CardView photoCardView = (CardView) ViewBindings.findChildViewById(view, R.id.photo_card_view);
                                                                                                                if (photoCardView != null) {
                                                                                                                    i = R.id.photo_placeholder;
                                                                                                                    ImageView photoPlaceholder = (ImageView) ViewBindings.findChildViewById(view, R.id.photo_placeholder);
                                                                                                                    if (photoPlaceholder != null) {
                                                                                                                        i = R.id.profile_photo;
                                                                                                                        ImageView profilePhoto = (ImageView) ViewBindings.findChildViewById(view, R.id.profile_photo);
                                                                                                                        if (profilePhoto != null) {
                                                                                                                            i = R.id.returnPolicyTv;
                                                                                                                            TextView returnPolicyTv = (TextView) ViewBindings.findChildViewById(view, R.id.returnPolicyTv);
                                                                                                                            if (returnPolicyTv != null) {
                                                                                                                                i = R.id.services_layout;
                                                                                                                                // The include's root is fetched as a plain View and
                                                                                                                                // checked for null first. A missing services_layout
                                                                                                                                // is reported under that ID rather than under any ID
                                                                                                                                // inside it.
                                                                                                                                View servicesLayoutView = ViewBindings.findChildViewById(view, R.id.services_layout);
                                                                                                                                if (servicesLayoutView != null) {
                                                                                                                                    // Wrapped before the remaining lookups. If a later
                                                                                                                                    // ID is missing, this nested binding is built and
                                                                                                                                    // then discarded along with the rest of the call.
                                                                                                                                    ProfileServicesViewBinding servicesLayout = ProfileServicesViewBinding.bind(servicesLayoutView);
                                                                                                                                    i = R.id.settings_tv;
                                                                                                                                    TextView settingsTv = (TextView) ViewBindings.findChildViewById(view, R.id.settings_tv);
                                                                                                                                    if (settingsTv != null) {
                                                                                                                                        i = R.id.toolbar;
                                                                                                                                        // The search starts below the root, so the root view
                                                                                                                                        // itself can never satisfy R.id.toolbar even if it
                                                                                                                                        // carries that ID.
                                                                                                                                        ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                                                        if (toolbar != null) {
                                                                                                                                            i = R.id.user_data_tv;
                                                                                                                                            TextView userDataTv = (TextView) ViewBindings.findChildViewById(view, R.id.user_data_tv);
                                                                                                                                            if (userDataTv != null) {
                                                                                                                                                i = R.id.user_name;
                                                                                                                                                TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.user_name);
                                                                                                                                                if (userName != null) {
                                                                                                                                                    i = R.id.verification_body;
                                                                                                                                                    TextView verificationBody = (TextView) ViewBindings.findChildViewById(view, R.id.verification_body);
                                                                                                                                                    if (verificationBody != null) {
                                                                                                                                                        i = R.id.verification_card_view;
                                                                                                                                                        CardView verificationCardView = (CardView) ViewBindings.findChildViewById(view, R.id.verification_card_view);
                                                                                                                                                        if (verificationCardView != null) {
                                                                                                                                                            i = R.id.verification_iv;
                                                                                                                                                            ImageView verificationIv = (ImageView) ViewBindings.findChildViewById(view, R.id.verification_iv);
                                                                                                                                                            if (verificationIv != null) {
                                                                                                                                                                i = R.id.verification_title;
                                                                                                                                                                TextView verificationTitle = (TextView) ViewBindings.findChildViewById(view, R.id.verification_title);
                                                                                                                                                                if (verificationTitle != null) {
                                                                                                                                                                    i = R.id.view_notification_counter;
                                                                                                                                                                    // Last lookup in the chain. Its view is passed to
                                                                                                                                                                    // ViewNotificationCounterBinding.bind inside the
                                                                                                                                                                    // constructor argument list, after every direct
                                                                                                                                                                    // lookup above has already succeeded.
                                                                                                                                                                    View viewNotificationCounterView = ViewBindings.findChildViewById(view, R.id.view_notification_counter);
                                                                                                                                                                    if (viewNotificationCounterView != null) {
                                                                                                                                                                        // The only construction point. Casting view to
                                                                                                                                                                        // ConstraintLayout throws ClassCastException if the
                                                                                                                                                                        // top element is another class, even when every
                                                                                                                                                                        // child was found. Argument order must match the
                                                                                                                                                                        // constructor's parameter order one to one.
                                                                                                                                                                        return new FragmentProfileBinding((ConstraintLayout) view, aboutAppTv, arigatoPointsFragmentContainer, arrowIv, btnAboutApp, btnBack, btnContactsDetails, btnGoToSettings, btnHotline, btnLegalInformation, btnOnlineChat, btnPaymentDelivery, btnReturnPolicy, btnUserData, contactsDetailsTv, hotlineTv, legalInformationTv, line1, line2, line3, line4, line5, line6, line7, onlineChatArrowIv, onlineChatTv, paymentDeliveryTv, photoCardView, photoPlaceholder, profilePhoto, returnPolicyTv, servicesLayout, settingsTv, toolbar, userDataTv, userName, verificationBody, verificationCardView, verificationIv, verificationTitle, ViewNotificationCounterBinding.bind(viewNotificationCounterView));
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int in i into a
        // package:type/entry string ending in, for example, id/user_name, so the message names the
        // layout ID instead of a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
