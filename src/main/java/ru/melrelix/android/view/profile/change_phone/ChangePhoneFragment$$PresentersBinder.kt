/*
 * Tells the MVP library that ChangePhoneFragment has one presenter field, changePhonePresenter,
 * held as a LOCAL presenter of type ChangePhonePresenter with no tag. When the library needs a
 * presenter it asks the fragment's providePresenter to build one, then bind writes that presenter
 * back into the fragment's field.
 */
package ru.melrelix.android.view.profile.change_phone

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.profile.change_phone.ChangePhonePresenter

class `ChangePhoneFragment$$PresentersBinder` : PresenterBinder<ChangePhoneFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ChangePhoneFragment>> {
        val presenters =
            mutableListOf<PresenterField<ChangePhoneFragment>>(changePhonePresenterBinder())
        return presenters
    }

    /**
     * The name given first must match the fragment's property. The null argument means no custom
     * tag is set.
     */
    inner class changePhonePresenterBinder : PresenterField<ChangePhoneFragment>(
        "changePhonePresenter",
        PresenterType.LOCAL,
        null,
        ChangePhonePresenter::class.java
    ) {
        override fun providePresenter(delegateTarget: ChangePhoneFragment):
            MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

        override fun bind(
            target: ChangePhoneFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast always succeeds because the fragment's providePresenter returns a
            // ChangePhonePresenter. The fragment reads this lateinit field in onViewCreated, so
            // bind must run before then.
            target.changePhonePresenter =
                presenter as ChangePhonePresenter
        }
    }
}
