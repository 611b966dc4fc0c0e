/*
 * Shows the main screen as a RecyclerView of sections. getItemViewType maps each MainAdapterItem
 * subtype to an Int constant. onCreateViewHolder inflates the layout through
 * MainAdapterItemsFactory and builds a holder whose clicks are wired to mCallback.
 * onBindViewHolder then hands item data to the holders that take it. The latest dealers holder is
 * kept in a field, so locationChanged can pass a location to it without a rebind.
 */
package ru.melrelix.android.view.main

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.domain.main.MainAdapterItem
import ru.melrelix.android.data.domain.main.SocialNetwork
import ru.melrelix.android.view.base.BaseRecyclerAdapter
import ru.melrelix.android.view.main.holders.CheckVinViewHolder
import ru.melrelix.android.view.main.holders.GarageViewHolder
import ru.melrelix.android.view.main.holders.MainItemViewHolder
import ru.melrelix.android.view.main.holders.SocialViewHolder
import ru.melrelix.android.view.main.holders.cars.CarModelsViewHolder
import ru.melrelix.android.view.main.holders.dealers.DealersAdapter
import ru.melrelix.android.view.main.holders.dealers.DealersViewHolder
import ru.melrelix.android.view.main.holders.news.NewsViewHolder
import ru.melrelix.android.view.main.holders.offers.SpecialOffersViewHolder

