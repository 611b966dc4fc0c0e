/*
 * Connects the paged news list to its view model. The adapter is attached, the RecyclerView is
 * handed to the view model, each emitted list replaces the adapter's contents, and the back button
 * goes through the view model.
 */
package ru.melrelix.android.presentation_mvvm.news.list

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentNewsListBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.news.details.NewsDetailsBottomSheet

/**
 * All news, page by page as the list scrolls; a tap opens the news sheet.
 */
class NewsListFragment :
    BaseNavFragment<FragmentNewsListBinding, NewsListViewModel>(FragmentNewsListBinding::inflate) {

    override val viewModel: NewsListViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(NewsListViewModel::class.java)
    }

    /**
     * News without an id cannot be opened, so a tap on it does nothing.
     */
    private val newsAdapter = NewsPagingRecyclerAdapter { news ->
        news.id?.let { newsId ->
            NewsDetailsBottomSheet(newsId).show(childFragmentManager, "NewsDetailsBottomSheet")
        }
    }

    override fun setupObservables(binding: FragmentNewsListBinding) {
        super.setupObservables(binding)

        binding.btnBack.setOnClickListener { viewModel.navigateBack() }

        binding.newsRv.adapter = newsAdapter
        // Called after the adapter is set, so the view model receives a RecyclerView that already
        // has its adapter.
        viewModel.rememberNewsRecyclerView(binding.newsRv)
        viewModel.news.observe(viewLifecycleOwner) {
            newsAdapter.submitList(it)
            // The pager extends one list in place, so the diff sees no change.
            newsAdapter.notifyDataSetChanged()
        }
    }
}
