/*
 * Date range picker view with no commands beyond those of IBaseView.
 */
package ru.melrelix.android.presentation.costs.daterangepicker

import ru.melrelix.android.view.base.IBaseView

interface IDateRangePickerView: IBaseView {
}
