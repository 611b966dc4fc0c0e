/*
 * Lets the MVP library fill RegistrationDetailsFragmentOld's regDetailsPresenter field.
 * getPresenterFields reports that one field. Its binder builds the presenter through the
 * fragment's providePresenter and then assigns it back with a cast.
 */
package ru.melrelix.android.view.auth

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.auth.RegDetailsPresenterOld

class `RegistrationDetailsFragmentOld$$PresentersBinder` : PresenterBinder<RegistrationDetailsFragmentOld>() {

    override fun getPresenterFields(): MutableList<PresenterField<RegistrationDetailsFragmentOld>> {
        val presenters = ArrayList<PresenterField<RegistrationDetailsFragmentOld>>(1)
        presenters.add(regDetailsPresenterBinder())
        return presenters
    }

    /**
     * Describes the field by its name, a LOCAL type, no tag and the RegDetailsPresenterOld class.
     */
    inner class regDetailsPresenterBinder : PresenterField<RegistrationDetailsFragmentOld>("regDetailsPresenter", PresenterType.LOCAL, null, RegDetailsPresenterOld::class.java) {

        override fun bind(target: RegistrationDetailsFragmentOld, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of any other type is passed.
            target.regDetailsPresenter = presenter as RegDetailsPresenterOld
        }

        override fun providePresenter(delegateMvpView: RegistrationDetailsFragmentOld): MvpPresenter<*> {
            return delegateMvpView.providePresenter()
        }

    }

}
