/*
 * Connects GarageFragmentOld to the MVP library: it reports one presenter field, garagePresenter,
 * as a LOCAL GaragePresenter with no tag. The library gets the presenter through the fragment's
 * providePresenter, then calls bind to store it in the fragment's lateinit property.
 */
package ru.melrelix.android.view.garage

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.garage.GaragePresenter

@Suppress("UNCHECKED_CAST")
class `GarageFragmentOld$$PresentersBinder` : PresenterBinder<GarageFragmentOld>() {
    override fun getPresenterFields(): MutableList<PresenterField<GarageFragmentOld>> {
        val result: MutableList<PresenterField<GarageFragmentOld>> = ArrayList(1)
        result.add(garagePresenterBinder())
        return result
    }

    inner class garagePresenterBinder : PresenterField<GarageFragmentOld>("garagePresenter",
            PresenterType.LOCAL,
            null, GaragePresenter::class.java) {

        override fun bind(target: GarageFragmentOld, presenter: MvpPresenter<*>) {
            target.garagePresenter = presenter as GaragePresenter
        }

        override fun providePresenter(delegateTarget: GarageFragmentOld): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
