/*
 * Binds R.layout.fragment_order_action_result, a screen with a toolbar, a back button, a title, an
 * info text and two AppCompatButtons, to typed fields. inflate builds the tree and passes its root
 * to bind, which finds seven views by ID in turn and throws for the first missing one. It then
 * casts the root to ConstraintLayout and builds the binding through the private constructor.
 * Callers keep the instance and read fields such as returnBtn and returnMainBtn instead of
 * searching the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentOrderActionResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView infoTv;

    /**
     * returnBtn and returnMainBtn are both AppCompatButton and sit next to each other in the
     * constructor. Their order there and in bind is what keeps each on its own ID.
     */
    @NonNull
    public final AppCompatButton returnBtn;

    @NonNull
    public final AppCompatButton returnMainBtn;

    /**
     * Found by R.id.title. toolbarTitle uses R.id.toolbar_title, so the two are distinct IDs and
     * distinct views.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private FragmentOrderActionResultBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull TextView infoTv,
            @NonNull AppCompatButton returnBtn,
            @NonNull AppCompatButton returnMainBtn,
            @NonNull TextView title,
            @NonNull ConstraintLayout toolbar,
            @NonNull TextView toolbarTitle
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.infoTv = infoTv;
        this.returnBtn = returnBtn;
        this.returnMainBtn = returnMainBtn;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderActionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderActionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attachToParent is true. parent only shapes the
        // root's layout params here, and the addView call that follows does the attaching.
        View root = inflater.inflate(R.layout.fragment_order_action_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderActionResultBinding bind(@NonNull View rootView) {
        // Holds the ID currently being resolved, so the exception message names the failing one.
        // For example, with R.id.returnBtn absent, the first two lookups pass and the message
        // names returnBtn's resource.
        int viewId;

        viewId = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, viewId);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.infoTv;
        TextView infoTv = ViewBindings.findChildViewById(rootView, viewId);
        if (infoTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.returnBtn;
        AppCompatButton returnBtn = ViewBindings.findChildViewById(rootView, viewId);
        if (returnBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.returnMainBtn;
        AppCompatButton returnMainBtn = ViewBindings.findChildViewById(rootView, viewId);
        if (returnMainBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, viewId);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.toolbar;
        ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, viewId);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.toolbar_title;
        TextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        // rootView is cast only at this point. A root that is not a ConstraintLayout passes all
        // seven lookups and then fails here with ClassCastException.
        return new FragmentOrderActionResultBinding(
                (ConstraintLayout) rootView,
                btnBack,
                infoTv,
                returnBtn,
                returnMainBtn,
                title,
                toolbar,
                toolbarTitle);
    }
}
