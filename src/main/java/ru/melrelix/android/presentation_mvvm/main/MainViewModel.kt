/*
 * Loads and holds the data for the main screen: cars, special offers, model lineup, news, the
 * unread notification count, the saved profile, and Arigato points reminders. getMainData runs the
 * loaders one after another inside a single withLoading block. Each loader posts its result to its
 * own LiveData, which the screen observes. Adapter callbacks feed back in: choosing an offer
 * filter reloads the offers, and the "all specials" action navigates using whatever offer list was
 * last posted.
 */
package ru.melrelix.android.presentation_mvvm.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.get
import ru.melrelix.android.data.domain.CarInfo
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.SpecialOfferInfo
import ru.melrelix.android.data.domain.main.MainAdapterItem
import ru.melrelix.android.data.domain.main.MainAdapterItem.SpecialOffersFilter
import ru.melrelix.android.data.domain.main.SocialNetwork
import ru.melrelix.android.data.domain.toCarInfo
import ru.melrelix.android.data.domain.toSpecialOfferInfo
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.library.apis.DocumentsApi
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.apis.LoyaltyApi
import ru.melrelix.android.library.apis.NewsApi
import ru.melrelix.android.library.apis.NotificationsApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.apis.RegistrationApi
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.DocumentsItem
import ru.melrelix.android.library.models.LoyalityPointsResponse
import ru.melrelix.android.library.models.NewsItemModel
import ru.melrelix.android.library.models.NotificationReadedRequest
import ru.melrelix.android.library.models.SetDeviceTokenRequest
import ru.melrelix.android.library.models.SpecialOfferModel
import ru.melrelix.android.online_shop_api.apis.CommonApi
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.SingleLiveEvent
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.utils.TimeUtility
import ru.melrelix.android.view.main.MainAdapterCallback

class MainViewModel(application: Application) : BaseNavViewModel(application), MainAdapterCallback {

    /**
     * All collaborators are fetched from Koin when the view model is constructed, so every one of
     * these types must be registered before the view model is created.
     */
    private val garageApi: GarageApi = application.get()
    private val newsApi: NewsApi = application.get()
    private val profileApi: ProfileApi = application.get()
    private val notificationsApi: NotificationsApi = application.get()
    private val documentsApi: DocumentsApi = application.get()
    private val mUserPrefs: UserPreferences = application.get()
    private val registrationApi: RegistrationApi = application.get()
    private val loyaltyApi: LoyaltyApi = application.get()
    private val commonApi: CommonApi = application.get()

    /**
     * Only the car list is exposed through a read-only LiveData type; the other feeds below are
     * exposed as MutableLiveData.
     */
    private val _carsState = MutableLiveData<List<CarModel>>()
    val carsState: LiveData<List<CarModel>>
        get() = _carsState

    private val _specialOffers = MutableLiveData<MainAdapterItem.SpecialOffer>()
    val specialOffers: MutableLiveData<MainAdapterItem.SpecialOffer>
        get() = _specialOffers

    private val _news = MutableLiveData<MainAdapterItem.News>()
    val news: MutableLiveData<MainAdapterItem.News>
        get() = _news

    private val _lineup = MutableLiveData<List<CarInfo>>()
    val lineup: MutableLiveData<List<CarInfo>>
        get() = _lineup

    val clickedNews = MutableLiveData<SingleLiveEvent<Int>>()
    val clickedSpecialOffer = MutableLiveData<SingleLiveEvent<SpecialOfferInfo>>()

    /**
     * Set to true after the backend reports updated user data, so observers can reload the points
     * balance.
     */
    val needRefreshArigatoPoints = MutableLiveData<Boolean>()

    val needShowPromptFillProfileFragment = MutableLiveData<SingleLiveEvent<Boolean>>()

    /**
     * Carries the loyalty response only when the expiry reminder conditions in getLoyaltyPoints
     * are met.
     */
    val arigatoPointsData = MutableLiveData<SingleLiveEvent<LoyalityPointsResponse>>()

    /**
     * Registers the stored push token with the backend on the io scheduler. Both subscriber
     * callbacks are empty, so the result and any error are dropped, and binding never waits on
     * this call.
     */
    override fun onBinding() {
        super.onBinding()
        val pushToken = mUserPrefs.getPushToken()
        if (!pushToken.isNullOrEmpty()) {
            registrationApi.setDeviceToken(SetDeviceTokenRequest(pushToken, "android"))
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        }
    }

