/*
 * Tells the MVP library that ConfirmationFragment has one presenter field, confirmationPresenter,
 * held as a LOCAL presenter of type ConfirmationPresenter with no tag. When the library needs a
 * presenter it asks the fragment's providePresenter to build one, then bind writes that presenter
 * back into the fragment's field.
 */
package ru.melrelix.android.view.profile.change_phone

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.profile.change_phone.ConfirmationPresenter

class `ConfirmationFragment$$PresentersBinder` : PresenterBinder<ConfirmationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ConfirmationFragment>> {
        val presenters =
            mutableListOf<PresenterField<ConfirmationFragment>>(confirmationPresenterBinder())
        return presenters
    }

    inner class confirmationPresenterBinder : PresenterField<ConfirmationFragment>(
        "confirmationPresenter",
        PresenterType.LOCAL,
        null,
        ConfirmationPresenter::class.java
    ) {
        override fun providePresenter(delegateTarget: ConfirmationFragment):
            MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

        override fun bind(
            target: ConfirmationFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast always succeeds because the fragment's providePresenter returns a
            // ConfirmationPresenter. onViewCreated reads this lateinit field, so it must be bound
            // before then.
            target.confirmationPresenter =
                presenter as ConfirmationPresenter
        }
    }
}
