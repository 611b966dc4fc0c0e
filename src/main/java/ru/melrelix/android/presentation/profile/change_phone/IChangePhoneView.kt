/*
 * View contract joining the base and loading views, plus Mode to pick the change-phone or
 * set-phone flow.
 */
package ru.melrelix.android.presentation.profile.change_phone

import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IChangePhoneView: IBaseView, ILoadingView {

    enum class Mode { CHANGE_PHONE, SET_PHONE }

}
