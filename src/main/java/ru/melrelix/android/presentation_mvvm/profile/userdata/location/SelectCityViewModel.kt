/*
 * Keeps the city list for a chosen country and saves the user's chosen city. getCities turns a
 * CountryVariant into a numeric country id, asks dealersApi for that country's cities and posts
 * their titles to the cities LiveData. onCitySelected writes the city to UserPreferences, sends it
 * to profileApi, then navigates to the user data screen.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.location

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.library.apis.DealersApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.UpdateProfileRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.view.auth.CountryVariant

class SelectCityViewModel(application: Application) : BaseNavViewModel(application) {

    private val dealersApi: DealersApi = application.get()
    private val profileApi: ProfileApi = application.get()
    private val mUserPrefs: UserPreferences = application.get()

    val cities = MutableLiveData<List<String>>()

    fun onCitySelected(newCity: String) {
        // The city is saved locally before the request is built, so the preference holds the new
        // name even if the profile update fails.
        mUserPrefs.setCityName(newCity)
        withLoading {
            profileApi
                .updateProfile(
                    UpdateProfileRequest(city = newCity)
                )
                .safeCall {
                    // Navigation happens only from the safeCall callback, so the screen stays put
                    // until the update call returns through it.
                    navigate(SelectCityFragmentDirections.actionSelectCityFragmentToUserDataFragment())
                }
        }
    }

    fun getCities(countryVariant: CountryVariant) {
        withCustomLoading {
            // The when is an expression over the enum, so it must cover every variant. Here RUS
            // maps to country id 1 and BY to 2.
            val countryId = when (countryVariant) {
                CountryVariant.RUS -> 1
                CountryVariant.BY -> 2
            }
            dealersApi.getCities(1000, null, null, countryId)
                .safeCall {
                    // Entries with a null title are dropped, and a null response or null data
                    // gives an empty list, so observers never get null.
                    cities.postValue(it?.data?.mapNotNull { it.title } ?: listOf())
                }
        }
    }
}
