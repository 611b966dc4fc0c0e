/*
 * Loads the document types from the documents API inside the base view model's loading and
 * safe-call wrappers and publishes them through LiveData for the screen to observe.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.add

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.DocumentsApi
import ru.melrelix.android.library.models.DocumentsTypeItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class SelectAddingDocumentViewModel(
    application: Application
) : BaseNavViewModel(application) {

    private val documentsApi: DocumentsApi = application.get()
    val documentsTypes = MutableLiveData<List<DocumentsTypeItem>>()

    /**
     * A documentsCarId of -1 keeps every type; any other id keeps only types whose isForCar is
     * exactly true, so a null flag drops the type.
     */
    fun getDocumentsTypes(documentsCarId: Int) {
        withLoading {
            safeCall(documentsApi.getDocumentsTypesGet()) {
                it?.data?.let { types ->
                    // For a specific car only car-related document types are offered
                    val typesData = if (documentsCarId != -1) types.filter { type -> type.isForCar == true } else types
                    // When the response or its data is null nothing is posted and observers keep
                    // the previous list.
                    documentsTypes.postValue(typesData)
                }
            }
        }
    }
}
