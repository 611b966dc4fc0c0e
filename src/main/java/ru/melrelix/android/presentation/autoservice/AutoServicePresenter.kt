/*
 * Backs a service-booking form. getAddData loads cities, dealers and the profile together, keeps
 * the lists and contact fields, and pushes them to the view. cityChosen and dealerChosen keep city
 * and dealer in step using those lists, and dateChosen stores a formatted date. record builds a
 * ServiceRequest from that state and the current mode, sends it, and on success routes an
 * IntentAction and shows a success dialog.
 */
package ru.melrelix.android.presentation.autoservice

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.melrelix.android.R
import ru.melrelix.android.library.apis.DealersApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.CityListModel
import ru.melrelix.android.library.models.CityModel
import ru.melrelix.android.library.models.DealerListModel
import ru.melrelix.android.library.models.DealerModel
import ru.melrelix.android.library.models.Profile
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading
import ru.melrelix.android.view.IntentAction

@InjectViewState
class AutoServicePresenter(
    private val dealersApi: DealersApi,
    private val profileApi: ProfileApi
) : BasePresenter<IAutoServiceView>() {

    var mode: IAutoServiceView.Mode = IAutoServiceView.Mode.AUTO_SERVICE

    /**
     * Null until getAddData's zip succeeds, then the full (possibly empty) lists; every title and
     * id lookup in this class goes through them.
     */
    private var mCities: List<CityModel>? = null
    private var mDealers: List<DealerModel>? = null

    /**
     * Filled from the profile in getAddData; until then, or if the profile has no data, they stay
     * empty strings and are sent as such.
     */
    private var userName = ""
    private var phone = ""
    private var email = ""
    /**
     * Stays null until dateChosen runs, so a request sent before a date is picked carries no
     * needDate.
     */
    private var serviceDate: String? = null
    /**
     * One Calendar kept across calls; dateChosen overwrites only year, month and day, and the
     * pattern has no time fields, so leftover time of day never shows.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Matches the chosen city and dealer by exact title, taking the first match when titles
     * repeat, and fills the rest from state stored by getAddData and dateChosen.
     */
    fun record(city: String?, dealer: String?, plannedWorks: String) {
        // Before getAddData has stored both lists, the ids are left null. A city
        // or dealer title with no match leaves its id null rather than failing.
        val cityModel: CityModel? = mCities?.firstOrNull { it.title == city }
        val dealerModel: DealerModel? = mDealers?.firstOrNull { it.title == dealer }
        val data = ServiceRequest().apply {
            this.cityId = cityModel?.id
            this.dealerId = dealerModel?.id
            this.name = userName
            this.phone = this@AutoServicePresenter.phone
            this.email = this@AutoServicePresenter.email
            this.needDate = serviceDate
            // An empty text leaves plannedWorks unset on the request.
            if (plannedWorks.isNotEmpty()) this.plannedWorks = plannedWorks
            // The request type depends only on the current mode. TEST_DRIVE falls into the else
            // branch.
            this.type = when (mode) {
                IAutoServiceView.Mode.AUTO_SERVICE -> ServiceRequest.TypeEnum.SERVICE
                IAutoServiceView.Mode.MAINTENANCE -> ServiceRequest.TypeEnum.MAINTENANCE
                else -> ServiceRequest.TypeEnum.TESTDRIVE
            }
        }
        launch {
            dealersApi.sendServiceRequest(data).ioToUi()
                .loading(viewState)
                .subscribe({
                    data.type?.let {
                        IntentAction.OnAutoServiceWritten(it).sendToRouter(router)
                    }
                    viewState.showSuccessDialog(
                        resources.getString(R.string.successful_record_title),
                        resources.getString(R.string.successful_record)
                    )
                }, this@AutoServicePresenter::handleError)
        }
    }

    /**
     * zip emits only when all three Singles succeed; if any one fails, handleError gets the error
     * and neither lists nor contact fields are updated by this call.
     */
    fun getAddData() {
        val observeCities = dealersApi.getCities(null, null, null, null).ioToUi()
        val observeDealers = dealersApi.getDealers(null, null, null, null).ioToUi()
        val observeProfile = profileApi.getProfileInfo().ioToUi()
        launch {
            Single.zip(observeCities, observeDealers, observeProfile,
                Function3<CityListModel, DealerListModel, Profile, Unit> { cityList, dealerList, profile ->
                    val cities = cityList.data ?: listOf()
                    val dealers = dealerList.data ?: listOf()
                    mCities = cities
                    mDealers = dealers
                    profile.data?.let { profileData ->
                        userName = StringBuilder().let {
                            if (!profileData.name.isNullOrEmpty()) it.append(profileData.name)
                            if (!profileData.patroname.isNullOrEmpty()) it.append(" ").append(profileData.patroname)
                            if (!profileData.lastname.isNullOrEmpty()) it.append(" ").append(profileData.lastname)
                            it.toString()
                        }
                        phone = profileData.phone ?: ""
                        email = profileData.email ?: ""
                        viewState.setUserData(userName, phone, email)
                    }
                    viewState.setCities(cities)
                    viewState.setDealers(dealers)
                })
                .subscribe({ }, this@AutoServicePresenter::handleError)
        }
    }

    /**
     * Narrows the dealer list to dealers whose cityId equals the chosen city's id; an unknown
     * title or a call before loading leaves the view's list as it was.
     */
    fun cityChosen(city: String) {
        mCities?.firstOrNull { it.title == city }?.let { cityModel ->
            mDealers?.filter { cityModel.id == it.cityId }?.let {
                viewState.setDealers(it)
            }
        }
    }

    /**
     * Moves the city selection to the chosen dealer's city; nothing happens if the dealer is
     * unknown, has no cityId, or its city is absent from mCities.
     */
    fun dealerChosen(dealer: String, currentCity: String) {
        mDealers?.firstOrNull { it.title == dealer }?.cityId?.let { dealerCityId ->
            mCities?.firstOrNull { it.id == dealerCityId }?.let { city ->
                if (city.title != currentCity) {
                    viewState.setCity(city)
                }
            }
        }
    }

    /**
     * month is zero-based as Calendar.MONTH expects, so month 0 with day 5 formats as 05/01
     * followed by the four-digit year.
     */
    fun dateChosen(year: Int, month: Int, dayOfMonth: Int) {
        calendar.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        serviceDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            .format(calendar.time)
        viewState.setSelectedDate(serviceDate ?: "")
    }
}
