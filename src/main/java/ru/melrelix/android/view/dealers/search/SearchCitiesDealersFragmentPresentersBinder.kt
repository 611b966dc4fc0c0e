/*
 * Tells Moxy how to fill the fragment's presenter field. It declares one LOCAL field,
 * searchPresenter, with no tag. Moxy creates the presenter through the fragment's providePresenter
 * and then writes it into the lateinit field through bind.
 */
package ru.melrelix.android.view.dealers.search

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.dealers.search.SearchCitiesDealersPresenter

class `SearchCitiesDealersFragment$$PresentersBinder`: PresenterBinder<SearchCitiesDealersFragment>(){
    override fun getPresenterFields() = mutableListOf<PresenterField<SearchCitiesDealersFragment>>(searchPresenterBinder())

    inner  class searchPresenterBinder: PresenterField<SearchCitiesDealersFragment>("searchPresenter" , PresenterType.LOCAL , null
    , SearchCitiesDealersPresenter::class.java){
        override fun bind(fragment: SearchCitiesDealersFragment, presenter: MvpPresenter<*>?) {
            // The cast depends on Moxy passing in the instance built by providePresenter below.
            fragment.searchPresenter = presenter as SearchCitiesDealersPresenter
        }

        override fun providePresenter(delegated: SearchCitiesDealersFragment): MvpPresenter<*>  = delegated.providePresenter()

    }
}
