/*
 * Connects InformationFragment to its presenter for the MVP library. getPresenterFields describes
 * the single informationPresenter field as a LOCAL presenter with a null tag. providePresenter
 * creates a new InformationPresenter, and bind stores the instance it is given into the fragment's
 * @InjectPresenter field.
 */
package ru.melrelix.android.view.information

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.information.InformationPresenter

// Generated code. Do not modify!
class `InformationFragment$$PresentersBinder` : PresenterBinder<InformationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<InformationFragment>> {
        val presenters = ArrayList<PresenterField<InformationFragment>>(1)
        presenters.add(informationPresenterBinder())
        return presenters
    }

    inner class informationPresenterBinder : PresenterField<InformationFragment>("informationPresenter", PresenterType.LOCAL, null, InformationPresenter :: class.java) {
        override fun bind(target: InformationFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter passed in is not an
            // InformationPresenter.
            target.informationPresenter = presenter as InformationPresenter
        }

        override fun providePresenter(delegated: InformationFragment): MvpPresenter<*> {
            return InformationPresenter()
        }
    }

}
