/*
 * Contract for the test-drive screen, adding showCars to the base and loading view calls.
 */
package ru.melrelix.android.presentation.testdrive

import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface ITestDriveView : IBaseView, ILoadingView {

    fun showCars(carsList: List<CarModel>)

}
