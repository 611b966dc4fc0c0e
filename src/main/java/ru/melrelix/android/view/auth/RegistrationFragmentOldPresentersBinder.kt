/*
 * Tells Moxy how to create and attach the presenter of RegistrationFragmentOld: it lists one
 * field, whose presenter comes from the fragment's providePresenter and is stored into
 * regPresenter.
 */
package ru.melrelix.android.view.auth

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.auth.RegPresenterOld

class `RegistrationFragmentOld$$PresentersBinder` : PresenterBinder<RegistrationFragmentOld>() {
    override fun getPresenterFields(): MutableList<PresenterField<RegistrationFragmentOld>> {
        val presenters = ArrayList<PresenterField<RegistrationFragmentOld>>(1)

        presenters.add(regPresenterBinder())

        return presenters
    }

    /**
     * A local presenter with no tag, matched by the RegPresenterOld class.
     */
    inner class regPresenterBinder : PresenterField<RegistrationFragmentOld>("regPresenter", PresenterType.LOCAL, null, RegPresenterOld::class.java) {
        override fun bind(old: RegistrationFragmentOld, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a RegPresenterOld.
            old.regPresenter = presenter as RegPresenterOld
        }

        override fun providePresenter(old: RegistrationFragmentOld): MvpPresenter<*> {
            return old.providePresenter()
        }
    }
}
