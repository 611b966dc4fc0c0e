/*
 * Declares what the offers pager screen accepts. Besides the inherited message, tracking and
 * loading calls, it receives the category list, and only the newest list is kept for replay.
 */
package ru.melrelix.android.presentation.offers.list

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.data.domain.SpecialOfferCategory
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface ISpecialOffersPagerView : IBaseView, ILoadingView {
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showSpecialOffersCategories(categories: List<SpecialOfferCategory>)
}
