/*
 * Drives a service-request screen: on first attach it fetches the user profile with the stored
 * token, and on submit it checks the phone number saved by setPhoneInput and the first name before
 * sending the request. getAutosModels loads the general car list and, when a token exists, the
 * user's personal cars, then splits them into personal and remaining cars for the view. Each
 * remote call runs inside launch, is moved between threads by ioToUi and reports progress through
 * loading before results reach viewState.
 */
package ru.melrelix.android.presentation.service

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.PersonalCarModel
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.inject
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class ServicePresenter(private val mRemoteRepo: IRemoteDataRepo) : BasePresenter<IServiceView>() {
    private val userPrefs: UserPreferences by inject()
    /**
     * Starts empty, so onClick refuses to send until setPhoneInput supplies a non-blank number.
     */
    private var phone: String = ""
    var auto: CarModel? = null
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadProfile()
    }

    private fun loadProfile() {
        launch {
            mRemoteRepo.loadUser(userPrefs.token!!)
                    .ioToUi()
                    .loading(viewState)
                    .subscribe(
                            { viewState.setUserData(it) },
                            { it.printStackTrace() }
                    )
        }
    }

    /**
     * The phone is checked before the name, so with both blank only the phone message appears;
     * year is null when the caller omits it.
     */
    fun onClick(car: Int, type: String, firstname: String, dealer: Int, year: String? = null) {
        if (phone.isBlank())
            viewState.showMessage(resources.getString(R.string.error_fill_phone))
        else if (firstname.isBlank())
            viewState.showMessage(resources.getString(R.string.error_fill_name))
        else
            sendService(car, type, firstname, phone, dealer, year)
    }

    fun selectCar(auto: CarModel) {
        viewState.showCarDetail(auto)
    }


    private fun sendService(car: Int, type: String, firstname: String, phone: String, dealer: Int, year: String?) {
        launch {
            mRemoteRepo.sendRequest(dealer, car, type, firstname, phone, year)
                    ?.ioToUi()!!
                    .loading(viewState)
                    .subscribe({
                        viewState.getError(it)
                    }, this::handleError)
        }
    }

    private fun getAutos(){
        val token = userPrefs.token
        // Without a token, only the general list is loaded and paired with an empty personal list;
        // otherwise zip waits until both requests have produced a value.
        val disposable: Observable<Pair<List<CarModel>,List<CarModel>>> = if(token.isNullOrBlank()) {
            mRemoteRepo.loadCarsForMainFeed().map { Pair(it,emptyList()) }
        }
        else Observable.zip(
                mRemoteRepo.loadCarsForMainFeed(),
                mRemoteRepo.loadPersonalCars(token = token),
                BiFunction {
                    t1: List<CarModel>, t2: List<PersonalCarModel> ->
                    val list =  t2.map {CarModel(it.model_id?.toInt(),it.carModel?.title,personalId=it.id)}
                    // personal cars are removed from the list of all cars
                    val otherCars = t1.toMutableList().also {availableCars ->
                        list.forEach { toRemove->
                            val toRemoveLocal = t1.toMutableList().firstOrNull{it.id == toRemove.id}
                            if(toRemoveLocal!=null) {
                                availableCars.remove(toRemoveLocal)
                            }
                        }
                    }
                    Pair(list,otherCars)

                })
        launch {
            // showCars receives the personal cars first and the remaining general cars second.
            disposable.ioToUi().loading(viewState).subscribe(
                    { viewState.showCars(it.first,it.second) },
                    this::handleError
            )
        }
    }

    fun getAutosModels() {
        getAutos()
    }

    /**
     * Only stored here; it is checked when onClick runs.
     */
    fun setPhoneInput(phone: String) {
        this.phone = phone
    }
}
