/*
 * Tells the Moxy MVP library how to create and attach WelcomeFragment's presenter.
 * getPresenterFields returns a single field description. The library calls its providePresenter to
 * get a WelcomePresenter from the fragment's factory method, then bind to store that instance in
 * the fragment's welcomePresenter property.
 */
package ru.melrelix.android.view.coupon

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.coupon.WelcomePresenter

class `WelcomeFragment$$PresentersBinder`: PresenterBinder<WelcomeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WelcomeFragment>> {

        val presenterBinders = mutableListOf<PresenterField<WelcomeFragment>>()

        presenterBinders.add(welcomePresenterBinder())

        return presenterBinders
    }

    /**
     * Describes welcomePresenter as a LOCAL presenter of class WelcomePresenter with no custom
     * tag.
     */
    inner class welcomePresenterBinder: PresenterField<WelcomeFragment>(
        "welcomePresenter",
        PresenterType.LOCAL,
        null,
        WelcomePresenter::class.java) {
        override fun bind(
            target: WelcomeFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because providePresenter below only returns a WelcomePresenter.
            target.welcomePresenter = presenter as WelcomePresenter
        }

        override fun providePresenter(delegated: WelcomeFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
