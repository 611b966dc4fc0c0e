/*
 * Wraps the fragment_payment layout, a ConstraintLayout root holding one WebView, in a binding:
 * inflate builds the tree and hands it to bind, which looks up the WebView and stores it together
 * with the root.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentPaymentBinding implements ViewBinding {
    public final WebView paymentWebView;
    private final ConstraintLayout rootView;

    private FragmentPaymentBinding(ConstraintLayout rootView, WebView paymentWebView) {
        this.rootView = rootView;
        this.paymentWebView = paymentWebView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming paymentWebView if the root has no descendant with that
     * id. ViewBindings.findChildViewById does not match the root itself, so the WebView cannot be
     * the root view.
     */
    public static FragmentPaymentBinding bind(View rootView) {
        int id;
        WebView paymentWebView = (WebView) ViewBindings.findChildViewById(rootView, R.id.paymentWebView);
        if (paymentWebView != null) {
            return new FragmentPaymentBinding((ConstraintLayout) rootView, paymentWebView);
        }
        // Assigned only on the failure path, then resolved to a readable resource name for the
        // message.
        id = R.id.paymentWebView;
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
