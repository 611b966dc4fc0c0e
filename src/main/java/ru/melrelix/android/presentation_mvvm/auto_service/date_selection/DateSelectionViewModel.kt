/*
 * Loads one dealer's time slots for a given day and publishes them through timeSlots. Binding
 * requests the current date, and later calls pass a chosen date, formatted as year-month-day in
 * the default locale. The dealer id and the work type are read from Koin properties, so the dealer
 * id must be set before binding or no request is made.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.date_selection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.get
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.DealersApi
import ru.melrelix.android.library.models.DealersTimeSlotModel
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.presentation_mvvm.auto_service.work_selection.WorkType
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class DateSelectionViewModel(application: Application): BaseNavViewModel(application) {

    private val dealersApi: DealersApi = application.get()
    val timeSlots = MutableLiveData<List<List<DealersTimeSlotModel>>>()

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun onBinding() {
        super.onBinding()
        getTimeSlots(Calendar.getInstance().time)
    }

    fun getTimeSlots(date: Date) {
        val dateString = dateFormat.format(date)
        // A value of -1 means no dealer is set; returning here leaves timeSlots unchanged, so
        // observers keep the last list.
        val dealerId = getKoinContext().getProperty("DEALER_ID_KEY", -1)
        if (dealerId == -1) return
        // Only WorkType.TO maps to maintenance; any other value, including the SERVICE default,
        // maps to service.
        val workType = when (getKoinContext().getProperty("WORK_TYPE_KEY", WorkType.SERVICE)) {
            WorkType.TO -> ServiceRequest.TypeEnum.MAINTENANCE.value
            else -> ServiceRequest.TypeEnum.SERVICE.value
        }

        withLoading {
            // Nothing is posted when the response or its data is null, so the previous slots
            // remain on screen.
            safeCall(dealersApi.getDealerTimeSlots(dealerId, workType, dateString)) { response ->
                response?.data?.let {
                    timeSlots.postValue(it)
                }
            }
        }
    }
}
