/*
 * Connects AboutAppFragment to its presenter for the MVP library. getPresenterFields returns a
 * single descriptor for the aboutAppPresenter field, typed LOCAL with no tag. That descriptor
 * creates a fresh AboutAppPresenter and assigns the instance it receives to the fragment.
 */
package ru.melrelix.android.view.information.aboutapp

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.information.aboutapp.AboutAppPresenter

// Generated code. Do not modify!
class `AboutAppFragment$$PresentersBinder` : PresenterBinder<AboutAppFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<AboutAppFragment>> {
        val presenters = ArrayList<PresenterField<AboutAppFragment>>(1)
        presenters.add(aboutAppPresenterBinder())
        return presenters
    }

    inner class aboutAppPresenterBinder : PresenterField<AboutAppFragment>("aboutAppPresenter", PresenterType.LOCAL, null, AboutAppPresenter :: class.java) {
        override fun bind(target: AboutAppFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter passed in is not an
            // AboutAppPresenter.
            target.aboutAppPresenter = presenter as AboutAppPresenter
        }

        override fun providePresenter(delegated: AboutAppFragment): MvpPresenter<*> {
            return AboutAppPresenter()
        }
    }

}
