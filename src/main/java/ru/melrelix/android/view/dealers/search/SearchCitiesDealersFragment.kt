/*
 * Runs a search screen for cities and dealers. Text typed into etSearch is wrapped in an
 * Observable of strings and handed to the presenter once. The presenter then fills two lists
 * through showCities, showDealers and showCitiesAndDealers, and swaps content for a progress bar
 * through showLoading. Row taps and the back button go to the presenter, and a city tap closes the
 * keyboard first. The init steps in onViewCreated run after super, because they read view!!.
 */
package ru.melrelix.android.view.dealers.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_search_cities_dealers.*
import kotlinx.android.synthetic.main.fragment_search_cities_dealers.view.*
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.presentation.dealers.search.ISearchCitiesDealersView
import ru.melrelix.android.presentation.dealers.search.SearchCitiesDealersPresenter
import ru.melrelix.android.utils.OnTextChangedWatcher
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.hideKeyboard
import ru.melrelix.android.utils.showKeyboard
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseFragment

class SearchCitiesDealersFragment : BaseFragment(), ISearchCitiesDealersView {

    @InjectPresenter
    lateinit var searchPresenter: SearchCitiesDealersPresenter

    @ProvidePresenter
    fun providePresenter() = SearchCitiesDealersPresenter(getKoin().get<IRemoteDataRepo>())

    /**
     * Each list gets its own manager because a LayoutManager cannot be attached to two
     * RecyclerViews at once.
     */
    private val citiesLayoutManager by lazy { LinearLayoutManager(context) }

    private val dealersLayoutManager by lazy { LinearLayoutManager(context) }

    private val citiesAdapter by lazy {
        SearchCitiesAdapter {
            // The keyboard is closed before the city is handed on, so it does not stay open after
            // a choice.
            hideKeyboard()
            searchPresenter.cityClicked(it)
        }
    }

    private val dealersAdapter by lazy {
        SearchDealersAdapter {
            searchPresenter.dealerClicked(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the text fires onTextChanged, so the presenter's stream also receives an empty
        // string.
        view.ivClear.setOnClickListener { etSearch.text.clear() }

        view.bnBack.setOnClickListener { searchPresenter.back() }

        view.etSearch.setOnClickListener { showKeyboard(it) }

        initSearch()
        initRecyclerViews()

    }

    private fun initSearch() {
        // The watcher is attached only when the presenter subscribes, not when this line runs.
        // Each change emits the whole current text, so typing "Mo" then "Mos" emits "Mo" and then
        // "Mos".
        val observable = Observable.create<String> { emitter ->
            view!!.etSearch.addTextChangedListener(object : OnTextChangedWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    emitter.onNext(s.toString())
                }
            })
        }

        searchPresenter.initSearch(observable)
    }

    private fun initRecyclerViews() {
        view!!.rvCities.let {
            it.adapter = citiesAdapter
            it.layoutManager = citiesLayoutManager
            // The list does not join nested scrolling with its parent.
            it.isNestedScrollingEnabled = false
        }
        view!!.rvDealers.let {
            it.adapter = dealersAdapter
            it.layoutManager = dealersLayoutManager
            it.isNestedScrollingEnabled = false
        }
    }

    /**
     * Refills both adapters but leaves the container visibility as it is, unlike showCities and
     * showDealers.
     */
    override fun showCitiesAndDealers(citiesList: List<City>, dealersList: List<Dealer>) {
        citiesAdapter.setItems(citiesList)
        dealersAdapter.setItems(dealersList)
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_cities_dealers

    override fun showCities(cities: List<City>) {
        // An empty result hides the whole cities section, not just its rows. The adapter is still
        // updated, so old rows do not come back when the section is shown again.
        if (cities.isEmpty()) {
            view!!.citiesContainer.gone()
        } else {
            view!!.citiesContainer.visible()
        }

        citiesAdapter.setItems(cities)
    }

    /**
     * Follows the same rule as showCities for the dealers section.
     */
    override fun showDealers(dealers: List<Dealer>) {
        if (dealers.isEmpty()) {
            view!!.dealersContainer.gone()
        } else {
            view!!.dealersContainer.visible()
        }

        dealersAdapter.setItems(dealers)
    }

    /**
     * The main content and the progress bar are always set to opposite visibility.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            view!!.mainContent.gone()
            view!!.progressBar.visible()
        } else {
            view!!.mainContent.visible()
            view!!.progressBar.gone()
        }
    }
}
