/*
 * Binds the single presenter field of DetailedServiceFragment for the MVP library. It declares one
 * local field named detailedServicePresenter with no tag, whose presenter is created by the
 * fragment's own providePresenter. bind then stores that presenter into the fragment's lateinit
 * field, which must happen before any toolbar or list callback reads it.
 */
package ru.melrelix.android.view.garage.detail.service.detailed

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.garage.detail.service.detailed.DetailedServicePresenter

class `DetailedServiceFragment$$PresentersBinder` : PresenterBinder<DetailedServiceFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<DetailedServiceFragment>> {
        return mutableListOf(detailedServicePresenterBinder())
    }

    inner class detailedServicePresenterBinder :
        PresenterField<DetailedServiceFragment>(
            "detailedServicePresenter",
            PresenterType.LOCAL,
            null,
            DetailedServicePresenter::class.java
        ) {

        override fun bind(
            target: DetailedServiceFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because providePresenter below only ever returns a
            // DetailedServicePresenter.
            target.detailedServicePresenter = presenter as DetailedServicePresenter
        }

        override fun providePresenter(delegatedView: DetailedServiceFragment): MvpPresenter<*> =
            delegatedView.providePresenter()
    }
}
