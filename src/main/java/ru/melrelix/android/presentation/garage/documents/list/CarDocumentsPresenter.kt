/*
 * Documents come from remoteRepo with the saved token, are delivered to the view state, and
 * failures go to handleError. Two shared Koin properties link this presenter to the upload screen:
 * one carries the car id there, the other signals back that the list must be reloaded.
 */
package ru.melrelix.android.presentation.garage.documents.list

import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.AddCarDocument
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.inject
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BaseFilesPresenter
import ru.melrelix.android.presentation.garage.documents.add.AddDocumentPresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

/**
 * The documents of the car [carId]; the list is loaded when the screen first shows and again when
 * the upload screen reports a new document ("update_docs_list").
 */
@InjectViewState
class CarDocumentsPresenter(private val carId: Int) : BaseFilesPresenter<ICarDocumentsView>() {

    private val remoteRepo: IRemoteDataRepo by inject()
    private val prefs: UserPreferences by inject()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadDocuments()
    }

    override fun attachView(view: ICarDocumentsView?) {
        super.attachView(view)
        // The flag defaults to false when absent and is cleared before reloading, so one signal
        // triggers exactly one reload.
        if (koinContext.getProperty(UPDATE_DOCS_LIST, false)) {
            koinContext.setProperty(UPDATE_DOCS_LIST, false)
            loadDocuments()
        }
    }

    private fun loadDocuments() {
        launch {
            // Each success replaces the list in the view state, which keeps only the newest for
            // replay; errors go to handleError.
            remoteRepo.loadDocuments(prefs.token, carId)
                .ioToUi()
                .loading(viewState)
                .subscribe({ viewState.setDocuments(it) }, ::handleError)
        }
    }

    /**
     * The upload screen reads the car from the same property.
     */
    fun onAddDocumentClick() {
        // Set before navigating, so the value is in place when the upload screen opens.
        koinContext.setProperty(AddDocumentPresenter.CAR_ID_PROPERTY, carId)
        router.navigateTo(AddCarDocument)
    }

    companion object {
        const val UPDATE_DOCS_LIST = "update_docs_list"
    }
}
