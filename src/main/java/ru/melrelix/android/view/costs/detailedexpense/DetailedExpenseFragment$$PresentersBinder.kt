/*
 * Registers DetailedExpenseFragment's single presenter field with the arellomobile MVP library.
 * The library creates the presenter through the fragment's providePresenter and stores it with
 * bind.
 */
package ru.melrelix.android.view.costs.detailedexpense

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import ru.melrelix.android.presentation.costs.detailedexpense.DetailedExpensePresenter

class `DetailedExpenseFragment$$PresentersBinder` : PresenterBinder<DetailedExpenseFragment>() {

    /**
     * A fresh mutable list is returned on each call, and it holds exactly one field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<DetailedExpenseFragment>> {
        val presenters = ArrayList<PresenterField<DetailedExpenseFragment>>(1)
        presenters.add(detailedExpensePresenterBinder())
        return presenters
    }

    inner class detailedExpensePresenterBinder
        : PresenterField<DetailedExpenseFragment>("detailedExpensePresenter", PresenterType.LOCAL, null, DetailedExpensePresenter::class.java) {

        override fun bind(fragment: DetailedExpenseFragment, presenter: MvpPresenter<*>) {
            // Assigning the lateinit field here is what makes detailedExpensePresenter usable from
            // the fragment. A presenter of any other type fails the cast.
            fragment.detailedExpensePresenter = presenter as DetailedExpensePresenter
        }

        override fun providePresenter(fragment: DetailedExpenseFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
