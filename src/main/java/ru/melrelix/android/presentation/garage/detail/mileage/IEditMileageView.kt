/*
 * Contract for the edit-mileage screen: it adds showing the mileage text and a field error to the
 * base and loading views.
 */
package ru.melrelix.android.presentation.garage.detail.mileage

import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IEditMileageView : IBaseView, ILoadingView {

    fun setMileage(mileage: String)

    fun showMileageError(message: String)
}
