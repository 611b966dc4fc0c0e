/*
 * Adds no members to BaseNavViewModel and only passes the application through.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.result

import android.app.Application

import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class CheckByVinResultViewModel(application: Application): BaseNavViewModel(application) {
}
