/*
 * Lists the single presenter field of ExpenseEditorFragment for Moxy's delegate. The presenter is
 * created through the fragment's providePresenter and written back with a cast to
 * ExpenseEditorPresenter. The name string "presenter" matches the fragment's property.
 */
package ru.melrelix.android.view.garage.detail.expense

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.costs.newexpense.ExpenseEditorPresenter

/**
 * Tells Moxy how to create and assign the editor's presenter field.
 */
class `ExpenseEditorFragment$$PresentersBinder` : PresenterBinder<ExpenseEditorFragment>() {

    /**
     * Each call returns a new list that holds a new field object.
     */
    override fun getPresenterFields(): MutableList<PresenterField<ExpenseEditorFragment>> =
        mutableListOf(presenterBinder())

    /**
     * LOCAL type with a null tag ties the presenter to this fragment instance.
     */
    inner class presenterBinder : PresenterField<ExpenseEditorFragment>(
        "presenter", PresenterType.LOCAL, null, ExpenseEditorPresenter::class.java
    ) {
        override fun bind(target: ExpenseEditorFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the delegate hands over a presenter of another
            // type.
            target.presenter = presenter as ExpenseEditorPresenter
        }

        override fun providePresenter(delegated: ExpenseEditorFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
