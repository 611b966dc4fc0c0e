/*
 * Binds fragment_car_documents: a LinearLayout root holding an add-document button, a progress
 * bar, a list and a toolbar. Instances come from inflate, which creates the tree and delegates to
 * bind, or from bind called directly on an existing root. bind requires all four children and
 * throws on the first one missing.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melrelix.android.R;

/**
 * A view Binding object.
 */
@SuppressWarnings("deprecation")
public final class FragmentCarDocumentsBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it; a root of any other class fails at
     * that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton bnAddDocument;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final RecyclerView rvDocuments;

    /**
     * This is an appcompat Toolbar, while the car binding maps the same toolbar ID to a
     * ConstraintLayout. Each binding fixes the type to match its own layout.
     */
    @NonNull
    public final Toolbar toolbar;

    private FragmentCarDocumentsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton bnAddDocument, @NonNull ProgressBar loadingIndicator,
            @NonNull RecyclerView rvDocuments, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.bnAddDocument = bnAddDocument;
        this.loadingIndicator = loadingIndicator;
        this.rvDocuments = rvDocuments;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root. If attaching is requested,
        // it is done afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_car_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarDocumentsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Lookups run in the order bnAddDocument, loading_indicator, rvDocuments, toolbar. If both
        // rvDocuments and toolbar are absent, the error names rvDocuments, because the block is
        // left at the first failure.
        missingId: {
            id = R.id.bnAddDocument;
            MaterialButton bnAddDocument = ViewBindings.findChildViewById(rootView, id);
            if (bnAddDocument == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.rvDocuments;
            RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
            if (rvDocuments == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentCarDocumentsBinding((LinearLayout) rootView, bnAddDocument,
                    loadingIndicator, rvDocuments, toolbar);
        }
        // Converts the failing ID to its resource name so the exception message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
