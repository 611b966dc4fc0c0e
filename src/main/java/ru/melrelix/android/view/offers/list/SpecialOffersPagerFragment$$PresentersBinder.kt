/*
 * Describes to the MVP library the one presenter field the fragment has. getPresenterFields
 * returns a single entry: its providePresenter asks the fragment to build the presenter, and its
 * bind stores that presenter in the fragment's field.
 */
package ru.melrelix.android.view.offers.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.offers.list.SpecialOffersPagerPresenter

class `SpecialOffersPagerFragment$$PresentersBinder` : PresenterBinder<SpecialOffersPagerFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SpecialOffersPagerFragment>> {
        // The capacity of 1 matches the single entry added below.
        val list = ArrayList<PresenterField<SpecialOffersPagerFragment>>(1)
        list.add(specialOffersPresenterBinder())
        return list
    }

    /**
     * The presenter is declared with local type, no explicit tag, and the presenter class used
     * when creating it.
     */
    inner class specialOffersPresenterBinder : PresenterField<SpecialOffersPagerFragment>("specialOffersPresenter", PresenterType.LOCAL, null, SpecialOffersPagerPresenter::class.java) {

        override fun bind(fragment: SpecialOffersPagerFragment, presenter: MvpPresenter<*>) {
            fragment.specialOffersPresenter = presenter as SpecialOffersPagerPresenter
        }

        override fun providePresenter(fragment: SpecialOffersPagerFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

}
