/*
 * Describes SearchCitiesFragment's one presenter field to the MVP library. getPresenterFields
 * returns a single PresenterField for a LOCAL SearchCitiesPresenter stored under the field name
 * searchCitiesPresenter. When the library needs an instance, it calls providePresenter, which uses
 * the fragment's own factory. It then calls bind to assign that instance to the lateinit field.
 */
package ru.melrelix.android.view.search

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import ru.melrelix.android.presentation.search.SearchCitiesPresenter

class `SearchCitiesFragment$$PresentersBinder` : PresenterBinder<SearchCitiesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SearchCitiesFragment>> {
        val presenterFields: MutableList<PresenterField<SearchCitiesFragment>> =
            ArrayList(1)
        presenterFields.add(searchCitiesPresenterBinder())
        return presenterFields
    }

    inner class searchCitiesPresenterBinder : PresenterField<SearchCitiesFragment>(
        "searchCitiesPresenter",
        PresenterType.LOCAL,
        null,
        SearchCitiesPresenter::class.java
    ) {

        override fun bind(
            target: SearchCitiesFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast expects the presenter that providePresenter created. Any other type throws
            // ClassCastException.
            target.searchCitiesPresenter = presenter as SearchCitiesPresenter
        }

        override fun providePresenter(delegateTarget: SearchCitiesFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
