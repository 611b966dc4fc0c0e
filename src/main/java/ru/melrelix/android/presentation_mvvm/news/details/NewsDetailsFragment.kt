/*
 * Shows one news item: it picks an id, asks NewsDetailsViewModel to load it, and fills in the
 * title, date, HTML text, image and related list each time newsData emits. The id comes from the
 * Koin property set by the hosting sheet or by a related-item click, unless the ViewModel already
 * remembers one. A related item either reopens this screen with its id or opens the full related
 * list.
 */
package ru.melrelix.android.presentation_mvvm.news.details

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentNewsDetailsBinding
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.utils.getDateFromStringFullFormat
import ru.melrelix.android.utils.setHtml
import java.text.SimpleDateFormat
import java.util.Locale

class NewsDetailsFragment: BaseNavFragment<FragmentNewsDetailsBinding, NewsDetailsViewModel>(FragmentNewsDetailsBinding::inflate) {
    companion object {
        const val NEWS_ITEM_ID_KEY = "newsId"
    }

    /**
     * Scoped to this fragment, so the ViewModel and its rememberNewsId outlive view recreation
     * while the fragment sits on the back stack.
     */
    override val viewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[NewsDetailsViewModel::class.java] }

    override fun setupObservables(binding: FragmentNewsDetailsBinding) {
        super.setupObservables(binding)

        // The Koin property is read only while no id is remembered; later view recreations reuse
        // the stored id, because related clicks overwrite the shared property.
        val newsId = if(viewModel.rememberNewsId == -1)
            getKoinContext().getProperty(NEWS_ITEM_ID_KEY, -1)
        else viewModel.rememberNewsId

        if(newsId == -1) viewModel.navigateBack()

        viewModel.getNewsItem(newsId)

        viewModel.newsData.observe(viewLifecycleOwner){ data ->
            binding.apply {
                titleTv.text = data.title
                if(data.date == null) dateTv.visibility = View.GONE
                else {
                    // If parsing fails, dateTv stays visible with its text unchanged.
                    val date = getDateFromStringFullFormat(data.date)
                    if(date != null){
                        dateTv.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
                    }
                }
                data.text?.let {
                    infoTv.setHtml(it)
                }
                Glide.with(this@NewsDetailsFragment)
                    .load(data.img)
                    .placeholder(R.color.white)
                    .error(R.color.white)
                    .into(newsIv)

                if(data.related != null){
                    relatedNewsRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    relatedNewsRv.adapter = RelatedNewsRecyclerAdapter(
                        items = data.related
                    ){
                        // Items without an id do nothing; otherwise the id is published before
                        // navigating, so the new instance reads it during setup.
                        it.id?.let {id ->
                            getKoinContext().setProperty(NEWS_ITEM_ID_KEY, id)
                            viewModel.navigate(NewsDetailsFragmentDirections.actionNewsDetailsFragmentSelf())
                        }
                    }

                    btnReadMore.setOnClickListener {
                        viewModel.navigate(
                            NewsDetailsFragmentDirections.actionNewsDetailsFragmentToRelatedNewsFragment(data.related.toTypedArray())
                        )
                    }
                }
                else btnReadMore.visibility = View.GONE

                viewModel.rememberNewsId = newsId
            }
        }
    }
}
