/*
 * Turns the screen's two button events into navigation: forward to the car details screen with the
 * given data as its argument, or back.
 */
package ru.melrelix.android.presentation_mvvm.garage.add

import android.app.Application
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class AddingCarWithoutVinViewModel(application: Application) : BaseNavViewModel(application) {

    fun onAddBtnClicked(data: CarDetailsData) {
        navigate(
            AddingCarWithoutVinFragmentDirections.actionAddingCarWithoutVinFragmentToAddingCarDetailsFragment()
                .setCarDetailsData(data)
        )
    }

    fun onButtonBackClicked() {
        navigateBack()
    }

}
