/*
 * Notification screen view with two modes that steer the presenter's navigation.
 */
package ru.melrelix.android.presentation.notification

import ru.melrelix.android.view.base.IBaseView

interface INotificationView : IBaseView {

    enum class Mode { GARAGE, REENTER }
}
