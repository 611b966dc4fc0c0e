/*
 * Connects MyCarDetailFragment to its presenter through Moxy's PresenterBinder contract.
 * getPresenterFields describes one LOCAL field named "presenter". Its providePresenter delegates
 * to the fragment's factory method, and bind stores the created instance in the fragment's
 * lateinit field.
 */
package ru.melrelix.android.view.garage.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.garage.detail.MyCarDetailPresenter

/**
 * Presenters binder of [MyCarDetailFragment]
 */
class `MyCarDetailFragment$$PresentersBinder` : PresenterBinder<MyCarDetailFragment>(){
    /**
     * Presenter field helper for [MyCarDetailPresenter] of [MyCarDetailFragment]
     */
    inner class presenterBinder : PresenterField<MyCarDetailFragment>("presenter", PresenterType.LOCAL,
            null, MyCarDetailPresenter::class.java) {
        override fun bind(target: MyCarDetailFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if a presenter of another type is
            // passed in.
            target.presenter = presenter as (MyCarDetailPresenter)
        }

        override fun providePresenter(delegateView: MyCarDetailFragment) = delegateView.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<MyCarDetailFragment>> {
        return mutableListOf(presenterBinder())
    }
}
