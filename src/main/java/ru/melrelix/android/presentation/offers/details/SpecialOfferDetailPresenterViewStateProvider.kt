/*
 * Supplies the detail screen's view state: every getViewState call returns a new
 * ISpecialOfferDetailView$$State.
 */
package ru.melrelix.android.presentation.offers.details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SpecialOfferDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> {
		return `ISpecialOfferDetailView$$State`()
	}

}
