/*
 * Drives the main screen: it resets a half-cleared session, starts the one-shot location lookup
 * and refreshes profile verification, loyalty points and garage cars into the view. The view calls
 * onResume, the clicks and the screen callbacks. Most of these either record an analytics screen
 * name through the view or store an argument under a string key in the Koin context, and then
 * navigate with the router. The private loaders turn remote repository streams into main adapter
 * items.
 */
package ru.melrelix.android.presentation.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.collection.ArrayMap
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.melrelix.android.CallDealer
import ru.melrelix.android.CheckVinDetail
import ru.melrelix.android.DealersOnMap
import ru.melrelix.android.Information
import ru.melrelix.android.Main
import ru.melrelix.android.MyCarDetail
import ru.melrelix.android.News
import ru.melrelix.android.NewsDetail
import ru.melrelix.android.OpenBrowser
import ru.melrelix.android.OpenRouteTo
import ru.melrelix.android.Profile
import ru.melrelix.android.R
import ru.melrelix.android.RoadAssistance
import ru.melrelix.android.SpecialCarDetail
import ru.melrelix.android.SpecialOfferDetail
import ru.melrelix.android.SpecialOffers
import ru.melrelix.android.WriteAutoService
import ru.melrelix.android.WriteTestDrive
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.SpecialOffer
import ru.melrelix.android.data.domain.SpecialOfferCategory
import ru.melrelix.android.data.domain.SpecialOfferInfo
import ru.melrelix.android.data.domain.main.MainAdapterItem
import ru.melrelix.android.data.domain.main.SocialNetwork
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.data.services.LocationUpdatesProvider
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.di.inject
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.library.apis.DefaultApi
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.library.models.NewsItemModel
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.getVerificationStatus
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading
import ru.melrelix.android.utils.Toaster
import ru.melrelix.android.view.main.MainAdapterCallback

