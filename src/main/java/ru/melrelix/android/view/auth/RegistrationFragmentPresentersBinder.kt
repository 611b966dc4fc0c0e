/*
 * Lets the MVP library fill RegistrationFragment's regPresenter field. The only entry in the list
 * creates the presenter through the fragment's providePresenter and binds it back with a cast.
 */
package ru.melrelix.android.view.auth

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.auth.RegPresenter

class `RegistrationFragment$$PresentersBinder` : PresenterBinder<RegistrationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<RegistrationFragment>> {
        val presenters = ArrayList<PresenterField<RegistrationFragment>>(1)
        presenters.add(regPresenterBinder())
        return presenters
    }

    /**
     * A LOCAL presenter with no tag, typed as RegPresenter.
     */
    inner class regPresenterBinder : PresenterField<RegistrationFragment>("regPresenter", PresenterType.LOCAL, null, RegPresenter::class.java) {

        override fun bind(target: RegistrationFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the supplied presenter is not a RegPresenter.
            target.regPresenter = presenter as RegPresenter
        }

        override fun providePresenter(delegateMvpView: RegistrationFragment): MvpPresenter<*> {
            return delegateMvpView.providePresenter()
        }

    }

}
