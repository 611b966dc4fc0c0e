/*
 * Tells the Moxy MVP library which presenter fields CarFragment has and how to fill them: one
 * local CarPresenter field, created by the fragment's providePresenter and written back by bind.
 */
package ru.melrelix.android.view.car

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.car.CarPresenter

class `CarFragment$$PresentersBinder` : PresenterBinder<CarFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CarFragment>> {
        val presenters = ArrayList<PresenterField<CarFragment>>(1)
        presenters.add(carPresenterBinder())
        return presenters
    }

    /**
     * Describes carPresenter by field name, LOCAL scope, a null tag and the presenter class.
     */
    inner class carPresenterBinder : PresenterField<CarFragment>(
            "carPresenter",
                PresenterType.LOCAL,
            null ,
                CarPresenter::class.java
    ) {
        override fun bind(target: CarFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a CarPresenter.
            target.carPresenter = presenter as CarPresenter
        }

        override fun providePresenter(delegateTarget: CarFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
