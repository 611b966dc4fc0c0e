/*
 * View contract for the about-app screen, adding nothing beyond IBaseView.
 */
package ru.melrelix.android.presentation.information.aboutapp

import ru.melrelix.android.view.base.IBaseView

interface IAboutAppView : IBaseView
