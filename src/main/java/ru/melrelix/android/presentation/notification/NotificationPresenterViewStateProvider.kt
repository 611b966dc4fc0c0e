/*
 * Pairs the notification presenter with the view state that queues its commands.
 */
package ru.melrelix.android.presentation.notification

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Hands Moxy a fresh view state for each NotificationPresenter created.
 */
class `NotificationPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new object per call, so no queued command passes from one presenter to another.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `INotificationView$$State`()
}
