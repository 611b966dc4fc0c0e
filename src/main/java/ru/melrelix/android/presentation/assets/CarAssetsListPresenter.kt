/*
 * Loads the asset list for one car model and hands it to the view, reading the model id and
 * selected position from Koin properties that must be set before the first view attaches.
 * onFirstViewAttach starts the load. The remote repository's result is switched to the UI thread
 * and wrapped with loading indication. onDestroy deletes both properties so later screens do not
 * read stale values.
 */
package ru.melrelix.android.presentation.assets

import com.arellomobile.mvp.InjectViewState
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarAsset
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class CarAssetsListPresenter : BasePresenter<ICarAssetsListFragment>() {

    companion object {
        const val CAR_MODEL_ID = "car_model_id"
        const val SELECTED_ASSET_POSITION = "selected_asset_position"
    }

    /**
     * Resolved from the Koin registry on first use, with an empty name and no parameters.
     */
    private val remoteRepo: IRemoteDataRepo by lazy {
        koinContext.instanceRegistry.resolve<IRemoteDataRepo>(
                InstanceRequest("", IRemoteDataRepo::class, null, emptyParameterDefinition()))
    }
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCarAssets()
    }

    private fun loadCarAssets() {

        // -1 means no model id was stored
        val modelId = koinContext.getProperty(CAR_MODEL_ID, -1)
        // Without a stored model id there is nothing to request, so the user sees an error and no
        // network call is made.
        if (modelId == -1) {
            viewState.showMessage(resources.getString(R.string.error_load_car_assets))
            return
        }

        launch {
            remoteRepo.loadCarAssets(modelId)
                    .ioToUi()
                    .loading(viewState)
                    .subscribe(::handleCarAssets, ::handleError)
        }
    }

    private fun handleCarAssets(assets: List<CarAsset>) {
        // Falls back to position 0 when no selection was stored.
        val position = koinContext.getProperty(SELECTED_ASSET_POSITION, 0)
        viewState.setCarAssets(assets,position)
    }

    override fun onDestroy() {
        koinContext.propertyResolver.delete(CAR_MODEL_ID)
        koinContext.propertyResolver.delete(SELECTED_ASSET_POSITION)
        super.onDestroy()
    }

}
