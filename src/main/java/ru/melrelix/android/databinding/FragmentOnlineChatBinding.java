/*
 * Ties the online chat screen layout to three typed views and its root. bind finds the back
 * button, the ChatView and the toolbar by ID beneath the given root, and either inflate overload
 * first builds that root from R.layout.fragment_online_chat. Each lookup must succeed, and the
 * root must be a ConstraintLayout, before the private constructor runs, so a returned binding has
 * no null fields.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sofit.onlinechatsdk.ChatView;

import ru.melrelix.android.R;

public final class FragmentOnlineChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ChatView chatView;

    @NonNull
    public final ConstraintLayout toolbar;

    private FragmentOnlineChatBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull ChatView chatView,
            @NonNull ConstraintLayout toolbar
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.chatView = chatView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlineChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout params from a
        // container; the caller decides where getRoot ends up.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_online_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnlineChatBinding bind(@NonNull View rootView) {
        int viewId;

        viewId = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, viewId);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.chatView;
        // The lookup's result type is inferred from the variable. If the layout holds a view of an
        // unrelated class under R.id.chatView, this assignment fails with ClassCastException
        // rather than yielding null.
        ChatView chatView = ViewBindings.findChildViewById(rootView, viewId);
        if (chatView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.toolbar;
        ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, viewId);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        return new FragmentOnlineChatBinding(
                (ConstraintLayout) rootView,
                btnBack,
                chatView,
                toolbar);
    }
}
