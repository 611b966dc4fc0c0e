/*
 * Declares the profile screen's view calls on top of the base and loading views. The annotations
 * choose how IProfileView$$State replays each call: user data and verification status are
 * delivered only once, and the selected and initial dates keep only their latest value.
 */
package ru.melrelix.android.presentation.profile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import java.util.Calendar

import ru.melrelix.android.library.models.ProfileData
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IProfileView : IBaseView, ILoadingView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserData(profile: ProfileData)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setVerified(profile: ProfileData)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSelectedDate(date: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setInitialDate(calendar: Calendar)
}
