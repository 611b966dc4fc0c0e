/*
 * Tells Moxy how to fill CarDocumentsFragment's presenter field. It lists one PresenterField,
 * which asks the fragment's providePresenter for a new presenter and writes the result back into
 * the fragment.
 */
package ru.melrelix.android.view.garage.documents

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.garage.documents.list.CarDocumentsPresenter

open class `CarDocumentsFragment$$PresentersBinder` : PresenterBinder<CarDocumentsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CarDocumentsFragment>> {
        val presenters: MutableList<PresenterField<CarDocumentsFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The LOCAL type scopes the presenter to this fragment instance, with a null tag.
     */
    inner class presenterBinder : PresenterField<CarDocumentsFragment>("presenter", PresenterType.LOCAL, null, CarDocumentsPresenter::class.java) {

        override fun bind(target: CarDocumentsFragment, presenter: MvpPresenter<*>) {
            // Moxy passes a general MvpPresenter, so the cast narrows it and throws if the type
            // differs.
            target.presenter = presenter as CarDocumentsPresenter
        }

        override fun providePresenter(target: CarDocumentsFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
