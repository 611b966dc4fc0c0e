package ru.melrelix.android.presentation.splash

import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

/**
 * Интерфейс взаимодействие презентера и вью слоя
 *
 * @property [goToMain] показать главный экран
 * @property [goToAuth] показать экран авторизации
 */
interface ISplashFragment : IBaseView, ILoadingView {

    /**
     * Either navigation call is recorded with AddToEndStrategy, so a view attached later still
     * receives it.
     */
    fun goToMain()
    fun goToAuth()

}
