/*
 * Loads the final price and the work list for the service calculator confirmation screen when
 * binding happens, and publishes them together for the view. The calculator's choices (VIN,
 * dealer, maintenance id, additional work ids) are read from Koin properties, so earlier steps
 * must have set them; missing ones fall back to defaults. Both requests run inside withLoading,
 * price first, and if either returns null nothing is posted. The work list is flattened into
 * titled replace and check sections.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.confirmation

import android.app.Application

import androidx.lifecycle.MutableLiveData

import ru.melrelix.android.R
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CarMaintenanceFinalPriceResponse
import ru.melrelix.android.library.models.CarMaintenanceWorksListResponse
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.services.service_calculator.MaintenanceRecyclerItem

import org.koin.android.ext.android.get

class ServiceCalculatorConfirmationViewModel(
    application: Application
) : BaseNavViewModel(application) {

    private val garageApi: GarageApi = application.get()

    /**
     * Gets a value only after both requests succeed; it stays unset when either returns null.
     */
    val finalInfo = MutableLiveData<Pair<CarMaintenanceFinalPriceResponse, List<MaintenanceRecyclerItem>>>()

    override fun onBinding() {
        super.onBinding()
        loadFinalInfo()
    }

    private fun loadFinalInfo() {
        withLoading {
            val vin = getKoinContext().getProperty("SERVICE_CALCULATOR_VIN_KEY", "")
            // A value of -1 means no maintenance was selected; takeIf turns it into null for both
            // API calls.
            val maintenanceId = getKoinContext().getProperty("SERVICE_CALCULATOR_MAINTENANCE_ID_KEY", -1)
            val dealerId = getKoinContext().getProperty("SERVICE_CALCULATOR_DEALER_ID_KEY", -1)
            // No maintenance selected means an individual calculation
            val individual = getKoinContext().getProperty("SERVICE_CALCULATOR_MAINTENANCE_ID_KEY", -1) == -1
            val additionalWorkIds: HashSet<Int> =
                getKoinContext().getProperty("SERVICE_CALCULATOR_ADDITIONAL_WORK_IDS_KEY", hashSetOf<Int>())
            // With additional ids {3, 7} and no maintenance selected, the call sends null,
            // individual flag 1, and "3, 7", since joinToString separates with ", " by default.
            val finalPrice =
                await(
                    garageApi
                        .getCarMaintenanceFinalPrice(
                            vin,
                            dealerId,
                            maintenanceId.takeIf { it != -1 },
                            if (individual) 1 else 0,
                            additionalWorkIds.joinToString { it.toString() }
                        )
                ) ?: return@withLoading

            val works =
                await(
                    garageApi.getCarMaintenanceWorksList(vin, maintenanceId.takeIf { it != -1 })
                ) ?: return@withLoading

            finalInfo.postValue(finalPrice to (works.toListMaintenanceRecyclerItem() ?: return@withLoading))
        }
    }

    /**
     * Returns an empty list when both groups are null or empty; otherwise each nonempty group gets
     * a Title row first, replace before check. Example: two replace works and no check works give
     * [Title, Replace, Replace].
     */
    private fun CarMaintenanceWorksListResponse.toListMaintenanceRecyclerItem(): List<MaintenanceRecyclerItem>? {
        val replaceWorks = this.replaceWorks?.map { MaintenanceRecyclerItem.RegulatoryOperationReplace(it) }
        val checkWorks = this.checkWorks?.map { MaintenanceRecyclerItem.RegulatoryOperationCheck(it) }

        return if (replaceWorks.isNullOrEmpty() && checkWorks.isNullOrEmpty()) {
            emptyList()
        } else mutableListOf<MaintenanceRecyclerItem>().apply {
            if (!replaceWorks.isNullOrEmpty()) {
                add(MaintenanceRecyclerItem.Title(resources.getString(R.string.maintenance_work_replace)))
                addAll(replaceWorks)
            }
            if (!checkWorks.isNullOrEmpty()) {
                add(MaintenanceRecyclerItem.Title(resources.getString(R.string.maintenance_work_check)))
                addAll(checkWorks)
            }
        }
    }
}
