/*
 * Runs the online shop's search screen. It shows the main categories when the query is empty and
 * otherwise asks the search view model for suggestions once typing pauses. Each text change
 * cancels any pending delayed search. Results come back through the view model's searchSections
 * LiveData, which switches the screen between the results list and a "nothing found" message.
 * Focusing the field clears it and shows a cancel button, which reverses that state, and item taps
 * reach the constructor callback through the adapter.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentOnlineShopSearchBinding
import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItemType
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchSectionModel
import ru.melrelix.android.utils.hideKeyboard

class OnlineShopSearchFragment(private val onSearchItemSelected: (searchItem: SearchItem) -> Unit) :
    BaseNavFragment<FragmentOnlineShopSearchBinding, OnlineShopSearchViewModel>(
        FragmentOnlineShopSearchBinding::inflate
    ) {

    /**
     * Fragments the system re-creates go through this no-argument constructor, so item taps do
     * nothing on such instances.
     */
    constructor() : this({})

    /**
     * Created from the default factory rather than by viewModels(), and stored in this
     * fragment's ViewModel store.
     */
    override val viewModel: OnlineShopSearchViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[OnlineShopSearchViewModel::class.java]
    }

    internal val onlineShopGlobalViewModel: OnlineShopGlobalViewModel by activityViewModels()

    private val searchSectionsRecyclerAdapter =
        OnlineShopSearchSectionsRecyclerAdapter(onSearchItemSelected)

    /**
     * Built from the lifecycle scope's context, so it shares that scope's Job. The delayed
     * searches launched here are cancelled along with the fragment's lifecycle.
     */
    private val editTextDelayJob = CoroutineScope(lifecycleScope.coroutineContext)

    override fun setupObservables(binding: FragmentOnlineShopSearchBinding) {
        super.setupObservables(binding)

        binding.searchSectionsRv.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyboard()
            }
        })

        binding.searchSectionsRv.adapter = searchSectionsRecyclerAdapter
        // The list starts with the main categories, one section each, before anything is typed.
        searchSectionsRecyclerAdapter.setItems(onlineShopGlobalViewModel.getMainCategories().toSearchSectionModels())

        val editTextChangeListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Cancelling on every keystroke means only the last text is searched. For example, if
            // "ab" and then "abc" are typed within 1.5 s, the "ab" job dies and "abc" is searched
            // 1500 ms after the last key.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                editTextDelayJob.coroutineContext.cancelChildren()
            }

            override fun afterTextChanged(s: Editable?) {
                val searchString = s.toString()
                // An empty query restores the categories at once, with no delay. Any pending
                // search was already cancelled in onTextChanged.
                if (searchString.isEmpty()) {
                    searchSectionsRecyclerAdapter.setItems(onlineShopGlobalViewModel.getMainCategories().toSearchSectionModels())
                } else {
                    // Search only once typing has paused; pending searches are cancelled on each change
                    editTextDelayJob.launch {
                        delay(1500)
                        // The selected car is read when the delay ends, not when the text was
                        // typed, and it may be null.
                        viewModel.getSearchSuggestion(
                            searchString,
                            onlineShopGlobalViewModel.selectedCar.value
                        )
                    }
                }
            }
        }
        binding.searchEdit.addTextChangedListener(editTextChangeListener)

        binding.searchEdit.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (b) {
                // Clearing the text here fires the watcher, which puts the category list back.
                binding.searchEdit.setText("")
                binding.btnCancelSearch.visibility = View.VISIBLE
                binding.searchIv.setImageResource(R.drawable.ic_search_active)
            }
        }

        binding.btnCancelSearch.setOnClickListener {
            cancelSearch()
        }

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. A
        // null or empty result hides the list, clears the adapter and shows the "nothing found"
        // message.
        viewModel.searchSections.observe(viewLifecycleOwner) {
            if (it == null || it.isEmpty()) {
                binding.nothingFoundTv.visibility = View.VISIBLE
                binding.searchSectionsRv.visibility = View.GONE
                searchSectionsRecyclerAdapter.setItems(listOf())
            } else {
                binding.nothingFoundTv.visibility = View.GONE
                binding.searchSectionsRv.visibility = View.VISIBLE
                searchSectionsRecyclerAdapter.setItems(it)
            }
        }
    }

    /**
     * Safe calls are used because the binding may be null. Setting empty text makes the watcher
     * restore the categories. Clearing focus lets the next focus gain run the focus listener
     * again.
     */
    private fun cancelSearch() {
        hideKeyboard()
        binding?.btnCancelSearch?.visibility = View.GONE
        binding?.searchEdit?.setText("")
        binding?.searchEdit?.clearFocus()
        binding?.searchIv?.setImageResource(R.drawable.ic_search)
    }

    /**
     * Categories without a title are skipped. Each remaining category becomes its own section
     * holding one CATEGORY item, with the localized "categories" string as its subtitle and its
     * image and id carried over.
     */
    private fun List<CategoryItem>.toSearchSectionModels(): List<SearchSectionModel> {
        val list = mutableListOf<SearchSectionModel>()
        this.forEach {
            it.title?.let { title ->
                list.add(
                    SearchSectionModel(
                        listOf(
                            SearchItem(
                                SearchItemType.CATEGORY,
                                title,
                                resources.getString(R.string.categories),
                                false,
                                it.img,
                                it.id,
                                null
                            )
                        )
                    )
                )
            }
        }

        return list
    }
}
