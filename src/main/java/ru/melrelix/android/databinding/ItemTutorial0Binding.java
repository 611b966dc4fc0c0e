/*
 * Wraps the item_tutorial_0 layout, whose root LinearLayout is the only view exposed; bind
 * performs no child lookups, so it cannot fail on a missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melrelix.android.R;

public final class ItemTutorial0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemTutorial0Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTutorial0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTutorial0Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so bind always gets the layout root, not the parent;
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_tutorial_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTutorial0Binding bind(@NonNull View rootView) {
        // With no children to look up, this check is the only guard on the argument. The cast
        // below throws ClassCastException for a root that is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemTutorial0Binding((LinearLayout) rootView);
    }
}
