/*
 * Base fragment for screens that render HTML in a WebView. onViewCreated turns JavaScript on,
 * turns zoom controls off, sets the default cache mode and UTF-8 encoding, and installs the
 * client. It also wires the toolbar back button and swipe-to-refresh to the open hooks that
 * subclasses override. Subclasses push markup through loadWebContent and set the title with
 * setTitle. Both look the views up through view, so they do nothing while the fragment has no
 * view.
 */
package ru.melrelix.android.view.web

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.nio.charset.StandardCharsets
import ru.melrelix.android.R
import ru.melrelix.android.view.base.BaseFragment

open class WebViewFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_web_view

    private val mMimeType = "text/html; charset=utf-8"
    /**
     * One client per fragment, created lazily on its first use in onViewCreated.
     */
    private val mWebClient by lazy { Client() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackClick() }
        view.findViewById<WebView>(R.id.webView)?.settings?.apply {
            javaScriptEnabled = true
            builtInZoomControls = false
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            defaultTextEncodingName = "utf-8"
        }
        view.findViewById<WebView>(R.id.webView)?.webViewClient = mWebClient
        // Unlike the toolbar and WebView lookups, this call is not null-safe, so the layout must
        // contain swipeRefreshWebView.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshWebView).setOnRefreshListener { refresh() }

        setLightStatusBar()
    }

    protected fun setTitle(@StringRes titleId: Int) {
        view?.findViewById<Toolbar>(R.id.toolbar)?.setTitle(titleId)
    }

    /**
     * Loads the string as UTF-8 HTML with no base URL and no history URL, so content is rendered
     * from the given markup only.
     */
    open fun loadWebContent(content: String) {
        view?.findViewById<WebView>(R.id.webView)?.loadDataWithBaseURL(
            null,
            content,
            mMimeType,
            StandardCharsets.UTF_8.displayName(),
            null
        )
    }

    /**
     * Default no-op called on swipe-to-refresh; subclasses override it to reload.
     */
    open fun refresh() = Unit

    /**
     * Default no-op for the toolbar navigation button.
     */
    open fun onBackClick() = Unit

    /**
     * Only delegates to the default WebViewClient, so requests are loaded as usual.
     */
    class Client : WebViewClient() {
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }
}
