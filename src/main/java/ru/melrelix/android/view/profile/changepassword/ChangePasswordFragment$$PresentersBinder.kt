/*
 * Connects ChangePasswordFragment's changePasswordPresenter field to the Moxy presenter machinery.
 * getPresenterFields returns a single LOCAL field descriptor with a null tag. Moxy asks the
 * descriptor's providePresenter for a new ChangePasswordPresenter, then calls bind to write that
 * instance back into the fragment's field.
 */
package ru.melrelix.android.view.profile.changepassword

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.profile.changepassword.ChangePasswordPresenter

class `ChangePasswordFragment$$PresentersBinder` : PresenterBinder<ChangePasswordFragment>() {
    override fun getPresenterFields() =
            arrayListOf<PresenterField<ChangePasswordFragment>>(changePasswordPresenterBinder())

    inner class changePasswordPresenterBinder : PresenterField<ChangePasswordFragment>(
            "changePasswordPresenter", PresenterType.LOCAL, null,
            ChangePasswordPresenter::class.java
    ) {
        override fun bind(changePasswordFragment: ChangePasswordFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes the instance built from this descriptor, whose class
            // argument is ChangePasswordPresenter.
            changePasswordFragment.changePasswordPresenter = presenter as ChangePasswordPresenter
        }

        // Delegates to the fragment's own provider, so the presenter's constructor dependencies
        // are resolved there.
        override fun providePresenter(changePasswordFragment: ChangePasswordFragment): ChangePasswordPresenter =
                changePasswordFragment.providePresenter()
    }
}
