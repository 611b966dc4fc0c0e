/*
 * Loads one offer by its id from the remote repo and hands it to the view state. It reloads on
 * refresh and opens tapped links through the router.
 */
package ru.melrelix.android.presentation.offers.details

import com.arellomobile.mvp.InjectViewState

import ru.melrelix.android.OpenBrowser
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class SpecialOfferDetailPresenter(private val mSpecialOfferId: Int,
								  private val mRemoteRepo: IRemoteDataRepo)
	: BasePresenter<ISpecialOfferDetailView>() {

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		// The id -1 is handled by leaving the screen instead of requesting it.
		if (mSpecialOfferId == -1) {
			back()
			return
		}
		loadSpecialOffer()
	}

	private fun loadSpecialOffer() {
		// The result goes to viewState rather than to a view, so an offer that arrives while
		// detached is replayed on attach. Failures go to handleError.
		launch {
			mRemoteRepo.loadSpecialOfferById(mSpecialOfferId)
					.ioToUi()
					.loading(viewState)
					.subscribe({ viewState.setData(it) }, this@SpecialOfferDetailPresenter::handleError)
		}
	}

	fun refresh() {
		loadSpecialOffer()
	}

	fun onUrlClick(url: String?) {
		url ?: return
		router.navigateTo(OpenBrowser(url))
	}

}
