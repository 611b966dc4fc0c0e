/*
 * Links PhoneEnterFragment to its presenter. getPresenterFields returns a one-element list that
 * describes the phoneEnterPresenter field. That entry builds the presenter through the fragment's
 * own providePresenter and stores the result back into the field.
 */
package ru.melrelix.android.view.auth

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.auth.PhoneEnterPresenter

class `PhoneEnterFragment$$PresentersBinder` : PresenterBinder<PhoneEnterFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PhoneEnterFragment>> {
        val presenters = ArrayList<PresenterField<PhoneEnterFragment>>(1)
        presenters.add(phoneEnterPresenterBinder())
        return presenters
    }

    /**
     * Declared LOCAL with a null tag for PhoneEnterPresenter. The cast in bind is unchecked, so a
     * presenter of another type would throw ClassCastException.
     */
    inner class phoneEnterPresenterBinder : PresenterField<PhoneEnterFragment>(
        "phoneEnterPresenter",
        PresenterType.LOCAL,
        null,
        PhoneEnterPresenter::class.java
    ) {
        override fun bind(target: PhoneEnterFragment, presenter: MvpPresenter<*>?) {
            target.phoneEnterPresenter = presenter as PhoneEnterPresenter
        }

        override fun providePresenter(delegated: PhoneEnterFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
