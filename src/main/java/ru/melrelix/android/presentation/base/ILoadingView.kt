/*
 * Views that can show or hide two kinds of loading indicator.
 */
package ru.melrelix.android.presentation.base

import ru.melrelix.android.view.base.IBaseView

interface ILoadingView : IBaseView {

    fun showLoading(show: Boolean)

    fun showNewLoading(show: Boolean)

}
