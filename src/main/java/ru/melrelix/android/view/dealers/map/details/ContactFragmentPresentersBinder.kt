/*
 * Connects ContactFragment to Moxy with a single presenter field. Moxy calls providePresenter to
 * create a ServicePresenter through the fragment, then bind to assign it to the fragment's
 * servicePresenter property.
 */
package ru.melrelix.android.view.dealers.map.details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.service.ServicePresenter

class `ContactFragment$$PresentersBinder` : PresenterBinder<ContactFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ContactFragment>> {
        // Capacity 1 matches the single presenter field added below.
        val presenters: MutableList<PresenterField<ContactFragment>> =
            ArrayList(1)

        presenters.add(servicePresenterBinder())

        return presenters
    }


    /**
     * The field name matches the fragment property, and the presenter has LOCAL scope with a null
     * tag.
     */
    inner class servicePresenterBinder :
        PresenterField<ContactFragment>(
            "servicePresenter",
            PresenterType.LOCAL,
            null,
            ServicePresenter::class.java
        ) {

        override fun bind(target: ContactFragment, presenter: MvpPresenter<*>?) {
            // The cast expects the presenter passed in to be a ServicePresenter.
            target.servicePresenter = presenter as ServicePresenter
        }

        override fun providePresenter(delegateTag: ContactFragment): MvpPresenter<*> {
            return delegateTag.provideServicePresenter()
        }

    }
}
