/*
 * Binds the notifications screen layout to typed references. inflate builds the view tree from
 * R.layout.fragment_notifications and hands its root to bind. bind looks up the back button, the
 * placeholder text, the list and the toolbar by ID, and stops with an exception at the first one
 * that is absent. The resulting object holds only final references, so callers read the views
 * directly instead of searching the tree each time. Every ID looked up here has to exist under the
 * root, and the root itself has to be a ConstraintLayout.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentNotificationsBinding implements ViewBinding {
    /**
     * Top view of the inflated tree. It is private and reachable only through getRoot, which
     * satisfies the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView noNotificationsPlaceholderTv;

    @NonNull
    public final RecyclerView notificationsRv;

    @NonNull
    public final ConstraintLayout toolbar;

    private FragmentNotificationsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull TextView noNotificationsPlaceholderTv,
            @NonNull RecyclerView notificationsRv,
            @NonNull ConstraintLayout toolbar
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.noNotificationsPlaceholderTv = noNotificationsPlaceholderTv;
        this.notificationsRv = notificationsRv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive the root's layout params
        // from parent without adding it. Attaching, when asked for, happens only in the next
        // lines, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        int viewId;

        viewId = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, viewId);
        if (btnBack == null) {
            // viewId was reassigned just before this lookup, so getResourceName turns that integer
            // into the failing ID's full package:type/entry name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.no_notifications_placeholder_tv;
        TextView noNotificationsPlaceholderTv = ViewBindings.findChildViewById(rootView, viewId);
        if (noNotificationsPlaceholderTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.notifications_rv;
        RecyclerView notificationsRv = ViewBindings.findChildViewById(rootView, viewId);
        if (notificationsRv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.toolbar;
        ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, viewId);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        return new FragmentNotificationsBinding(
                (ConstraintLayout) rootView,
                btnBack,
                noNotificationsPlaceholderTv,
                notificationsRv,
                toolbar);
    }
}
