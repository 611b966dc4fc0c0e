/*
 * Declares the result screen's view contract as IBaseView plus ILoadingView, with no own members.
 */
package ru.melrelix.android.presentation.result

import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IResultView : IBaseView, ILoadingView
