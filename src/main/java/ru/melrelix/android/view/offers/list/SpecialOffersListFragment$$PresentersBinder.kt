/*
 * Tells the Moxy framework which presenter fields SpecialOffersListFragment has and how to fill
 * them. The one entry describes a local presenter with no tag. bind stores the presenter in the
 * fragment's field, and providePresenter builds it through the fragment's own factory method.
 */
package ru.melrelix.android.view.offers.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.offers.list.SpecialOffersListPresenter

class `SpecialOffersListFragment$$PresentersBinder` : PresenterBinder<SpecialOffersListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SpecialOffersListFragment>> {
        // Capacity 1 matches the single presenter field added below.
        val presenters = ArrayList<PresenterField<SpecialOffersListFragment>>(1)

        presenters.add(
            this.specialOffersPresenterBinder()
        )

        return presenters
    }

    inner class specialOffersPresenterBinder : PresenterField<SpecialOffersListFragment>(
        "specialOffersPresenter",
        PresenterType.LOCAL,
        null as String?,
        SpecialOffersListPresenter::class.java
    ) {
        override fun bind(target: SpecialOffersListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field's declared presenter class is
            // SpecialOffersListPresenter.
            target.specialOffersPresenter = presenter as SpecialOffersListPresenter
        }

        override fun providePresenter(delegated: SpecialOffersListFragment): MvpPresenter<*> {
            // The fragment's method builds the presenter, so it can use the fragment's arguments.
            return delegated.providePresenter()
        }
    }
}
