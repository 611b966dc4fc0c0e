/*
 * Sends the part code to the garage API with its spaces removed, inside the loading wrapper. When
 * the call succeeds, it logs an analytics event and opens the result screen.
 */
package ru.melrelix.android.presentation_mvvm.services.original_parts

import android.app.Application
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class CheckOriginalPartsViewModel(application: Application) : BaseNavViewModel(application) {

    /**
     * Fetched through Koin from the application when the view model is created.
     */
    private val garageApi: GarageApi = application.get()

    fun checkPart(partCode: String) {
        withLoading {
            garageApi.checkOriginalPart(partCode.replace(" ", ""))
                .safeCall {
                    trackAnalyticEvent("PARTSVERIFICATION_CHECK_CODE")
                    // A null response becomes valid -1 and count 0, and the code is passed as
                    // typed, spaces included.
                    navigate(
                        CheckOriginalPartsFragmentDirections.actionCheckOriginalPartsFragmentToCheckOriginalPartResultFragment(
                            it?.valid ?: -1,
                            it?.count ?: 0,
                            partCode
                        )
                    )
                }
        }
    }
}
