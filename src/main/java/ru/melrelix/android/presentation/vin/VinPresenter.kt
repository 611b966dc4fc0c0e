/*
 * Presenter for the VIN check screen. On first attach it prefills a VIN handed over through a Koin
 * property and shows the stored user profile. On a check click it sends the VIN and contact
 * details to the remote repository and shows the returned result.
 */
package ru.melrelix.android.presentation.vin

import com.arellomobile.mvp.InjectViewState

import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class VinPresenter(
        private val mRemoteRepo: IRemoteDataRepo,
        private val preferences: UserPreferences
) : BasePresenter<IVinView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The property is cleared whether or not it held a usable value, so a VIN passed in
        // reaches only the first screen that reads it.
        koinContext.getProperty("vin", "")
                .also {
                    if (it.isNotBlank()) viewState.setVin(it)
                }
                .also {
                    koinContext.setProperty("vin", "")
                }
        // The user profile is pushed on every first attach, independent of the VIN step.
        viewState.setUserData(preferences.userProfile)
    }

    private fun checkVin(vin: String, name: String, surname: String, email: String?, phone: String?) {
        // A null result from loadVinCheck is dropped without touching the view; a non-null one
        // goes to setVinData, and failures go to handleError.
        launch {
            mRemoteRepo.loadVinCheck(vin, name, surname, email, phone)
                    .ioToUi()
                    .loading(viewState)
                    .subscribe(
                            { it?.let { viewState.setVinData(it) } },
                            { handleError(it) }
                    )
        }
    }

    /**
     * Only empty fields become null; a field holding spaces, such as " ", is passed on as it is.
     * The Vin, name and surname are sent unchanged.
     */
    fun onClickCheck(Vin: String, name: String, surname: String, emailField: String, phoneField: String) {
        checkVin(Vin, name, surname,
                if (emailField.isEmpty()) null else emailField,
                if (phoneField.isEmpty()) null else phoneField)
    }
}
