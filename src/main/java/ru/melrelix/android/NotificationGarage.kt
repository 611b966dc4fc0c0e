/*
 * Navigation screen that opens the notification list in garage mode, passing
 * INotificationView.Mode.GARAGE through the fragment's newInstance factory instead of its
 * constructor.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation.notification.INotificationView
import ru.melrelix.android.view.notification.NotificationFragment

object NotificationGarage : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return NotificationFragment.newInstance(INotificationView.Mode.GARAGE)
    }
}