    /**
     * The loaders are suspend calls run in sequence, so each request starts only after the
     * previous one returns. getUpdatedUserData may then start its own refresh of cars and profile
     * on top of the ones already done here.
     */
    fun getMainData() {
        withLoading {
            getCars()
            initSpecialOffers()
            getLineUp()
            getNews()
            getProfile()
            getUnreadedNotificationsCount()
            getPromptFillProfile()
            getLoyaltyPoints()
            getUpdatedUserData()
            syncUserForOnlineShop()
        }
    }

    /**
     * The read flag is awaited before the count is fetched again, so the posted count already
     * reflects this notification.
     */
    fun setNotificationReaded(id: Int) {
        withCustomLoading {
            val response =
                notificationsApi.setNotificationReaded(NotificationReadedRequest(id, true))
            await(response)
            getUnreadedNotificationsCount()
        }
    }

    private suspend fun getUpdatedUserData() {
        // Only a true flag triggers the follow-up reload; false leaves the data from getMainData
        // as it is.
        safeCall(profileApi.getUpdatedUserData()) { dataUpdated ->
            if (dataUpdated) {
                updateDataAfterUpdatingCrm()
            }
        }
    }

    private suspend fun syncUserForOnlineShop() {
        safeCall(commonApi.syncUser()) { }
    }

    /**
     * This is not a suspend function, so its work is handed to withCustomLoading rather than run
     * inside the caller's block.
     */
    private fun updateDataAfterUpdatingCrm() {
        withCustomLoading {
            getCars()
            getProfile()
            needRefreshArigatoPoints.postValue(true)
        }
    }

    private suspend fun getProfile() {
        safeCall(profileApi.getProfileInfo()) { response ->
            response?.data?.also {
                mUserPrefs.saveUserProfile(it)
            }
        }
    }

