/*
 * Declares an offers list screen that can be appended to, replaced or emptied, on top of the
 * inherited message, tracking and loading calls.
 */
package ru.melrelix.android.presentation.offers.list

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.data.domain.SpecialOffer
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface ISpecialOffersView : IBaseView, ILoadingView {
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun addSpecialOffers(offers: List<SpecialOffer>)

	/**
	 * Only the newest setSpecialOffers call is meant to be kept for replay.
	 */
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun setSpecialOffers(offers: List<SpecialOffer>)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun clearSpecialOffers()
}
