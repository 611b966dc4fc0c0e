/*
 * Lets the user change a car's mileage. On first attach, the view is filled with the stored value.
 * On save, the input is checked and sent through GarageApi.editCar, and on success the updated car
 * is stored as a Koin property before the screen goes back.
 */
package ru.melrelix.android.presentation.garage.detail.mileage

import android.text.TextUtils

import com.arellomobile.mvp.InjectViewState

import ru.melrelix.android.R
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.EditCarRequest
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class EditMileagePresenter(
    private val garageApi: GarageApi,
    private val car: CarModel
) : BasePresenter<IEditMileageView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initMileage()
    }

    private fun initMileage() {
        viewState.setMileage((car.mileage ?: 0).toString())
    }

    fun onSaveClicked(mileage: String) {
        // Blank input, or any non-digit character such as a sign, is rejected before parsing.
        if (mileage.isBlank() || !TextUtils.isDigitsOnly(mileage)) {
            viewState.showMileageError(resources.getString(R.string.error_invalid_mileage))
            return
        }

        // An all-digit string too large for Int parses to null and becomes 0 here.
        val mileageValue = mileage.toIntOrNull() ?: 0

        val carMileage = car.mileage ?: 0
        // Equal values pass: with a stored 15000, "15000" is saved and "14000" is rejected.
        if (mileageValue < carMileage) {
            viewState.showMileageError("Новое значение пробега не должно быть меньше текущего")
            return
        }

        // The other fields are copied from the car, so the request changes only the mileage.
        val request = EditCarRequest()
        request.modelId = car.model?.id
        request.year = car.yearNew
        request.ownertypeId = car.ownertype?.id
        request.name = car.name
        request.mileage = mileageValue

        launch {
            garageApi.editCar(car.id ?: 0, request)
                .ioToUi()
                .loading(viewState)
                .subscribe(
                    {
                        onSuccess(mileageValue)
                    },
                    ::handleError
                )
        }
    }

    private fun onSuccess(mileage: Int) {
        viewState.showMessage("Пробег успешно изменен")

        // Storing the copy under "CHOSEN_CAR" before back() lets readers of that property see the
        // new mileage.
        koinContext.setProperty("CHOSEN_CAR", car.copy(mileage = mileage))
        back()
    }
}
