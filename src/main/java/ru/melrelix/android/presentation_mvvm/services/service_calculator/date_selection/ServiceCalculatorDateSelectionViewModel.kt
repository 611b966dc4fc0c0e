/*
 * Loads a dealer's service time slots for one day and publishes them to the screen through the
 * timeSlots LiveData. On binding it requests the current date, and getTimeSlots can be called
 * again for any other date. The dealer comes from a Koin property set earlier in the calculator
 * flow. If that property is missing, no request is made.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.date_selection

import android.app.Application
import android.content.ComponentCallbacks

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
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class ServiceCalculatorDateSelectionViewModel(application: Application) : BaseNavViewModel(
    application
) {

    /**
     * Resolved from Koin through the application, so it is available as soon as the view model is
     * built.
     */
    private val dealersApi: DealersApi = (application as ComponentCallbacks).get()
    val timeSlots: MutableLiveData<List<List<DealersTimeSlotModel>>> = MutableLiveData()
    /**
     * Only the calendar day is sent; the time of day in the Date is dropped.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun onBinding() {
        super.onBinding()
        val curDate = Calendar.getInstance().time
        getTimeSlots(curDate)
    }

    fun getTimeSlots(date: Date) {
        val formattedDate = dateFormat.format(date)
        // -1 means no dealer has been chosen yet
        val dealerId = getKoinContext().getProperty("SERVICE_CALCULATOR_DEALER_ID_KEY", -1)
        // Without a dealer, timeSlots keeps whatever value it had and no loading state is shown.
        if (dealerId == -1) return
        withLoading {
            val dealerTimeSlots = dealersApi.getDealerTimeSlots(
                dealerId,
                ServiceRequest.TypeEnum.SERVICE.value,
                formattedDate
            )
            safeCall(dealerTimeSlots) {
                // A response with null data is ignored, so observers keep the previous list rather
                // than receiving an empty one.
                it?.data?.let {
                    timeSlots.postValue(it)
                }
            }
        }
    }
}