    private suspend fun getPromptFillProfile() {
        val promptFillProfileResponse = await(profileApi.getStaticData())
        // The prompt is considered only when the static data flag is exactly 1; a null response or
        // any other value skips it entirely.
        if (promptFillProfileResponse?.promptFillProfile == 1) {
            val now = Date().time
            val then = mUserPrefs.getLastPromptFillProfileTime()
            val diffInMillies = now - then
            // The conversion truncates to whole days, so the check below needs at least two full
            // days. For example, 36 hours gives 1 and no prompt, while 48 hours gives 2 and allows
            // it.
            val diffInDays = TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS)
            val dayHasPassed = diffInDays > 1L

            // A null profile or null data makes every field check true, so the prompt is shown
            // whenever the day check passes.
            safeCall(profileApi.getProfileInfo()) { profileItem ->
                if (profileItem?.data?.name.isNullOrEmpty()
                    || profileItem?.data?.lastname.isNullOrEmpty()
                    || profileItem?.data?.birthday.isNullOrEmpty()) {
                    if (dayHasPassed) {
                        needShowPromptFillProfileFragment.postValue(singleLiveEvent(true))
                    }
                }
            }
        }
    }

    /**
     * Errors from this request are not shown to the user, and a null response posts nothing.
     */
    private suspend fun getLoyaltyPoints() {
        val response = await(loyaltyApi.loyaltyPoints(), showMessageOnError = false)
        if (response != null) {
            // показываем, если до окончания срока баллов осталось меньше 30 дней
            val endData = TimeUtility.parseDate(response.endDate)?.time
            // Despite its name, this is a Boolean: true once the current time is later than the
            // stored next-reminder time.
            val nextArigatoPointsValidityExpiresTime = Date().time > mUserPrefs.getNextArigatoPointsValidityExpiresTime()
            if (endData != null) {
                val dateDiff = endData - System.currentTimeMillis()
                // The limit is 30 days, which is 2,592,000,000 ms. An end date already in the past
                // gives a negative difference, which also passes.
                if (dateDiff < 1000L * 60 * 60 * 24 * 30 && nextArigatoPointsValidityExpiresTime) {
                    arigatoPointsData.postValue(singleLiveEvent(response))
                }
            }
        }
    }

    private suspend fun getCars() {
        safeCall(garageApi.getCars()) { response ->
            response?.also {
                // Null entries are dropped from the list. If data itself is null, null is posted.
                _carsState.postValue(it.data?.filterNotNull())
            }
        }
    }

    /**
     * Personal offers are tried first. Only when that list is empty is a second request made for
     * all offers, posted with the NONE filter.
     */
    private suspend fun initSpecialOffers() {
        val personalOffers = getSpecialOffers(true)
        if (personalOffers.isNotEmpty()) {
            _specialOffers.postValue(
                MainAdapterItem.SpecialOffer(
                    personalOffers.map { it.toSpecialOfferInfo() },
                    SpecialOffersFilter.PERSONAL
                )
            )
        } else {
            val allOffers = getSpecialOffers(false)
            _specialOffers.postValue(
                MainAdapterItem.SpecialOffer(
                    allOffers.map { it.toSpecialOfferInfo() },
                    SpecialOffersFilter.NONE
                )
            )
        }
    }

    private fun getFilteredSpecialOffers(filter: SpecialOffersFilter) {
        withLoading {
            // PERSONAL requests personal offers; any other filter requests all offers. The posted
            // item keeps the filter that was selected.
            val filtered = getSpecialOffers(filter == SpecialOffersFilter.PERSONAL)
            _specialOffers.postValue(
                MainAdapterItem.SpecialOffer(
                    filtered.map { it.toSpecialOfferInfo() },
                    filter
                )
            )
        }
    }

    private suspend fun getSpecialOffers(isPersonal: Boolean): List<SpecialOfferModel> {
        val response =
            await(garageApi.getSpecialOffersGet(500, null, true.takeIf { isPersonal }))

        // A null response or null data becomes an empty list, so callers never receive null.
        return response?.data.orEmpty()
    }

    private suspend fun getLineUp() {
        safeCall(garageApi.getCarsModels()) { response ->
            response?.data?.also { _lineup.postValue(it.map { it.toCarInfo() }) }
        }
    }

    private suspend fun getNews() {
        safeCall(newsApi.getNewsList(null, null)) { response ->
            response?.data?.also { _news.postValue(MainAdapterItem.News(it)) }
        }
    }

    private suspend fun getUnreadedNotificationsCount() {
        // The count is posted only when present, so a missing count leaves the previous value in
        // place.
        safeCall(notificationsApi.getUnreadedNotificationsCount()) { response ->
            response?.count?.also { unreadedNotificationsCount.postValue(it) }
        }
    }

    /**
     * This property is declared after the loaders that post to it. It is initialized during
     * construction, before any of those methods can run.
     */
    val unreadedNotificationsCount = MutableLiveData<Int>()

    /**
     * Returns the document's data, or null when the response or its data is null.
     */
    suspend fun getDocumentById(id: Int): DocumentsItem? {
        return withLoadingGetResult {
            val response = await(documentsApi.getDocumentGet(id))
            response?.data
        }
    }

    override fun onSocialClick(social: SocialNetwork) {
    }

    override fun onDealerClick(dealer: Dealer) {
    }

    override fun onAllNewsClick() {
    }

    override fun onNewsClick(news: NewsItemModel) {
    }

    override fun onDealersMapClick() {
    }

    override fun onCheckVinClick() {
    }

    override fun onCarClick(car: ru.melrelix.android.data.domain.CarModel) {
    }

    override fun onCallDealerClick(dealer: Dealer) {
    }

    override fun onRouteToDealerClick(dealer: Dealer) {
    }

    /**
     * Each click is wrapped in a new event before posting, even when the same offer is clicked
     * again.
     */
    override fun onSpecialOfferClick(offer: SpecialOfferInfo) {
        clickedSpecialOffer.postValue(singleLiveEvent(offer))
    }

    override fun onAllSpecialsClick() {
        // The elvis return leaves without navigating when no offer list has been posted yet.
        val directions =
            MainFragmentDirections.actionMainFragmentToSpecialOffersListFragment(
                specialOffers.value?.offers?.toTypedArray()
                    ?: return)
        navigate(directions)
    }

    /**
     * Reloads offers under a loading indicator rather than filtering the list already held.
     */
    override fun onSpecialOfferFilterSelected(filter: SpecialOffersFilter) {
        getFilteredSpecialOffers(filter)
    }
}
