/*
 * Tells the Moxy framework how to fill SpecialOfferDetailFragment's specialOfferDetailPresenter.
 * getPresenterFields returns one LOCAL field descriptor with a null tag. The presenter is created
 * by the fragment's own providePresenter and then written into the lateinit field by bind. The
 * fragment therefore receives a presenter tied to its own delegate before its callbacks use it.
 */
package ru.melrelix.android.view.offers.details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import ru.melrelix.android.presentation.offers.details.SpecialOfferDetailPresenter

class `SpecialOfferDetailFragment$$PresentersBinder`
    : PresenterBinder<SpecialOfferDetailFragment>() {

    override fun getPresenterFields()
            : MutableList<PresenterField<SpecialOfferDetailFragment>> {

        val presenterBinders: MutableList<PresenterField<SpecialOfferDetailFragment>>
            = ArrayList<PresenterField<SpecialOfferDetailFragment>>(1)

        presenterBinders.add(specialOfferDetailPresenterBinder())

        return presenterBinders
    }

    inner class specialOfferDetailPresenterBinder : PresenterField<SpecialOfferDetailFragment>(
        "specialOfferDetailPresenter",
        PresenterType.LOCAL,
        null,
        SpecialOfferDetailPresenter::class.java
    ) {
        /**
         * The cast relies on the framework passing back the presenter produced by providePresenter
         * below.
         */
        override fun bind(target: SpecialOfferDetailFragment, presenter: MvpPresenter<*>) {
            target.specialOfferDetailPresenter = presenter as SpecialOfferDetailPresenter
        }

        /**
         * Delegating to the fragment means the offer id property is read at the moment the
         * framework first asks for this presenter.
         */
        override fun providePresenter(delegated: SpecialOfferDetailFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
