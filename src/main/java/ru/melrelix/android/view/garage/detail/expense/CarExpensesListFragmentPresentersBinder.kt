/*
 * Connects the fragment's presenter field to the MVP library. getPresenterFields returns one field
 * descriptor, keyed by the field name "presenter", of LOCAL type and with no tag. The descriptor
 * asks the fragment's providePresenter for an instance and then assigns it back through bind.
 */
package ru.melrelix.android.view.garage.detail.expense

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.garage.detail.expenses.CarExpensesPresenter

class `CarExpensesListFragment$$PresentersBinder` : PresenterBinder<CarExpensesListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CarExpensesListFragment>> {
        // The capacity of 1 matches the single presenter field.
        val listPresenterFields = java.util.ArrayList<PresenterField<CarExpensesListFragment>>(1)
        listPresenterFields.add(presenterBinder())
        return listPresenterFields
    }

    inner class presenterBinder :
        PresenterField<CarExpensesListFragment>("presenter", PresenterType.LOCAL, null, CarExpensesPresenter::class.java) {
        override fun bind(target: CarExpensesListFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed in.
            target.presenter = presenter as CarExpensesPresenter
        }

        override fun providePresenter(delegate: CarExpensesListFragment): MvpPresenter<*> = delegate.providePresenter()
    }
}
