/*
 * Tells Moxy how to fill AddDocumentFragment's presenter field. It returns a single
 * PresenterField, which builds the presenter through the fragment's providePresenter and assigns
 * it back.
 */
package ru.melrelix.android.view.garage.documents

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.garage.documents.add.AddDocumentPresenter

open class `AddDocumentFragment$$PresentersBinder` : PresenterBinder<AddDocumentFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AddDocumentFragment>> {
        val presenters: MutableList<PresenterField<AddDocumentFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The LOCAL type ties the presenter to this fragment instance; the tag is passed as null.
     */
    inner class presenterBinder : PresenterField<AddDocumentFragment>("presenter", PresenterType.LOCAL, null, AddDocumentPresenter::class.java) {

        override fun bind(target: AddDocumentFragment, presenter: MvpPresenter<*>) {
            // If Moxy hands over a presenter of another type, the cast throws ClassCastException.
            target.presenter = presenter as AddDocumentPresenter
        }

        override fun providePresenter(target: AddDocumentFragment): MvpPresenter<*> = target.providePresenter()
    }
}
