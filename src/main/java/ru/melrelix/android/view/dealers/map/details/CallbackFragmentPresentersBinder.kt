/*
 * Lets the MVP library create and inject the presenter of CallbackFragment. getPresenterFields
 * lists the single presenter field, and that field's binder creates the presenter through the
 * fragment's providePresenter and assigns it to callbackPresenter.
 */
package ru.melrelix.android.view.dealers.map.details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.service.CallbackPresenter

class `CallbackFragment$$PresentersBinder` : PresenterBinder<CallbackFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CallbackFragment>> {
        val presenters = ArrayList<PresenterField<CallbackFragment>>(1)
        presenters.add(callbackPresenterBinder())
        return presenters
    }

    /**
     * Registered with the LOCAL presenter type and a null tag, for the callbackPresenter field of
     * type CallbackPresenter.
     */
    inner class callbackPresenterBinder : PresenterField<CallbackFragment>(
        "callbackPresenter",
        PresenterType.LOCAL,
        null,
        CallbackPresenter::class.java
    ) {
        override fun bind(target: CallbackFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the presenter comes from providePresenter below.
            target.callbackPresenter = presenter as CallbackPresenter
        }

        override fun providePresenter(delegated: CallbackFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
