/*
 * Loads the car with the given id once the first view attaches and keeps it, so the details and
 * web-site actions can use its URL. Clicks become router navigation, and asset selection is passed
 * through Koin properties.
 */
package ru.melrelix.android.presentation.car

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.CarAssets
import ru.melrelix.android.Gallery
import ru.melrelix.android.OpenBrowser
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class CarPresenter(private val mRemoteRepo: IRemoteDataRepo,
                   private val id: Int) : BasePresenter<ICarView>() {

    /**
     * Null until loadCarById succeeds, so before then onDetailsClicked and openWebSite do nothing;
     * they also do nothing while carUrl is null.
     */
    private var car: CarModel? = null

    /**
     * Moxy calls this only for the first attached view, so re-attaching the same presenter does
     * not reload the car.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getCar()
        loadCarAssets()
    }

    private fun getCar() {
        launch {
            mRemoteRepo.loadCarById(id)
                    .ioToUi()
                    .loading(viewState)
                    .subscribe({
                        car = it
                        viewState.setCarData(it)
                    }, ::handleError)
        }
    }

    private fun loadCarAssets() {
        viewState.setCarAssets(emptyList())
    }

    fun onImageClick(filesAndPosition: Pair<List<SubaruFile>, Int>) {
        // Gallery takes the position first and the file list second, the reverse of the pair's
        // order.
        router.navigateTo(Gallery(filesAndPosition.second, filesAndPosition.first))
    }

    fun onDetailsClicked() {
        car?.carUrl?.let { router.navigateTo(OpenBrowser(it)) }
    }

    fun openWebSite(context: Context) {
        // Failures from startActivity, such as no app able to handle the link, are printed rather
        // than thrown.
        try {
            car?.carUrl?.let {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onCarAssetClick(position: Int) {
        // Both properties are set before navigating, so they are already in place when CarAssets
        // opens.
        koinContext.setProperty("car_model_id", id)
        koinContext.setProperty("selected_asset_position", position)
        router.navigateTo(CarAssets)

    }
}
