/*
 * Tells the Moxy MVP library how to create and attach AddCarFragment's presenter. It declares one
 * local-scope field named addCarPresenter, which is built by the fragment's providePresenter and
 * assigned back onto the fragment's property.
 */
package ru.melrelix.android.view.garage

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import ru.melrelix.android.presentation.garage.AddCarPresenter

class `AddCarFragment$$PresentersBinder` : PresenterBinder<AddCarFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AddCarFragment>> {
        // Holds exactly one entry, matching the fragment's single presenter field.
        val presenters: MutableList<PresenterField<AddCarFragment>> = ArrayList(1)
        presenters.add(addCarPresenterBinder())
        return presenters
    }

    inner class addCarPresenterBinder : PresenterField<AddCarFragment>("addCarPresenter", PresenterType.LOCAL, null, AddCarPresenter::class.java) {

        /**
         * Creation is delegated to the fragment, so the presenter receives its GarageApi and
         * preferences.
         */
        override fun providePresenter(delegateTarget: AddCarFragment): MvpPresenter<*> = delegateTarget.providePresenter()

        override fun bind(delegateTarget: AddCarFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares AddCarPresenter as its presenter class.
            delegateTarget.addCarPresenter = presenter as AddCarPresenter
        }
    }
}
