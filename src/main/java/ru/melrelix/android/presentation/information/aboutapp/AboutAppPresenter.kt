/*
 * Presenter for the about-app screen; all of its behaviour comes from BasePresenter.
 */
package ru.melrelix.android.presentation.information.aboutapp

import com.arellomobile.mvp.InjectViewState

import ru.melrelix.android.presentation.base.BasePresenter

@InjectViewState
class AboutAppPresenter : BasePresenter<IAboutAppView>()
