/*
 * Hosts a payment page in a WebView and turns its navigation into an order result screen.
 * Subclasses supply the page URL, the success and fail URLs, the order name and the result
 * navigation. The WebView client watches each link the page follows: a success or fail address
 * ends the flow, and a non-web scheme is handed to another app. A result can also come from
 * outside through the companion, which reaches the fragment whose view currently exists. While the
 * fragment is resumed, Back ends the flow as "created but not paid" instead of leaving the screen.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import kotlin.stackTraceToString
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentPaymentBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel

abstract class PaymentFragmentBase :
    BaseNavFragment<FragmentPaymentBinding, EmptyNavViewModel>(FragmentPaymentBinding::inflate) {

    companion object {
        /**
         * Set in onCreateView and cleared in onDestroyView, so it holds the fragment only while
         * its view exists.
         */
        private var instance: PaymentFragmentBase? = null

        // Passes the result to the currently shown payment screen; false if none is shown
        fun payResultIntercepted(success: Boolean): Boolean {
            // applyPayResult returns Unit, so the elvis branch runs only when no instance is set.
            instance?.applyPayResult(success) ?: return false
            return true
        }
    }

    /**
     * Added in onResume and removed in onPause, so Back is intercepted only while this screen is
     * resumed.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null

    abstract val payUrl: String

    abstract val successUrl: String

    abstract val failUrl: String

    abstract val orderName: String

    abstract fun navigateToResult(title: String, description: String)

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentPaymentBinding) {
        super.setupObservables(binding)
        // JavaScript and DOM storage are switched on for the payment page.
        binding.paymentWebView.settings.javaScriptEnabled = true
        binding.paymentWebView.settings.domStorageEnabled = true
        binding.paymentWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.paymentWebView.settings.loadsImagesAutomatically = true
        binding.paymentWebView.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorMainBackground,
                null,
            )
        )
        binding.paymentWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                val url = request?.url ?: return super.shouldOverrideUrlLoading(view, request)
                when {
                    // A link with any scheme other than http or https is opened outside through
                    // openDeeplink, and the WebView does not load it.
                    url.toString().isNotEmpty() && ((url.scheme != "http") && (url.scheme != "https")) -> {
                        openDeeplink(url)
                        return true
                    }

                    // Only host and path are compared, so a success link with a different scheme
                    // or query string still counts as success.
                    url.toHostPath() == Uri.parse(successUrl).toHostPath() -> {
                        applyPayResult(true)
                        return true
                    }

                    url.toHostPath() == Uri.parse(failUrl).toHostPath() -> {
                        applyPayResult(false)
                        return true
                    }

                    else -> return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        // The page is loaded only after the client is set, so even the first redirects pass
        // through the URL checks above.
        binding.paymentWebView.loadUrl(payUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        instance = this
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        instance = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Back leads to the result screen with a fixed "created but not paid" title rather than
        // popping this fragment.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            navigateToResult(title = "$orderName создан, но не оплачен", description = "")
        }
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback?.remove()
    }

    /**
     * Both titles come from format string resources filled with orderName, and the description is
     * always empty.
     */
    private fun applyPayResult(payResult: Boolean) {
        if (payResult) {
            navigateToResult(
                title = String.format(resources.getString(R.string.crated_and_payed), orderName),
                description = "",
            )
        } else {
            navigateToResult(
                title = String.format(
                    resources.getString(R.string.crated_not_payed),
                    orderName,
                ),
                description = ""
            )
        }
    }

    /**
     * Gives host and path joined as one string, or null when that string is empty or building it
     * throws.
     */
    private fun Uri.toHostPath(): String? {
        return try {
            return (host + path).let {
                it.ifEmpty {
                    null
                }
            }
        } catch (error: Exception) {
            Log.e("PaymentFragmentBase", error.stackTraceToString())
            null
        }
    }

    private fun openDeeplink(url: Uri) {
        try {
            // If no activity can handle the link, the exception is logged and the WebView stays on
            // the current page.
            startActivity(Intent(Intent.ACTION_VIEW, url))
        } catch (error: Exception) {
            Log.e("PaymentFragmentBase", error.stackTraceToString())
        }
    }
}
