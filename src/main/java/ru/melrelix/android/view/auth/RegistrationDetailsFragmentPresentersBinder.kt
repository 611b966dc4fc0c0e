/*
 * Connects RegistrationDetailsFragment to the Moxy presenter machinery: getPresenterFields lists
 * one field, whose binder creates the presenter through the fragment's providePresenter and
 * assigns it back to regDetailsPresenter.
 */
package ru.melrelix.android.view.auth

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import ru.melrelix.android.presentation.auth.RegDetailsPresenter

class `RegistrationDetailsFragment$$PresentersBinder` : PresenterBinder<RegistrationDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<RegistrationDetailsFragment>> {
        // A capacity of 1 matches the single injected presenter field.
        val presenters = ArrayList<PresenterField<RegistrationDetailsFragment>>(1)
        presenters.add(regDetailsPresenterBinder())
        return presenters
    }

    /**
     * Declares a LOCAL presenter with a null tag; the class argument names the presenter type to
     * create.
     */
    inner class regDetailsPresenterBinder : PresenterField<RegistrationDetailsFragment>(
        "regDetailsPresenter", PresenterType.LOCAL, null,
        RegDetailsPresenter::class.java
    ) {

        override fun bind(target: RegistrationDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the RegDetailsPresenter class declared for this field.
            target.regDetailsPresenter = presenter as RegDetailsPresenter
        }

        override fun providePresenter(delegateTarget: RegistrationDetailsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
