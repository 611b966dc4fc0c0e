/*
 * Saves the first and last name, the phone set by setPhoneInput and the city picked through city
 * search to the remote repository, then caches the city title and resets navigation to Main.
 * chooseCityClicked opens the search in single-choice mode, and cityChosen stores the result and
 * shows it. The city and phone fields must be filled before saveClicked runs, or it sends no city
 * id and an empty phone.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.Main
import ru.melrelix.android.SearchCities
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi

@InjectViewState
class RegDetailsPresenterOld(
    private val mRemoteRepo: IRemoteDataRepo,
    private val mUserPrefs: UserPreferences
) : BasePresenter<IRegDetailsViewOld>() {

    private var city: City? = null

    private var phone: String = ""

    fun saveClicked(surname: String, name: String) {
        launch {
            // Needs a stored token; the !! throws before any request if it is null.
            mRemoteRepo.updateUserProfile(mUserPrefs.token!!, firstname = name, lastname = surname,
                phone = phone, cityId = city?.id)
                .ioToUi()
                .subscribe({
                    mUserPrefs.cityName = city?.title
                    router.newRootScreen(Main)
                    },
                    {
                        handleError(it)
                    })
        }
    }

    fun skipClicked() {
        router.navigateTo(Main)
    }

    fun chooseCityClicked() {
        koinContext.setProperty("single_choice", true)
        router.newChain(SearchCities)
    }

    fun cityChosen(city: City) {
        this.city = city
        viewState.showCity(city)
        koinContext.propertyResolver.delete("city")
    }

    fun setPhoneInput(phone: String) {
        this.phone = phone
    }
}
