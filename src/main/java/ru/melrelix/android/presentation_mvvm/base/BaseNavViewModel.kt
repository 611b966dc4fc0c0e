/*
 * Lets view models ask for navigation without holding a view. Each method wraps a
 * NavigationCommand in a single-live-event and posts it to a LiveData that BaseNavFragment
 * observes and acts on.
 */
package ru.melrelix.android.presentation_mvvm.base

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import ru.melrelix.android.utils.SingleLiveEvent
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.view.base.BaseViewModel
import ru.melrelix.android.view.base.NavigationCommand

abstract class BaseNavViewModel(application: Application) : BaseViewModel(application) {
    private val _navigation = MutableLiveData<SingleLiveEvent<NavigationCommand>>()
    val navigation: LiveData<SingleLiveEvent<NavigationCommand>> get() = _navigation

    fun navigate(navDirections: NavDirections) {
        // postValue can be called from any thread, but if several commands are posted before the
        // main thread runs, only the last one is delivered.
        _navigation.postValue(singleLiveEvent(NavigationCommand.ToDirection(navDirections)))
    }

    fun navigateBack() {
        _navigation.postValue(singleLiveEvent(NavigationCommand.Back))
    }

    fun popBackStack(id: Int) {
        _navigation.postValue(singleLiveEvent(NavigationCommand.PopBackStack(id)))
    }

    fun logout() {
        _navigation.postValue(singleLiveEvent(NavigationCommand.Logout))
    }

    fun applyDirectionsPath(vararg directions: NavDirections) {
        _navigation.postValue(singleLiveEvent(NavigationCommand.ApplyDirectionsPath(*directions)))
    }
}
