/*
 * Loads the special offer categories on the first view attach and again on each refresh. It keeps
 * the latest list in mCategories and passes it to the view.
 */
package ru.melrelix.android.presentation.offers.list

import com.arellomobile.mvp.InjectViewState

import ru.melrelix.android.data.domain.SpecialOfferCategory
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class SpecialOffersPagerPresenter(private val mRemoteRepo: IRemoteDataRepo) :
        BasePresenter<ISpecialOffersPagerView>() {

    private val mCategories: MutableList<SpecialOfferCategory> = ArrayList()


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCategories()
    }

    private fun loadCategories() {
        launch {
            mRemoteRepo.loadSpecialOffersCategories().ioToUi().loading(viewState).subscribe({
                // The stored list is replaced rather than merged, so categories the server no
                // longer returns are dropped.
                mCategories.clear()
                mCategories.addAll(it)
                // An empty result is stored but not shown, so the view keeps the categories it
                // already displays.
                if (mCategories.isNotEmpty()) {
                    viewState.showSpecialOffersCategories(it)
                }
            }, this::handleError)
        }
    }

    fun refresh() {
        loadCategories()
    }
}
