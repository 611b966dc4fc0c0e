/*
 * Declares what the detail screen for one offer accepts. Besides the inherited message, tracking
 * and loading calls, it receives the loaded offer, and only the newest offer is kept for replay.
 */
package ru.melrelix.android.presentation.offers.details

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.data.domain.SpecialOffer
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface ISpecialOfferDetailView : IBaseView, ILoadingView {

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun setData(specialOffer: SpecialOffer)

}
