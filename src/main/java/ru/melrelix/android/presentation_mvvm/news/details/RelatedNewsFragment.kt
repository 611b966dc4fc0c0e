/*
 * Lists the related news passed in as a navigation argument and opens the details screen for a
 * tapped item. The chosen id travels through a Koin property rather than a navigation argument.
 */
package ru.melrelix.android.presentation_mvvm.news.details

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.databinding.FragmentRelatedNewsBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.news.list.NewsRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.news.toNewsData

class RelatedNewsFragment : BaseNavFragment<FragmentRelatedNewsBinding, EmptyNavViewModel>(
    FragmentRelatedNewsBinding::inflate
) {
    private val args: RelatedNewsFragmentArgs by navArgs()

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentRelatedNewsBinding) {
        super.setupObservables(binding)
        // The argument array is mapped to NewsData so the shared list adapter can show it.
        binding.newsRv.adapter = NewsRecyclerAdapter(newsList = args.news.toList()
            .map { it.toNewsData() }) { newsData ->
            newsData.id?.let { id ->
                koinContext.setProperty("newsId", id)
                viewModel.navigate(RelatedNewsFragmentDirections.actionRelatedNewsFragmentToNewsDetailsFragment())
            }
        }
    }
}
