/*
 * Holds the garage screen's state for one selected car. Assigning currentCar drives everything:
 * its setter posts the car's unprocessed campaigns and an active road-assistance certificate, then
 * requests the service book, all into LiveData the screen observes. Deleting a car reloads the car
 * list, stores it in the "GARAGE_CARS" Koin property that the navigator fragment reads, and routes
 * back through that navigator.
 */
package ru.melrelix.android.presentation_mvvm.garage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.data.dto.VerificationState
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CampaignModel
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.ServiceBookItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.garage.certificates.CertificateAdapterItem
import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo
import ru.melrelix.android.presentation_mvvm.services.vin.toCampaignInfo
import ru.melrelix.android.utils.getDateFromStringDateFormat
import ru.melrelix.android.utils.getVerificationStatus
import ru.melrelix.android.utils.isGreaterOrEqualToday

class GarageViewModel(application: Application) : BaseNavViewModel(application) {
    /**
     * Every assignment, even of the same car again, recomputes and reposts all the per-car
     * LiveData below.
     */
    var currentCar: CarModel? = null
        set(value) {
            field = value

            // When the car or its campaigns are null, the campaign list is cleared.
            value
                ?.campaigns
                ?.filter { it.isProcessed == false }
                ?.let { campaigns ->
                    campaignsForCurrentCar.postValue(campaigns.map(CampaignModel::toCampaignInfo))
                }
                ?: campaignsForCurrentCar.postValue(emptyList())

            // This reads currentCar after field was set above, so it sees the new car; moving the
            // assignment lower would build the certificate from the previous car.
            val roadAssistance = getRoadAssistanceForCarModel(currentCar)
            certificates.postValue(if (roadAssistance == null) ArrayList() else mutableListOf(roadAssistance))

            // Started last, after campaigns and certificates are already posted.
            getServiceBook(value)
        }

    private val garageApi: GarageApi = application.getKoin().get()

    /**
     * Кампании для текущей машины, относящиеся к детальной информации.
     */
    val campaignsForCurrentCar: MutableLiveData<List<CampaignInfo>> = MutableLiveData(emptyList())
    /**
     * Holds zero or one item, the road-assistance certificate posted by the setter.
     */
    var certificates = MutableLiveData<List<CertificateAdapterItem>>(ArrayList())
    val serviceBookForCurrentCar = MutableLiveData<ServiceBookItem?>()

    private fun getServiceBook(carModel: CarModel?) {
        // Only confirmed cars trigger a request; any other car, or no car, clears the service
        // book.
        if (carModel != null && carModel.isConfirmed == true) {
            carModel.id?.let {
                withCustomLoading {
                    garageApi.carCarServiceBookGet(it).safeCall { body ->
                        body?.data?.firstOrNull { item ->
                            item.isCurrent == true
                        }.run {
                            // Posts the current item, or null when the body, its data or a current
                            // item is missing, so a previous car's book is replaced.
                            serviceBookForCurrentCar.postValue(this)
                        }
                    }
                }
            }
        } else {
            serviceBookForCurrentCar.postValue(null)
        }
    }

    fun onDeleteCarClicked() {
        // Verified cars cannot be deleted; the click does nothing.
        if (currentCar.getVerificationStatus() == VerificationState.Verified) return

        currentCar?.id?.let { id ->
            withLoading {
                garageApi.deleteCar(id).safeCall {
                    withLoading {
                        garageApi.getCars().safeCall { body ->
                            val carsList = body?.data ?: emptyList()
                            getKoinContext().setProperty("GARAGE_CARS", carsList)
                            val directions =
                                GarageFragmentDirections.actionGarageFragmentToGarageNavigatorFragment()
                            navigate(directions)
                        }
                    }
                }
            }
        }
    }

    private fun getRoadAssistanceForCarModel(carModel: CarModel?): CertificateAdapterItem? {
        val raEndDate = getDateFromStringDateFormat(carModel?.roadAssistance?.end)
        // Shown only when assistance is active, the end date parses, and that date is on or after
        // today, as isGreaterOrEqualToday reports it.
        return if ((carModel?.roadAssistance?.active == true) && raEndDate != null && raEndDate.isGreaterOrEqualToday()) {
            // The let repeats the null check so the item is built from a non-null value.
            carModel.roadAssistance?.let {
                CertificateAdapterItem.RoadAssistance(it)
            }
        } else {
            null
        }
    }
}
