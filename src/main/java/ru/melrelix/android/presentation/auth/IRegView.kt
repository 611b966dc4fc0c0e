/*
 * Registration view contract made only of the base and loading view methods.
 */
package ru.melrelix.android.presentation.auth

import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IRegView : IBaseView, ILoadingView {

}
