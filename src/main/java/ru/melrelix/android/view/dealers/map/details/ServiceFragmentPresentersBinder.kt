/*
 * Tells Moxy how to create and inject ServiceFragment's presenter. getPresenterFields returns one
 * field description. Moxy then calls providePresenter, which delegates to the fragment's factory
 * method, and assigns the result with bind.
 */
package ru.melrelix.android.view.dealers.map.details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.service.ServicePresenter
import java.util.ArrayList

/**
 * Binds presenters to {@link ServiceFragment}'s fields
 */
class `ServiceFragment$$PresentersBinder` : PresenterBinder<ServiceFragment>() {
    override fun getPresenterFields(): List<PresenterField<ServiceFragment>> {
        val presenters = ArrayList<PresenterField<ServiceFragment>>(1)
        presenters.add(servicePresenterBinder())

        return presenters
    }

    /**
     * Registers the servicePresenter field as a LOCAL presenter with no tag, creating a
     * ServicePresenter.
     */
    inner class servicePresenterBinder : PresenterField<ServiceFragment>(
        "servicePresenter",
        PresenterType.LOCAL,
        null,
        ServicePresenter::class.java
    ) {

        override fun bind(target: ServiceFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns a ServicePresenter.
            target.servicePresenter = presenter as ru.melrelix.android.presentation.service.ServicePresenter
        }

        override fun providePresenter(delegated: ServiceFragment): MvpPresenter<*> = delegated.provideServicePresenter()
    }
}