class MainItemsAdapter(private val mCallback: MainAdapterCallback) :
    BaseRecyclerAdapter<MainAdapterItem, MainItemViewHolder<*>>() {

    /**
     * These values must match the branches in MainAdapterItemsFactory.viewFromViewType and
     * onCreateViewHolder. A value missing from either throws IllegalArgumentException.
     */
    companion object {
        const val GARAGE_VIEW_TYPE = 0
        const val DEALERS_VIEW_TYPE = 1
        const val SPECIAL_OFFERS_VIEW_TYPE = 2
        const val NEWS_VIEW_TYPE = 3
        const val SOCIAL_VIEW_TYPE = 4
        const val CAR_MODELS_VIEW_TYPE = 5
        const val CHECK_VIN_VIEW_TYPE = 6
    }

    /**
     * Null until the first dealers holder is created, then replaced each time a new one is made.
     * Only locationChanged reads it.
     */
    private var dealersViewHolder: DealersViewHolder? = null
    private var specialOffersViewHolder: SpecialOffersViewHolder? = null


    /**
     * Click listeners are attached here, once per created holder, and not on each bind, so
     * rebinding does not stack listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainItemViewHolder<*> {
        val view: View = MainAdapterItemsFactory.viewFromViewType(parent, viewType)
        return when (viewType) {
            GARAGE_VIEW_TYPE -> {
                GarageViewHolder(view)
            }
            DEALERS_VIEW_TYPE -> {
                getDealersViewHolder(view)
            }
            NEWS_VIEW_TYPE -> {
                getNewsViewHolder(view)
            }
            SOCIAL_VIEW_TYPE -> {
                getSocialViewHolder(view)
            }
            CAR_MODELS_VIEW_TYPE -> {
                getCarViewHolder(view)
            }
            CHECK_VIN_VIEW_TYPE -> {
                getCheckVinViewHolder(view)
            }
            SPECIAL_OFFERS_VIEW_TYPE -> {
                getSpecialOffersViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    /**
     * Only News, Dealers, SpecialOffer and CarModels get a bind call; Garage, Social and CheckVIN
     * holders are left as created. Each cast relies on getItemViewType having paired the item with
     * the same holder type; for example, a News item maps to NEWS_VIEW_TYPE, which creates a
     * NewsViewHolder.
     */
    override fun onBindViewHolder(holder: MainItemViewHolder<*>, item: MainAdapterItem) {
        when {
            item is MainAdapterItem.News -> {
                (holder as NewsViewHolder).bind(item)
            }
            item is MainAdapterItem.Dealers -> {
                (holder as DealersViewHolder).bind(item)
            }
            item is MainAdapterItem.SpecialOffer -> {
                (holder as SpecialOffersViewHolder).bind(item)
            }
            item is MainAdapterItem.CarModels -> {
                (holder as CarModelsViewHolder).bind(item)
            }
            else -> {
            }
        }
    }

    /**
     * The when has no else yet returns a value, so it must cover every MainAdapterItem subtype.
     * Adding a subtype stops this compiling until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is MainAdapterItem.Garage -> GARAGE_VIEW_TYPE
            is MainAdapterItem.Dealers -> DEALERS_VIEW_TYPE
            is MainAdapterItem.News -> NEWS_VIEW_TYPE
            is MainAdapterItem.Social -> SOCIAL_VIEW_TYPE
            is MainAdapterItem.CarModels -> CAR_MODELS_VIEW_TYPE
            is MainAdapterItem.CheckVIN -> CHECK_VIN_VIEW_TYPE
            is MainAdapterItem.SpecialOffer -> SPECIAL_OFFERS_VIEW_TYPE
        }
    }

    /**
     * Single news clicks come through the holder's lambda, while the all-news button is wired
     * here.
     */
    private fun getNewsViewHolder(view: View): NewsViewHolder {
        val holder = NewsViewHolder(view) {
            mCallback.onNewsClick(it)
        }
        holder.allNewsBtn.setOnClickListener {
            mCallback.onAllNewsClick()
        }
        return holder
    }

    /**
     * Bridges the nested DealersAdapter callback to mCallback, mapping route and call clicks onto
     * onRouteToDealerClick and onCallDealerClick.
     */
    private fun getDealersViewHolder(view: View): DealersViewHolder {
        val dealersAdapterCallback: DealersAdapter.Callback = object :
            DealersAdapter.Callback {

            override fun onDealerClick(dealer: Dealer) {
                mCallback.onDealerClick(dealer)
            }

            override fun onRouteClick(dealer: Dealer) {
                mCallback.onRouteToDealerClick(dealer)
            }

            override fun onCallClick(dealer: Dealer) {
                mCallback.onCallDealerClick(dealer)
            }
        }
        val holder = DealersViewHolder(view, dealersAdapterCallback)
        // The map button is wired once per holder, like every other listener here.
        holder.dealersMapButton.setOnClickListener {
            mCallback.onDealersMapClick()
        }
        dealersViewHolder = holder
        return holder
    }

    /**
     * The first lambda forwards offer clicks and the second forwards filter choices, following the
     * constructor's argument order.
     */
    private fun getSpecialOffersViewHolder(view: View): SpecialOffersViewHolder {
        val holder = SpecialOffersViewHolder(view,
            { mCallback.onSpecialOfferClick(it) },
            { mCallback.onSpecialOfferFilterSelected(it) })
        holder.tvAllSpecialOffers.setOnClickListener {
            // Ignores taps while the holder has no adapter position, for example during removal or
            // before layout.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            mCallback.onAllSpecialsClick()
        }
        specialOffersViewHolder = holder
        return holder
    }

    private fun getSocialViewHolder(view: View): SocialViewHolder {
        val socialViewHolder = SocialViewHolder(view)
        // bnFb and bnInsta are hidden, so only bnVk, bnYt and bnOk can be tapped, even though all
        // five get listeners below.
        socialViewHolder.bnFb.visibility = View.GONE
        socialViewHolder.bnInsta.visibility = View.GONE
        socialViewHolder.bnFb.setOnClickListener { v: View? ->
            selectSocialNetwork(SocialNetwork.FB)
        }
        socialViewHolder.bnVk.setOnClickListener { v: View? ->
            selectSocialNetwork(SocialNetwork.VK)
        }
        socialViewHolder.bnYt.setOnClickListener { v: View? ->
            selectSocialNetwork(SocialNetwork.YT)
        }
        socialViewHolder.bnInsta.setOnClickListener { v: View? ->
            selectSocialNetwork(SocialNetwork.IG)
        }
        socialViewHolder.bnOk.setOnClickListener { v: View? ->
            selectSocialNetwork(SocialNetwork.OK)
        }
        return socialViewHolder
    }

    private fun getCarViewHolder(view: View): CarModelsViewHolder {
        return CarModelsViewHolder(view) {
            // car clicks are not handled on the main screen
        }
    }

    /**
     * The check button only signals mCallback; no item data is involved.
     */
    private fun getCheckVinViewHolder(view: View): CheckVinViewHolder {
        val checkVinViewHolder = CheckVinViewHolder(view)
        checkVinViewHolder.bnCheckVin.setOnClickListener {
            mCallback.onCheckVinClick()
        }
        return checkVinViewHolder
    }

    /**
     * Shared exit point for the social buttons, each of which passes its own SocialNetwork
     * constant.
     */
    private fun selectSocialNetwork(network: SocialNetwork) {
        mCallback.onSocialClick(network)
    }

    /**
     * A null location is dropped. Before any dealers holder exists, the call does nothing, and the
     * location is not stored for later.
     */
    fun locationChanged(location: Location?) {
        if (location != null) {
            dealersViewHolder?.onLocationChanged(location)
        }
    }
}
