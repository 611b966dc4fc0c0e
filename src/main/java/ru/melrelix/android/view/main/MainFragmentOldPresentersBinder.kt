/*
 * Connects the fragment's mainPresenter field to Moxy. One PresenterField describes it as a LOCAL
 * presenter with a null tag and class MainScreenPresenter. providePresenter creates the instance
 * through the fragment's factory, and bind casts it and stores it in the field. getPresenterFields
 * lists that single field.
 */
package ru.melrelix.android.view.main

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.main.MainScreenPresenter

class `MainFragmentOld$$PresentersBinder` : PresenterBinder<MainFragmentOld>() {
    inner class mainPresenterBinder :
        PresenterField<MainFragmentOld>(
            "mainPresenter",
            PresenterType.LOCAL,
            null,
            MainScreenPresenter::class.java
        ) {
        override fun bind(target: MainFragmentOld, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns MainScreenPresenter.
            target.mainPresenter = presenter as MainScreenPresenter
        }

        override fun providePresenter(delegateTarget: MainFragmentOld): MvpPresenter<*> {
            return delegateTarget.provideMainPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<MainFragmentOld>> {
        // A fresh list on every call, sized for its one entry.
        val presenters = ArrayList<PresenterField<MainFragmentOld>>(1)
        presenters.add(mainPresenterBinder())
        return presenters
    }
}
