/*
 * Shows a searchable, checkable list of cities and sends every user action to a presenter, which
 * pushes results back through the ISearchCitiesView callbacks. Two adapters hold the data: the
 * main list shows either all cities or query results, and the second list shows popular cities. A
 * click in either list is passed to the other adapter's itemChecked, then reported with the
 * checked count taken from the main list. Search text goes to the presenter on each keystroke.
 * onViewCreated wires the views before asking for cities, so the presenter's callbacks find the
 * adapters already attached.
 */
package ru.melrelix.android.view.search

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.button.MaterialButton

import org.koin.android.ext.android.get
import org.koin.error.MissingPropertyException

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation.search.ISearchCitiesView
import ru.melrelix.android.presentation.search.SearchCitiesPresenter
import ru.melrelix.android.utils.OnTextChangedWatcher
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseFragment

class SearchCitiesFragment : BaseFragment(), ISearchCitiesView {

    companion object { const val SINGLE_CHOICE = "single_choice" }

    @InjectPresenter
    lateinit var searchCitiesPresenter: SearchCitiesPresenter

    /**
     * Both adapters are lazy and refer to each other only inside click callbacks, so neither needs
     * the other to exist until a click happens.
     */
    private val citiesAdapter: SearchCitiesAdapter by lazy {
        SearchCitiesAdapter({
            popularAdapter.itemChecked(it)
            searchCitiesPresenter.cityClicked(it, citiesAdapter.getCheckedItemsSize())
        })
    }

    /**
     * The count sent here also comes from citiesAdapter, not from this adapter, so the presenter
     * always gets the main list's checked count.
     */
    private val popularAdapter: SearchCitiesAdapter by lazy {
        SearchCitiesAdapter({
            citiesAdapter.itemChecked(it)
            searchCitiesPresenter.cityClicked(it, citiesAdapter.getCheckedItemsSize())
        }, true)
    }

    /**
     * A single instance lives for the whole fragment, so the remove calls in onPause and onResume
     * find the same object that was added.
     */
    private val textChangedWatcher = object : OnTextChangedWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            searchCitiesPresenter.textChanged(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
            // The clear button is hidden for null, empty or whitespace-only text, for example "
            // ", and shown otherwise.
            view!!.findViewById<ImageButton>(R.id.ivClear)?.let {
                it.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    @ProvidePresenter
    fun providePresenter(): SearchCitiesPresenter {
        // The repository is resolved from Koin each time the MVP library asks for a new presenter
        // through the binder.
        val remoteDataRepo: IRemoteDataRepo = get()
        return SearchCitiesPresenter(remoteDataRepo)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_cities
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        loadCities()
    }

    private fun initViews() {
        initSearch()
        initRecyclerViews()
        initToolbar()
        view!!.findViewById<MaterialButton>(R.id.bnSelectCities).setOnClickListener {
            val selectedCities = citiesAdapter.getCheckedItems()
            searchCitiesPresenter.onSelectCitiesClick(selectedCities)
        }
    }

    /**
     * If reading SINGLE_CHOICE throws MissingPropertyException, the presenter's no-argument
     * loadCities is used instead.
     */
    private fun loadCities() {
        try {
            val singleChoice = getKoinContext().getProperty(SINGLE_CHOICE, false)
            searchCitiesPresenter.loadCities(singleChoice)
        } catch (e: MissingPropertyException) {
            searchCitiesPresenter.loadCities()
        }
    }

    private fun initSearch() {
        view!!.findViewById<EditText>(R.id.etSearch)
            .addTextChangedListener(textChangedWatcher)
    }

    override fun onPause() {
        view!!.findViewById<EditText>(R.id.etSearch)
            .removeTextChangedListener(textChangedWatcher)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        view!!.findViewById<EditText>(R.id.etSearch).apply {
            // onViewCreated has already added the watcher before the first onResume. Removing it
            // first stops it being registered twice, which would send each keystroke to the
            // presenter twice.
            removeTextChangedListener(textChangedWatcher)
            addTextChangedListener(textChangedWatcher)
        }
    }

    private fun initRecyclerViews() {
        view!!.findViewById<RecyclerView>(R.id.rvCities).apply {
            adapter = citiesAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
        view!!.findViewById<RecyclerView>(R.id.rvPopular).apply {
            adapter = popularAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
    }

    private fun initToolbar() {
        // Clearing the text fires the watcher, so the presenter receives an empty query and the
        // clear button hides itself.
        view!!.findViewById<ImageButton>(R.id.ivClear).setOnClickListener {
            view!!.findViewById<EditText>(R.id.etSearch).text.clear()
        }
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            searchCitiesPresenter.back()
        }
    }

    override fun showCities(citiesList: List<Checkable<City>>) {
        citiesAdapter.setItems(citiesList)
    }

    override fun showPopularCities(citiesList: List<Checkable<City>>) {
        view!!.findViewById<LinearLayout>(R.id.popularContainer).visible()
        popularAdapter.setItems(citiesList)
    }

    /**
     * Query results replace the main list and hide the popular section. Only showPopularCities
     * makes that section visible again.
     */
    override fun showQueryCities(cities: List<Checkable<City>>) {
        view!!.findViewById<LinearLayout>(R.id.popularContainer).gone()
        citiesAdapter.setItems(cities)
    }

    /**
     * The plural form is picked by citiesCount and filled with the same number. For example, 3
     * selects the form for 3 and inserts "3".
     */
    override fun showSelectButton(citiesCount: Int) {
        view!!.findViewById<MaterialButton>(R.id.bnSelectCities).visible()
        view!!.findViewById<MaterialButton>(R.id.bnSelectCities).text =
            resources.getQuantityString(R.plurals.cities_count_plurals,
                citiesCount,
                citiesCount)
    }

    override fun hideSelectButton() {
        view!!.findViewById<MaterialButton>(R.id.bnSelectCities).gone()
    }

    override fun showLoading(show: Boolean) {
        // The lookup uses ?. so, if loading_indicator is not found, nothing changes.
        if (show) view!!.findViewById<FrameLayout>(R.id.loading_indicator)?.visible()
        else view!!.findViewById<FrameLayout>(R.id.loading_indicator)?.gone()
    }
}
