/*
 * Binds the five required children of item_service_history_detail to final fields of one object
 * rooted in a ConstraintLayout. Both inflate methods call bind, which searches for arigatoPoints,
 * arigatoPointsValue, line, sum and title in that order and only constructs the binding when all
 * are present; otherwise it throws a NullPointerException naming the first id not found.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemServiceHistoryDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView arigatoPoints;

    @NonNull
    public final TextView arigatoPointsValue;

    /**
     * line is bound as a plain View, so its actual type in the layout does not matter to the
     * lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView sum;

    @NonNull
    public final TextView title;

    private ItemServiceHistoryDetailBinding(@NonNull final ConstraintLayout rootView,
                                            @NonNull final TextView arigatoPoints,
                                            @NonNull final TextView arigatoPointsValue,
                                            @NonNull final View line,
                                            @NonNull final TextView sum,
                                            @NonNull final TextView title) {
        this.rootView = rootView;
        this.arigatoPoints = arigatoPoints;
        this.arigatoPointsValue = arigatoPointsValue;
        this.line = line;
        this.sum = sum;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceHistoryDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceHistoryDetailBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent,
                                                          final boolean attachToParent) {
        // false keeps the inflater from attaching and returning the parent instead of the root;
        // the parent is still passed so the root receives layout parameters that suit it.
        final View root = inflater.inflate(R.layout.item_service_history_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceHistoryDetailBinding bind(@NonNull final View rootView) {
        // id is reassigned before every lookup, so after a failed one it names the view that was
        // not found.
        int id = R.id.arigato_points;
        TextView arigatoPoints = ViewBindings.findChildViewById(rootView, R.id.arigato_points);
        if (arigatoPoints != null) {
            id = R.id.arigato_points_value;
            TextView arigatoPointsValue = ViewBindings.findChildViewById(rootView, R.id.arigato_points_value);
            if (arigatoPointsValue != null) {
                id = R.id.line;
                View line = ViewBindings.findChildViewById(rootView, R.id.line);
                if (line != null) {
                    id = R.id.sum;
                    TextView sum = ViewBindings.findChildViewById(rootView, R.id.sum);
                    if (sum != null) {
                        // Like the other ids, this constant serves both the lookup and the error
                        // message; it is read from coil.base.R.
                        id = coil.base.R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, coil.base.R.id.title);
                        if (title != null) {
                            // All five lookups succeeded; the cast requires the root to be a
                            // ConstraintLayout.
                            return new ItemServiceHistoryDetailBinding((ConstraintLayout) rootView, arigatoPoints,
                                    arigatoPointsValue, line, sum, title);
                        }
                    }
                }
            }
        }
        // Converts the numeric id to its resource name so the message shows which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
