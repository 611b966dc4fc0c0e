/*
 * Declares the fragment's single Moxy presenter field so the MVP delegate can create and attach
 * it. The delegate asks the fragment for a presenter via providePresenter, then bind writes that
 * instance into the fragment's dealersPresenter property.
 */
package ru.melrelix.android.view.dealers.map

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.dealers.map.DealersOnMapPresenter

class DealersOnMapFragmentPresentersBinder : PresenterBinder<DealersOnMapFragment>() {

    @Suppress("ObjectLiteralToLambda")
    override fun getPresenterFields(): MutableList<PresenterField<DealersOnMapFragment>> {
        return mutableListOf<PresenterField<DealersOnMapFragment>>().apply {
            add(object : PresenterField<DealersOnMapFragment>(
                "dealersPresenter",
                PresenterType.LOCAL,
                null,
                DealersOnMapPresenter::class.java
            ) {
                override fun bind(target: DealersOnMapFragment, presenter: MvpPresenter<*>) {
                    // The unchecked cast assumes the supplied presenter is a
                    // DealersOnMapPresenter; any other type throws ClassCastException here.
                    target.dealersPresenter = presenter as DealersOnMapPresenter
                }

                override fun providePresenter(delegated: DealersOnMapFragment): MvpPresenter<*> {
                    // The fragment itself builds the presenter, so construction and dependencies
                    // live there.
                    return delegated.providePresenter()
                }

            })
        }
    }
}
