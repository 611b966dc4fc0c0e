/*
 * Wraps the fragment_web_view layout: a LinearLayout root holding a SwipeRefreshLayout, a Toolbar
 * and a WebView, each exposed as a final field. Both inflate methods end in bind. bind fetches the
 * three children by id and builds the holder only if none is missing; otherwise it throws with the
 * resource name of the first missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentWebViewBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final SwipeRefreshLayout swipeRefreshWebView;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final WebView webView;

	/**
	 * This is reached only from bind, after all three views were found, so no argument is null.
	 */
	private FragmentWebViewBinding(@NonNull LinearLayout rootView,
			@NonNull SwipeRefreshLayout swipeRefreshWebView, @NonNull Toolbar toolbar,
			@NonNull WebView webView) {
		this.rootView = rootView;
		this.swipeRefreshWebView = swipeRefreshWebView;
		this.toolbar = toolbar;
		this.webView = webView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is not attached during inflation, so the value handed to bind is always the
		// layout root and never parent.
		View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
		// This branch needs a non-null parent whenever attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWebViewBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id for the error below.
		int id;
		// Lookups run as swipeRefreshWebView, toolbar, webView. The first one that returns null
		// ends the block, and its id is the one reported.
		missingId: {
			id = R.id.swipeRefreshWebView;
			SwipeRefreshLayout swipeRefreshWebView = ViewBindings.findChildViewById(rootView, id);
			if (swipeRefreshWebView == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.webView;
			WebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}

			// The cast requires the root to be a LinearLayout; any other root type throws
			// ClassCastException here.
			return new FragmentWebViewBinding((LinearLayout) rootView, swipeRefreshWebView, toolbar,
					webView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
