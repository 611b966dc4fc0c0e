/*
 * Declares the phone-login screen's view, which adds no methods of its own.
 */
package ru.melrelix.android.presentation.auth

import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IPhoneAuthView : IBaseView, ILoadingView {

}
