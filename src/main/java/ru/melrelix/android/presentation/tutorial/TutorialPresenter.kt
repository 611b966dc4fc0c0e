/*
 * Presenter for the tutorial screen. On first attach it fetches the cars for the main feed from
 * the remote repository and pushes them to the view. Its click handlers move the Cicerone router
 * to other screens. The repository is looked up lazily from Koin, so that lookup happens inside
 * the first loadCars call.
 */
package ru.melrelix.android.presentation.tutorial

import com.arellomobile.mvp.InjectViewState
import com.github.terrakok.cicerone.androidx.FragmentScreen

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

import ru.melrelix.android.CheckVinDetail
import ru.melrelix.android.DealersOnMap
import ru.melrelix.android.Main
import ru.melrelix.android.SpecialGarageDetail
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi

@InjectViewState
class TutorialPresenter : BasePresenter<ITutorialView>() {

    // Resolved from the Koin registry on first use
    private val mRemoteRepo: IRemoteDataRepo by lazy {
        koinContext.instanceRegistry.resolve<IRemoteDataRepo>(
                InstanceRequest("", IRemoteDataRepo::class, null, emptyParameterDefinition()))
    }

    /**
     * onFirstViewAttach runs once per presenter, not on every reattach. The cars are therefore
     * fetched one time, and later views get the list replayed from the view state.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCars()
    }

    fun onDealersClick() {
        // The choosing_dealer property is written before navigating, so it already holds false by
        // the time the dealers screen is opened.
        koinContext.setProperty("choosing_dealer", false)
        navigateTo(DealersOnMap)
    }

    fun onMainClick() {
        // newRootScreen clears the back stack and makes Main its only entry, unlike navigateTo,
        // which pushes on top.
        router.newRootScreen(Main)
    }

    fun onGarageClick() {
        navigateTo(SpecialGarageDetail)
    }

    fun onCheckVinClick() {
        navigateTo(CheckVinDetail)
    }

    private fun navigateTo(screen: FragmentScreen) = router.navigateTo(screen)

    private fun loadCars() {
        launch {
            // On success the list goes to setCars; if no view is attached, the view state keeps
            // the list until one attaches. On error, the throwable goes to handleError.
            mRemoteRepo.loadCarsForMainFeed()
                    .ioToUi()
                    .subscribe(
                            { viewState.setCars(it) },
                            { handleError(it) }
                    )
        }
    }
}