@InjectViewState
class MainScreenPresenter(
        private val mRemoteRepo: IRemoteDataRepo,
        private val couponsApi: CouponsApi,
        private val garageApi: GarageApi,
        private val mToaster: Toaster,
        private val defaultApi: DefaultApi,
        private val profileApi: ProfileApi
) : BasePresenter<IMainScreenView>(), MainAdapterCallback {

    //region data
    private val locationUpdates: LocationUpdatesProvider by inject()
    private val mPrefs: UserPreferences by inject()

    private val defaultCoupon: CouponData = CouponData(
        -1, null, null, null,
        "Вам доступен специальный купон на скидку", null
    )

    //endregion

    //region lifecycle

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A blank token with a saved phone counts as an unfinished login. Token, owner flag and
        // phone are cleared and the chain is rebuilt from Main. For example, a null token with a
        // saved phone resets; a null token with an empty phone does not. There is no return, so
        // the steps below still run.
        if (mPrefs.token.isNullOrBlank() && !mPrefs.phone.isNullOrBlank()) {
            mPrefs.deleteToken()
            mPrefs.setIsSubaruOwner(false)
            mPrefs.phone = ""
            router.newRootChain(Main)
        }
        mPrefs.isSubaruOwner()
        initLocation()

        // The road assistance check reads preferences only. The verification check starts network
        // calls whose results reach the view later.
        checkRoadAssistance()
        checkImSubarist()


    }

    /**
     * The profile and cars are requested at once and again after the user data update succeeds, so
     * one resume can send both requests twice. A failed update is ignored, which leaves only the
     * first round.
     */
    fun onResume() {
        checkImSubarist()
        getCars()
        // update userData and then check im subarist
        profileApi.getUpdatedUserData().ioToUi()
            .subscribe(
                {
                    checkImSubarist()
                    getCars()
                },
                {
                }
            )
    }

    //endregion

    //region Loading logic

    /**
     * init location
     */
    private fun initLocation() {
        // take only the first known user location
        locationUpdates.locationSubject
                .take(1L)
                .ioToUi()
                .subscribe {
                    // Because of take(1), only the first location reaches the view and later
                    // updates are dropped.
                    viewState.locationChanged(it)
                }
    }

    /**
     * The type titles and the category offers are built on separate streams and joined by zip. The
     * category step blocks once per category, so it runs on whatever scheduler subscribes. The
     * emitted item carries an empty list and the ALL filter, while the offers fetched here end up
     * only in offersMap.
     */
    private fun loadCategoriesData(): Observable<MainAdapterItem.SpecialOffer> {
        val offers = ArrayList<SpecialOfferCategory>()

        // Builds an id-to-title lookup. If a type id appears twice, the later title wins.
        val typesObs = mRemoteRepo.loadSpecialOffersTypes().map {
            val typesMap = ArrayMap<Int?, String?>()
            it.forEach { item ->
                typesMap[item.id] = item.title

            }
            typesMap
        }

        val offersMap = ArrayMap<Int, List<SpecialOffer>>()
        // offers of every category are loaded synchronously into the shared map
        val categoriesObs = mRemoteRepo.loadSpecialOffersCategories().map {
            offers.addAll(it)
            it.forEach { category ->
                val id = category.id
                if (id != null) {
                    // blockingFirst throws if the category stream fails or is empty. The error
                    // leaves the map step and fails the whole zip.
                    offersMap[id] = mRemoteRepo.loadSpecialOffersByCategory(categoryId = id).blockingFirst()
                }
            }
        }
        // categoriesObs emits Unit because forEach returns Unit, so zip only waits for both first
        // emissions.
        return Observable.zip(typesObs, categoriesObs, BiFunction { types: ArrayMap<Int?, String?>, _: Unit ->
            offersMap.keys.forEach { index ->
                offersMap[index]?.forEach { obj: SpecialOffer ->
                    if (obj.typeId != null) {
                        // With types {3: "Service"}, an offer with typeId 3 gets "Service". A
                        // typeId missing from the map sets typeName to null.
                        obj.typeName = types[obj.typeId]
                    }
                }
            }
            MainAdapterItem.SpecialOffer(emptyList(), MainAdapterItem.SpecialOffersFilter.ALL)

        })
    }

    /**
     * Both loaders wrap each repository emission in the matching adapter item without changing it.
     */
    private fun loadShortCars(): Observable<MainAdapterItem.CarModels> {
        return mRemoteRepo.loadShortCarsForMainFeed().map {
            MainAdapterItem.CarModels(it)
        }
    }

    private fun loadShortDealers(): Observable<MainAdapterItem.Dealers> {
        return mRemoteRepo.loadShortDealers().map {
            MainAdapterItem.Dealers(it)
        }
    }
    //endregion

    //region Main adapter callback
    override fun onNewsClick(news: NewsItemModel) {
        // The item is handed on whole, as the news list does, so the slug is cleared
        getKoinContext().setProperty("news_detail", ru.melrelix.android.data.domain.News(id = news.id?.toLong(),
                title = news.title, publishedAt = news.date, previewImageUrl = news.img, detailText = news.text))
        getKoinContext().setProperty("news_slug", "")
        router.navigateTo(NewsDetail)
    }

    override fun onDealerClick(dealer: Dealer) {
        // The detail flag tells the dealers map to open this dealer. onDealersMapClick reaches the
        // same screen without storing these two properties.
        getKoinContext().setProperty("view_dealer_details", true)
        getKoinContext().setProperty("dealer_details", dealer)
        router.navigateTo(DealersOnMap)
    }

    override fun onRouteToDealerClick(dealer: Dealer) {
        // The !! throws if the dealer has no location.
        router.navigateTo(OpenRouteTo(dealer.location!!.toPoint()))
    }

    override fun onCallDealerClick(dealer: Dealer) {
        // Only the first number is dialed. A dealer with no numbers gets a toast instead.
        if (dealer.phones.isEmpty()) {
            mToaster.show(resources.getString(R.string.error_empty_phone))
        } else {
            router.navigateTo(CallDealer(dealer.phones.first()))
        }
    }

    override fun onSpecialOfferFilterSelected(filter: MainAdapterItem.SpecialOffersFilter) {
    }

    override fun onAllSpecialsClick() {
        viewState.trackOpenScreen("special_offers")
        router.navigateTo(SpecialOffers)
    }

    override fun onSpecialOfferClick(offer: SpecialOfferInfo) {

    }

    override fun onSocialClick(social: SocialNetwork) {
        // YouTube is tracked before the URL check, so the event is recorded even when the link is
        // rejected.
        if (social is SocialNetwork.YT) {
            viewState.trackOpenScreen("youtube")
        }

        // matches() requires the whole URL string to fit Patterns.WEB_URL, not just a part of it.
        val valid = Patterns.WEB_URL.matcher(social.url).matches()
        if (valid) {
            router.navigateTo(OpenBrowser(social.url))
        } else {
            mToaster.show(resources.getString(R.string.error_url))
        }
    }

    override fun onAllNewsClick() {
        viewState.trackOpenScreen("news")
        router.navigateTo(News)
    }

    override fun onDealersMapClick() {
        getKoinContext().setProperty("choosing_dealer", false)
        viewState.trackOpenScreen("dealers")
        router.navigateTo(DealersOnMap)
    }

    fun onInfoClick() {
        router.navigateTo(Information)

    }

    fun onPersonClick() {
        router.navigateTo(Profile)
    }

    private fun selectOffer(offer: SpecialOffer) {
        // An appContentType of 0 opens the offer URL in the browser. Any other value opens the
        // in-app detail using the offer id. A null URL or id means nothing happens.
        if (offer.appContentType == 0) {
            offer.url?.run { router.navigateTo(OpenBrowser(this)) }
        } else {
            offer.id?.run {
                getKoinContext().setProperty("special_offer_id", this.toInt())
                router.navigateTo(SpecialOfferDetail)
            }
        }
    }

    override fun onCheckVinClick() {
        viewState.trackOpenScreen("check_vin")
        router.navigateTo(CheckVinDetail)
    }

    override fun onCarClick(car: CarModel) {
        viewState.trackOpenScreen("cars")
        getKoinContext().setProperty("car_model", car)
        router.navigateTo(SpecialCarDetail)
    }

    //endregion

    //region PScreen callbacks

    fun writeOnServiceClicked() {
        viewState.trackOpenScreen("service")
        router.navigateTo(WriteAutoService)
    }

    fun writeOnTestDriveClicked() {
        viewState.trackOpenScreen("test_drive")
        router.navigateTo(WriteTestDrive)
    }

    /**
     * This takes the library CarModel rather than the domain one used in onCarClick. It is stored
     * under a different key, and a new MyCarDetail screen object is created each time.
     */
    fun carClicked(carModel: ru.melrelix.android.library.models.CarModel) {
        getKoinContext().setProperty("CHOSEN_CAR", carModel)
        router.navigateTo(MyCarDetail())
    }

    fun refreshData() {
    }


    fun getCars() {
        // launch hands the subscription to the base presenter. Null data is ignored, null entries
        // are filtered out and errors are swallowed, so the view keeps its previous list.
        launch {
            garageApi.getCars().ioToUi().loading(viewState)
                .subscribe(
                    { response ->
                        response.data?.let {
                            viewState.setPersonalCarsData(it.filterNotNull())
                        }
                    },
                    {}
                )
        }
    }

    //endregion

    //region Private callbacks
    fun roadAssistanceClicked() {
        router.navigateTo(RoadAssistance)
    }
//    endregion

    private fun checkRoadAssistance() {
        // The view is only told to show the block. Nothing here hides it when the preference is
        // false.
        if (mPrefs.showRoadAssistance()) viewState.showRoadAssistance()
    }

    private fun checkImSubarist() {
        // The loyalty points are requested only after a profile with data arrives. Missing profile
        // data returns early, so the points are not loaded, and missing points are shown as 0.
        profileApi.getProfileInfo().ioToUi().loading(viewState).onResult(false) {
            val profile = it.data ?: return@onResult
            viewState.showVerifiedState(profile.getVerificationStatus())
            defaultApi.loyaltyPoints().ioToUi().loading(viewState).onResult(false) {
                viewState.showArigatoPointsAmount(it.points ?: 0)
            }
        }
    }

    // open the loyalty program document
    fun openDetails(context: Context?) {
        // startActivity throws when no app can handle the URL. The exception is printed and
        // swallowed. A null context skips the launch.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/files/loyalty_program.pdf"))
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDefaultCoupon() {
    }

    fun openCouponScreen(couponData: CouponData) {
    }
}
