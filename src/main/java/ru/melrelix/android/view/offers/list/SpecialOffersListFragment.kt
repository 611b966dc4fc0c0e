/*
 * Shows the special offers of one category as a scrolling list with pull-to-refresh, acting as the
 * view of SpecialOffersListPresenter. The category id goes into the fragment arguments in
 * newInstance, and providePresenter later reads it to build the presenter with a remote repository
 * taken from Koin. Row clicks, scroll positions and refresh gestures go to the presenter. The
 * presenter calls back into setSpecialOffers, addSpecialOffers, clearSpecialOffers and showLoading
 * to change the adapter and the spinner.
 */
package ru.melrelix.android.view.offers.list

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SpecialOffer
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.presentation.offers.list.ISpecialOffersView
import ru.melrelix.android.presentation.offers.list.SpecialOffersListPresenter
import ru.melrelix.android.view.base.BaseFragment

class SpecialOffersListFragment : BaseFragment(), ISpecialOffersView {

    companion object {

        private const val CATEGORY_ID_ARG = "category_id"

        /**
         * The id is kept in the arguments Bundle, which survives fragment recreation, so create
         * fragments here rather than through the constructor.
         */
        fun newInstance(categoryId: Int): SpecialOffersListFragment {
            val fragment = SpecialOffersListFragment()
            val args = Bundle()
            args.putInt(CATEGORY_ID_ARG, categoryId)
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var specialOffersPresenter: SpecialOffersListPresenter

    @ProvidePresenter
    fun providePresenter(): SpecialOffersListPresenter {
        val args = arguments
        // No arguments give -1. A Bundle without the key gives getInt's default of 0.
        val categoryId = args?.getInt(CATEGORY_ID_ARG) ?: -1
        // Fetches the repository straight from Koin's instance registry by its interface type,
        // with no parameters.
        val remoteRepo: IRemoteDataRepo = getKoin().instanceRegistry.resolve(
            InstanceRequest("", IRemoteDataRepo::class, null, emptyParameterDefinition())
        )
        return SpecialOffersListPresenter(categoryId, remoteRepo)
    }

    /**
     * The lambda reads specialOffersPresenter only when a row is clicked, after Moxy has set the
     * lateinit field, so building the adapter with the fragment is allowed.
     */
    private val mSpecialOfferAdapter = SpecialOffersAdapter { specialOffersPresenter.selectOffer(it) }

    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast relies on onViewCreated setting a LinearLayoutManager on this RecyclerView.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // Passes the raw counts to the presenter. For example, with 20 items, 5 rows on screen
            // and the first at position 15, the last visible index is 19, the final item.
            specialOffersPresenter.onSpecialOffersScrolled(visibleItemCount, totalItemCount, firstVisibleItemPosition)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_special_offers_list_old
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLightStatusBar()
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshSpecialOffers)
        // The refresh listener is attached only if the layout contains the swipe container.
        swipeRefreshLayout?.setOnRefreshListener { specialOffersPresenter.refresh() }

        // The list is configured only if the layout has the RecyclerView. The adapter instance is
        // reused across view recreation, so items it holds show again.
        if (null != requireView().findViewById<RecyclerView>(R.id.rvSpecialOffers)) {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvSpecialOffers)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = mSpecialOfferAdapter
            recyclerView.addOnScrollListener(mOnScrollListener)
        }
    }

    override fun setSpecialOffers(offers: List<SpecialOffer>) {
        mSpecialOfferAdapter.setItems(offers)
    }

    override fun addSpecialOffers(offers: List<SpecialOffer>) {
        mSpecialOfferAdapter.addItems(offers)
    }

    override fun showLoading(show: Boolean) {
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshSpecialOffers)
        // If the swipe container is missing, loading state is dropped without an error.
        swipeRefreshLayout?.isRefreshing = show
    }

    override fun clearSpecialOffers() {
        mSpecialOfferAdapter.clearItems()
    }

    override fun onDestroyView() {
        // This runs before super, while requireView still returns the view, so the fragment-owned
        // listener is detached from the RecyclerView being destroyed.
        requireView().findViewById<RecyclerView>(R.id.rvSpecialOffers)?.removeOnScrollListener(mOnScrollListener)
        super.onDestroyView()
    }
}
