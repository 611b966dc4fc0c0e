/*
 * Loads a car's maintenance schedule and, for a chosen maintenance, the list of works to show as
 * recycler rows. On binding, the maintenance list is requested with the VIN and mileage stored as
 * Koin properties. The entry flagged current is posted to selectedMaintenance, or the screen
 * navigates back when no data arrives. getMaintenanceWorksList then requests the works for one
 * maintenance id, refreshes additionalWork and posts rows built by toListMaintenanceRecyclerItem.
 * Both requests are wrapped in withLoading and safeCall.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.regulatory_maintenance

import android.app.Application

import androidx.lifecycle.MutableLiveData

import org.koin.android.ext.android.get

import ru.melrelix.android.R
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CarMaintenanceItem
import ru.melrelix.android.library.models.CarMaintenanceWorksListResponse
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.services.service_calculator.MaintenanceRecyclerItem
import ru.melrelix.android.presentation_mvvm.services.service_calculator.additional_work.AddWorkModel
import ru.melrelix.android.presentation_mvvm.services.service_calculator.additional_work.toAddWorkModel
import ru.melrelix.android.utils.Utils

class RegulatoryMaintenanceViewModel(
    application: Application
) : BaseNavViewModel(application) {
    private val garageApi: GarageApi = application.get()

    /**
     * Empty until the first load returns data; each successful load replaces it whole.
     */
    var maintenances = listOf<CarMaintenanceItem>()
    val selectedMaintenance = MutableLiveData<CarMaintenanceItem>()
    val maintenanceNotRequired = MutableLiveData(false)

    val maintenanceWorkList = MutableLiveData<List<MaintenanceRecyclerItem>>()
    var additionalWork = listOf<AddWorkModel>()

    override fun onBinding() {
        super.onBinding()

        loadMaintenances()
    }

    fun getMaintenanceWorksList(maintenance: CarMaintenanceItem) {
        withLoading {
            garageApi.getCarMaintenanceWorksList(
                vin = getKoinContext().getProperty("SERVICE_CALCULATOR_VIN_KEY", ""),
                id = maintenance.id
            ).let {
                // A null response returns early without posting, so the rows already shown stay as
                // they were.
                safeCall(it) { response ->
                    if (response == null)
                        return@safeCall

                    // Additional work is only replaced when the response contains it
                    response.addWorks?.let { addWorks ->
                        additionalWork = addWorks.map { it.toAddWorkModel() }
                    }
                    maintenanceWorkList.postValue(response.toListMaintenanceRecyclerItem())
                }
            }
        }
    }

    private fun loadMaintenances() {
        withLoading {
            garageApi.getCarMaintenanceList(
                getKoinContext().getProperty("SERVICE_CALCULATOR_VIN_KEY", ""),
                Utils.returnNullIfEquals(getKoinContext().getProperty("SERVICE_CALCULATOR_CAR_MILEAGE_KEY", -1), -1)
            ).let {
                safeCall(it) { response ->
                    val data = response?.data
                    if (data != null) {
                        maintenances = data
                        // Only isCurrent == true matches, so a null flag counts as not current. If
                        // nothing matches, selectedMaintenance is not posted and keeps its
                        // previous value.
                        val current = maintenances.firstOrNull { maintenance ->
                            maintenance.isCurrent == true
                        }
                        if (current != null) {
                            selectedMaintenance.postValue(current)
                        }
                    } else {
                        // Both a null response and a response with null data take this branch.
                        navigateBack()
                    }
                }
            }
        }
    }

    /**
     * Flattens the works into sections, each led by a title only when that section has items. For
     * example, replaceWorks ["A","B"] with checkWorks null gives [Title(replace), Replace A,
     * Replace B]. If both are null or empty, the result is an empty list.
     */
    private fun CarMaintenanceWorksListResponse.toListMaintenanceRecyclerItem(): List<MaintenanceRecyclerItem> {
        val replaceWorkList = this.replaceWorks?.map {
            MaintenanceRecyclerItem.RegulatoryOperationReplace(text = it)
        }
        val checkWorkList = this.checkWorks?.map {
            MaintenanceRecyclerItem.RegulatoryOperationCheck(text = it)
        }

        return if (!replaceWorkList.isNullOrEmpty() || !checkWorkList.isNullOrEmpty()) {
            mutableListOf<MaintenanceRecyclerItem>().apply {
                if (!replaceWorkList.isNullOrEmpty()) {
                    add(MaintenanceRecyclerItem.Title(resources.getString(R.string.maintenance_work_replace)))
                    addAll(replaceWorkList)
                }

                if (!checkWorkList.isNullOrEmpty()) {
                    add(MaintenanceRecyclerItem.Title(resources.getString(R.string.maintenance_work_check)))
                    addAll(checkWorkList)
                }
            }

        } else {
            emptyList()
        }
    }
}
