/*
 * Connects CarServiceHistoryFragment to its presenter for the com.arellomobile.mvp library. It
 * lists one PresenterField, whose providePresenter asks the fragment to build the presenter and
 * whose bind stores the result in the fragment's presenter field.
 */
package ru.melrelix.android.view.garage.detail.service

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList
import ru.melrelix.android.presentation.garage.detail.service.history.CarServiceHistoryPresenter

class `CarServiceHistoryFragment$$PresentersBinder` : PresenterBinder<CarServiceHistoryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CarServiceHistoryFragment>> {
        val presenters: MutableList<PresenterField<CarServiceHistoryFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * LOCAL type and null tag keep the presenter per view instead of shared under a tag.
     */
    inner class presenterBinder : PresenterField<CarServiceHistoryFragment>("presenter", PresenterType.LOCAL,  null, CarServiceHistoryPresenter::class.java) {
        override fun bind(target: CarServiceHistoryFragment?, presenter: MvpPresenter<*>?) {
            // Unchecked cast, and !! throws if the library passes no target.
            target!!.presenter = presenter as CarServiceHistoryPresenter
        }

        override fun providePresenter(delegated: CarServiceHistoryFragment?): MvpPresenter<*> = delegated!!.providePresenter()
    }
}
