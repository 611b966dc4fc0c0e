/*
 * Tells the Moxy framework how to fill NotificationFragment's notificationPresenter.
 * getPresenterFields returns a single field descriptor. That descriptor's providePresenter
 * delegates to the fragment's own providePresenter, and its bind writes the created instance into
 * the lateinit field. The LOCAL type with a null tag ties the presenter to this fragment's
 * delegate instead of sharing it.
 */
package ru.melrelix.android.view.notification

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import ru.melrelix.android.presentation.notification.NotificationPresenter

class `NotificationFragment$$PresentersBinder` :
    PresenterBinder<NotificationFragment>() {

    override fun getPresenterFields():
            MutableList<PresenterField<NotificationFragment>> {
        // Sized for the one presenter field that the fragment declares.
        val presenterBinders: MutableList
                <PresenterField<NotificationFragment>> =
            ArrayList<PresenterField<NotificationFragment>>(1)

        presenterBinders.add(notificationPresenterBinder())

        return presenterBinders
    }

    inner class notificationPresenterBinder : PresenterField<NotificationFragment>(
        "notificationPresenter",
        PresenterType.LOCAL,
        null,
        NotificationPresenter::class.java
    ) {
        /**
         * The cast relies on the framework passing back the presenter that this field's
         * providePresenter created.
         */
        override fun bind(target: NotificationFragment, presenter: MvpPresenter<*>) {
            target.notificationPresenter = presenter as NotificationPresenter
        }

        override fun providePresenter(delegated: NotificationFragment):
                MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
