/*
 * Navigation view model for the garage router screen, adding no behaviour.
 */
package ru.melrelix.android.presentation_mvvm.garage

import android.app.Application
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class GarageNavigatorViewModel(application: Application) : BaseNavViewModel(application)
