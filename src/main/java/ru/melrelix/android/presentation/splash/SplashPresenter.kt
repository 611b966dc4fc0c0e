/*
 * Chooses where the splash screen goes from the stored user token.
 */
package ru.melrelix.android.presentation.splash

import com.arellomobile.mvp.InjectViewState

import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.presentation.base.BasePresenter

/**
 * Клас splash-экрана
 *
 * @property [prefs] настройки пользователя
 */
@InjectViewState
class SplashPresenter(private val prefs: UserPreferences) : BasePresenter<ISplashFragment>() {

    /**
     * A token of any non-zero length sends the view to main; an empty token sends it to auth.
     */
    fun checkAuth() {
        if (prefs.token.isNotEmpty()) {
            viewState.goToMain()
        } else {
            viewState.goToAuth()
        }
    }

}
