/*
 * Shows one news item: a preview image, a date, a title and the HTML body in a WebView. The Moxy
 * presenter is built from the slug held in the Koin property NEWS_SLUG and pushes the loaded News
 * into setData. Before the body goes into the WebView it is rewritten so that every self-closing
 * img tag fills the page width. It is then wrapped in a page that links a stylesheet from the app
 * assets. The toolbar's back button is handed to the presenter.
 */
package ru.melrelix.android.view.news.details

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.fragment_news_detail.*
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.property
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.News
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.inject
import ru.melrelix.android.presentation.news.details.INewsDetailView
import ru.melrelix.android.presentation.news.details.NewsDetailPresenter
import ru.melrelix.android.utils.attachText
import ru.melrelix.android.view.base.BaseFragment

class NewsDetailFragment : BaseFragment(), INewsDetailView {

    companion object {
        const val NEWS_SLUG = "news_slug";
        const val NEWS_DETAIL = "news_detail";
    }

    @InjectPresenter
    lateinit var newsDetailPresenter: NewsDetailPresenter

    protected val glide: RequestManager by inject()

    /**
     * Read from the Koin property registry under the key NEWS_SLUG, not from fragment arguments,
     * so that property must be set before the presenter is first created.
     */
    private val mNewsSlug: String by property(NEWS_SLUG)

    @ProvidePresenter
    fun providePresenter(): NewsDetailPresenter{
        val mIRemoteRepo: IRemoteDataRepo = getKoin().get()

        return NewsDetailPresenter(mNewsSlug, mIRemoteRepo)
    }

    //region express lifecycle events
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            newsDetailPresenter.back()
        }
    }
    //endregion

    //region implement INewsDetailView
    override fun setData(news: News) {

        // Loads the preview as a bitmap with a quarter-size thumbnail shown first, so the
        // orientation of the final image can decide the scale type.
        glide.asBitmap()
                .load(news.previewImageUrl)
                .thumbnail(0.25f)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A portrait image, such as 600x800, is fitted whole. A landscape or
                        // square image, such as 800x600, is cropped into a fixed header height.
                        if (resource.width < resource.height) {
                            imPreview.scaleType = ImageView.ScaleType.FIT_CENTER;
                        } else {
                            imPreview.scaleType = ImageView.ScaleType.CENTER_CROP;
                            imPreview.layoutParams.height = resources.getDimensionPixelSize(R.dimen.news_header_height)
                        }
                        imPreview.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

        // When the date is missing or empty, its view is removed from the layout rather than
        // showing blank text.
        if (!TextUtils.isEmpty(news.publishedAt)) {
            txDate.text = news.publishedAt;
        } else {
            txDate.visibility = View.GONE;
        }

        txTitle.attachText(news.title)

        // Nested scrolling is turned off so the WebView scrolls together with the page that holds
        // it instead of on its own.
        ViewCompat.setNestedScrollingEnabled(txContext, false);
        txContext.getSettings().setJavaScriptEnabled(true);
        txContext.getSettings().setDomStorageEnabled(true);
        txContext.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        txContext.getSettings().setLoadsImagesAutomatically(true);
        txContext.getSettings().setDefaultTextEncodingName("utf-8");
        // These four flags block the page from reading local files and content providers, while
        // script and DOM storage stay on.
        txContext.getSettings().setAllowFileAccess(false);
        txContext.getSettings().setAllowContentAccess(false);
        txContext.getSettings().setAllowFileAccessFromFileURLs(false);
        txContext.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // Stretch every <img> tag to the page width
        val pattern = Pattern.compile("<img.*?/>");
        val builder = StringBuilder();
        val matcher = pattern.matcher(news.detailText);
        // now marks the end of the last copied match, so the text between matches is appended as
        // it is.
        var now = 0;
        while (matcher.find()) {
            builder.append(news.detailText?.substring(now, matcher.start()));
            val matches = news.detailText?.substring(matcher.start(), matcher.end())
            Log.d("Template", "Matches = $matches");
            // This test looks for the word style anywhere in the matched tag text, not only as an
            // attribute name.
            if (matches?.contains("style") == true) {
                // The style pattern replaces only the existing style attribute value. For example,
                // <img style="a" src="b"/> becomes <img style="width: 100%;height:auto;" src="b"/>.
                builder.append(matches?.replace("style=\"[^\"]*\"".toRegex(), "style=\"width: 100%;height:auto;\""));
            } else {
                // With no style attribute, the style is put before "/>" with no space added, e.g.
                // <img src="b"/> becomes <img src="b"style="width: 100%;height:auto;"/>.
                builder.append(matches?.replace("/>", "style=\"width: 100%;height:auto;\"" + "/>"));
            }
            now = matcher.end();
        }
        // Appends the text after the last match; when nothing matched, now is 0 and the whole body
        // is copied.
        builder.append(news.detailText?.substring(now, news.detailText?.length ?: 0));

        // The asset base URL lets the relative link css/default.css in addStyle load from the
        // app's assets folder.
        txContext.loadDataWithBaseURL("file:///android_asset/", addStyle(builder.toString()), "text/html; charset=utf-8", StandardCharsets.UTF_8.displayName(), null)
    }

    override fun showLoading(show: Boolean) {}
    //endregion

    private fun addStyle(html: String): String {
        // Wraps the body fragment in a full page that links the stylesheet; a header element is
        // used to hold the link.
        val str = "<html><header>" +
                "<link rel='stylesheet' href='css/default.css' type='text/css'>" +
                "</header>" +
                "<body>" + html + "</body></html>";
        return str;
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news_detail;
    }
}
