/*
 * Binds the vinPresenter field of VinFragment for Moxy. It exposes one presenter field, which Moxy
 * creates through the fragment's own factory method and then assigns back into the fragment.
 */
package ru.melrelix.android.view.vin

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.vin.VinPresenter

class `VinFragment$$PresentersBinder` : PresenterBinder<VinFragment>() {

    /**
     * Describes the field named "vinPresenter" as a LOCAL presenter with no tag, typed as
     * VinPresenter.
     */
    inner class vinPresenterBinder : PresenterField<VinFragment>("vinPresenter", PresenterType.LOCAL, null, VinPresenter::class.java) {
        override fun bind(partView: VinFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only ever returns a VinPresenter.
            partView.vinPresenter = presenter as VinPresenter
        }

        override fun providePresenter(delegateView: VinFragment): MvpPresenter<*> {
            // Defers to the fragment's @ProvidePresenter method, so the fragment chooses the
            // constructor arguments.
            return delegateView.providePresenter()
        }
    }

    /**
     * The list has one entry because the fragment has a single presenter field.
     */
    override fun getPresenterFields(): List<PresenterField<VinFragment>> {
        val list: MutableList<PresenterField<VinFragment>> = ArrayList(1)
        list.add(vinPresenterBinder())
        return list
    }
}
