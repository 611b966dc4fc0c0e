/*
 * Binds the fragment's two presenter fields for Moxy. Each PresenterField names a field and a
 * presenter class with LOCAL type and no tag. Its providePresenter builds the instance through the
 * fragment's own provider method, and bind casts the result and assigns it to the fragment's
 * lateinit field.
 */
package ru.melrelix.android.view.dealers.map.details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.dealers.details.DealerDetailsPresenter
import ru.melrelix.android.presentation.service.ServicePresenter

class `DealerDetailsBottomFragment$$PresentersBinder` : PresenterBinder<DealerDetailsBottomFragment>() {

    inner class dealerDetailsPresenterBinder : PresenterField<DealerDetailsBottomFragment>("dealerDetailsPresenter", PresenterType.LOCAL, null, DealerDetailsPresenter::class.java) {
        override fun bind(target: DealerDetailsBottomFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class declared in this field's constructor.
            target.dealerDetailsPresenter = presenter as DealerDetailsPresenter
        }

        override fun providePresenter(target: DealerDetailsBottomFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    inner class servicePresenterBinder : PresenterField<DealerDetailsBottomFragment>("servicePresenter", PresenterType.LOCAL, null, ServicePresenter::class.java) {
        override fun bind(target: DealerDetailsBottomFragment, presenter: MvpPresenter<*>) {
            target.servicePresenter = presenter as ServicePresenter
        }

        override fun providePresenter(target: DealerDetailsBottomFragment): MvpPresenter<*> {
            return target.provideServicePresenter()
        }
    }


    /**
     * Returns new field objects on every call, listed as the dealer presenter first and the
     * service presenter second.
     */
    override fun getPresenterFields(): MutableList<PresenterField<DealerDetailsBottomFragment>> {
        return mutableListOf(
                dealerDetailsPresenterBinder(),
                servicePresenterBinder()
        )
    }
}
