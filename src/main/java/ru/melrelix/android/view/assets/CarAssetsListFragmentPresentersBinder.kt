/*
 * Describes to Moxy the one presenter field of CarAssetsListFragment. Moxy creates the presenter
 * through providePresenter and assigns it through bind.
 */
package ru.melrelix.android.view.assets

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.assets.CarAssetsListPresenter

// Binds the presenter field of CarAssetsListFragment; found by Moxy through its class name
class `CarAssetsListFragment$$PresentersBinder` : PresenterBinder<CarAssetsListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CarAssetsListFragment>> {
        // The list has capacity 1 because the fragment declares a single presenter field.
        val presenters = ArrayList<PresenterField<CarAssetsListFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The arguments are the field name, a presenter scoped locally to this view, a null tag, and
     * the presenter class.
     */
    inner class presenterBinder : PresenterField<CarAssetsListFragment>(
            "presenter"
            , PresenterType.LOCAL
            , null
            , CarAssetsListPresenter::class.java
    ) {

        override fun bind(target: CarAssetsListFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            target.presenter = presenter as CarAssetsListPresenter
        }

        override fun providePresenter(target: CarAssetsListFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }
}
