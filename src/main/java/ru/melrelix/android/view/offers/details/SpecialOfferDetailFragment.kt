/*
 * Displays one special offer. Its presenter is built from an offer id, which is read as a Koin
 * property under SPECIAL_OFFER_ID. setData fills the preview image, the title, a date line built
 * from whichever dates are present, and an HTML description. The description is wrapped in a page
 * that links a stylesheet and is loaded into a WebView whose base URL is the app's asset folder,
 * so that link resolves locally. Toolbar navigation goes back through the presenter. Link taps in
 * HTML text are routed to the presenter's onUrlClick.
 */
package ru.melrelix.android.view.offers.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.RequestManager

import java.nio.charset.StandardCharsets

import kotlinx.android.synthetic.main.fragment_special_order_detail.view.*

import org.koin.android.ext.android.get
import org.koin.android.ext.android.property

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SpecialOffer
import ru.melrelix.android.di.inject
import ru.melrelix.android.presentation.offers.details.ISpecialOfferDetailView
import ru.melrelix.android.presentation.offers.details.SpecialOfferDetailPresenter
import ru.melrelix.android.utils.attachText
import ru.melrelix.android.utils.loadImage
import ru.melrelix.android.view.base.BaseFragment

class SpecialOfferDetailFragment : BaseFragment(), ISpecialOfferDetailView {

    @InjectPresenter
    lateinit var specialOfferDetailPresenter: SpecialOfferDetailPresenter

    override fun getLayoutId() = R.layout.fragment_special_order_detail

    /**
     * Resolved lazily through inject and passed to loadImage in setData.
     */
    protected val glide by inject<RequestManager>()

    /**
     * Used by the binder to create the presenter from the offer id and a dependency resolved by
     * get.
     */
    @ProvidePresenter
    fun providePresenter(): SpecialOfferDetailPresenter =
        SpecialOfferDetailPresenter(mSpecialOfferId, get())

    /**
     * Read from Koin properties under SPECIAL_OFFER_ID the first time providePresenter touches it.
     */
    private val mSpecialOfferId by property<Int>(SPECIAL_OFFER_ID)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.toolbar.setNavigationOnClickListener { specialOfferDetailPresenter.back() }
    }

    override fun showLoading(show: Boolean) {}

    @SuppressLint("RestrictedApi")
    override fun setData(specialOffer: SpecialOffer) {
        view!!.imPreview.loadImage(specialOffer.image, glide, placeholderId = R.drawable.placeholder)
        view!!.txTitle.attachText(specialOffer.title)
        // There are four cases, depending on which dates are non-empty. Both dates give a
        // start–end range, and only a start date gives a "from" phrase. Only an end date gives an
        // "until" phrase, and neither hides the date view. For example, a start date with an empty
        // end date takes the second branch.
        if (!TextUtils.isEmpty(specialOffer.startDate) && !TextUtils.isEmpty(specialOffer.endDate)) {
            view!!.txDate.text = String.format("с %s по %s", specialOffer.startDate, specialOffer.endDate)
        } else if (!TextUtils.isEmpty(specialOffer.startDate) && TextUtils.isEmpty(specialOffer.endDate)){
            view!!.txDate.text = String.format("с %s", specialOffer.startDate)
        } else if (TextUtils.isEmpty(specialOffer.startDate) && !TextUtils.isEmpty(specialOffer.endDate)) {
            view!!.txDate.text = String.format("по %s", specialOffer.endDate)
        } else {
            view!!.txDate.visibility = View.GONE
        }
        // A null appContent becomes an empty string, so the WebView still loads the styled page
        // with an empty body.
        configureWebView(view!!.txDescr, specialOffer.appContent ?: "")
    }

    private fun configureWebView(webView: WebView, content: String) {
        // Nested scrolling is disabled so the WebView does not dispatch nested scroll events to
        // its parent.
        ViewCompat.setNestedScrollingEnabled(webView, false)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        view!!.txContext.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.loadsImagesAutomatically = true
        webView.settings.defaultTextEncodingName = "utf-8"
        // The asset base URL lets the relative css/default.css link from addStyle resolve to the
        // bundled file. A null history URL is passed.
        webView.loadDataWithBaseURL(
            "file:///android_asset/",
            addStyle(content),
            "text/html; charset=utf-8",
            StandardCharsets.UTF_8.displayName(),
            null
        )
    }

    /**
     * Inserts the HTML unchanged into a full document whose header element links the stylesheet
     * relative to the base URL.
     */
    private fun addStyle(html: String): String {
        return "<html><header><link rel=\'stylesheet\' href=\'css/default.css\' type=\'text/css\'></header><body>$html</body></html>"
    }


    /**
     * Parses the HTML into spans and replaces every URLSpan with a clickable one. It then sets
     * LinkMovementMethod so taps on the text reach those spans.
     */
    private fun setTextViewHTML(text: TextView, html: String) {
        val sequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(
            0,
            sequence.length,
            URLSpan::class.java
        )
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The new span reuses the old span's start, end and flags, so it covers the same text. The
     * URLSpan is then removed, so a tap calls only onUrlClick with the link's URL.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                specialOfferDetailPresenter.onUrlClick(span.url)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    companion object {
        const val SPECIAL_OFFER_ID = "special_offer_id"
    }
}
