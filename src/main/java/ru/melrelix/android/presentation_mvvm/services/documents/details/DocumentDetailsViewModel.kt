/*
 * A view model for one document's details screen. It holds the document's fields and photos as
 * LiveData lists, lets the screen change them, and sends add, edit or delete requests through
 * DocumentsApi. Both lists are filled from documentsItem at construction and again whenever mode
 * is set to VIEW. Each edit copies the current list, changes the copy and posts it back. The
 * action button dispatches on mode, and each request posts true to onDocumentActionEnd only when
 * the response result is true.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.details

import android.app.Application
import android.content.ComponentCallbacks
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import org.koin.android.ext.android.get

import ru.melrelix.android.library.apis.DocumentsApi
import ru.melrelix.android.library.models.AddDocumentRequest
import ru.melrelix.android.library.models.DeleteDocumentRequest
import ru.melrelix.android.library.models.DocumentsItem
import ru.melrelix.android.library.models.DocumentsItemFieldModel
import ru.melrelix.android.library.models.DocumentsRequestFieldModel
import ru.melrelix.android.library.models.DocumentsTypeItemFieldModel
import ru.melrelix.android.library.models.EditDocumentRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.services.documents.models.DocumentField
import ru.melrelix.android.presentation_mvvm.services.documents.models.DocumentPhoto
import ru.melrelix.android.utils.toBase64WithResizing

class DocumentDetailsViewModel(
    application: Application,
    private val documentsItem: DocumentsItem,
    _mode: DocumentDetailsFragment.Mode,
    private val documentsCarId: Int?,
    private val documentsCarVin: String?
) : BaseNavViewModel(application) {

    /**
     * Resolved from Koin through the application, which as an Application is a ComponentCallbacks.
     */
    private val documentsApi: DocumentsApi = (application as ComponentCallbacks).get()
    val onDocumentActionEnd: MutableLiveData<Boolean> = MutableLiveData()
    val documentPhotos: MutableLiveData<List<DocumentPhoto>> = MutableLiveData()
    /**
     * URLs of server photos removed during editing, sent as filesToDelete by editDocument. Photos
     * added as bitmaps have no URL, so they are never recorded here.
     */
    private val removedPhotos = mutableListOf<String>()
    val documentsFields: MutableLiveData<List<DocumentField>> = MutableLiveData()
    /**
     * Declared before the init block, so the initial load already sees _mode, which matters for
     * the ADD-only VIN prefill.
     */
    var mode: DocumentDetailsFragment.Mode = _mode
        set(value) {
            field = value
            // Switching back to VIEW throws away unsaved edits by reloading fields and photos from
            // documentsItem and clearing removedPhotos.
            if (value == DocumentDetailsFragment.Mode.VIEW) {
                removedPhotos.clear()
                setDefaultValueOfFieldsAndPhotos()
            }
        }

    init {
        setDefaultValueOfFieldsAndPhotos()
    }

    /**
     * Only the first field with the same typeId is replaced. With no match the index is -1,
     * getOrNull returns null, and the unchanged list is posted again.
     */
    fun setValueOfField(documentsItemFieldModel: DocumentField, newValue: String) {
        val items = documentsFields.value.orEmpty().toMutableList()
        val index = items.indexOfFirst { it.typeId == documentsItemFieldModel.typeId }
        items.getOrNull(index)?.let { items[index] = it.copy(value = newValue) }
        documentsFields.postValue(items)
    }

    fun addBitmapToListPhoto(bitmap: Bitmap) {
        val photos: MutableList<DocumentPhoto> = documentPhotos.value.orEmpty().toMutableList()
        photos.add(DocumentPhoto(url = null, bitmap = bitmap))
        documentPhotos.postValue(photos)
    }

    /**
     * Only photos that came from the server, which have a url, are queued for deletion. A newly
     * added bitmap photo is simply dropped from the list.
     */
    fun removePhotoFromList(photo: DocumentPhoto) {
        val photos: MutableList<DocumentPhoto> = documentPhotos.value.orEmpty().toMutableList()
        val index = photos.indexOf(photo)
        photos.getOrNull(index)?.url?.let(removedPhotos::add)
        photos.removeAt(index)
        documentPhotos.postValue(photos)
    }

    /**
     * In VIEW mode the single action button deletes the document.
     */
    fun onDocumentActionButtonClicked() {
        when (mode) {
            DocumentDetailsFragment.Mode.ADD -> addDocument()
            DocumentDetailsFragment.Mode.EDIT -> editDocument()
            DocumentDetailsFragment.Mode.VIEW -> removeDocument()
        }
    }

    private fun setDefaultValueOfFieldsAndPhotos() {
        // Server files become photos with a url and no bitmap; null files give an empty list.
        documentPhotos.postValue(documentsItem.files.orEmpty().map { DocumentPhoto(url = it, bitmap = null) })
        val fields = getDocumentFieldsFromDocumentsItem(documentsItem)
        for (field in fields) {
            // The car VIN is prefilled only when adding and the VIN is non-empty. A reload
            // triggered by switching to VIEW never prefills it.
            if (mode == DocumentDetailsFragment.Mode.ADD &&
                field.type == DocumentsTypeItemFieldModel.TypeEnum.VIN &&
                documentsCarVin.isNullOrEmpty().not()
            ) {
                field.value = documentsCarVin.orEmpty()
            }
        }
        documentsFields.postValue(fields)
    }

    private fun addDocument() {
        withLoading {
            // Only photos holding a bitmap are encoded and uploaded. Photos with a url are already
            // on the server and are skipped.
            val request = AddDocumentRequest(
                typeId = documentsItem.type?.id,
                carId = documentsCarId,
                fields = documentsFields.value?.map { it.toDocumentsRequestFieldModel() },
                files = documentPhotos.value?.mapNotNull { it.bitmap?.toBase64WithResizing() }
            )
            // A null response or a false result leaves onDocumentActionEnd untouched, so the
            // screen stays open.
            safeCall(documentsApi.addDocument(request)) {
                if (it?.result == true) {
                    onDocumentActionEnd.postValue(true)
                }
            }
        }
    }

    private fun editDocument() {
        withLoading {
            // New bitmaps go in files and removed server URLs go in filesToDelete. Server photos
            // that were kept are not sent again.
            val request = EditDocumentRequest(
                id = documentsItem.id,
                typeId = documentsItem.type?.id,
                carId = documentsCarId,
                fields = documentsFields.value?.map { it.toDocumentsRequestFieldModel() },
                files = documentPhotos.value?.mapNotNull { it.bitmap?.toBase64WithResizing() },
                filesToDelete = removedPhotos
            )
            safeCall(documentsApi.editDocument(request)) {
                if (it?.result == true) {
                    onDocumentActionEnd.postValue(true)
                }
            }
        }
    }

    private fun removeDocument() {
        withLoading {
            // Deletion needs only the document id, and pending edits are ignored.
            val request = DeleteDocumentRequest(id = documentsItem.id)
            safeCall(documentsApi.deleteDocument(request)) {
                if (it?.result == true) {
                    onDocumentActionEnd.postValue(true)
                }
            }
        }
    }

    private fun getDocumentFieldsFromDocumentsItem(item: DocumentsItem): List<DocumentField> {
        // Without fields of its own, the document takes the empty field templates of its type
        return (item.fields
            ?: item
                .type
                ?.fields
                ?.map { it.toDocumentsItemFieldModel() }
                .orEmpty())
            .map {
                // Field metadata comes from the type field whose id equals the field's typeId.
                // With no match, both type and masks stay null.
                val type = item.type?.fields?.firstOrNull { field -> it.typeId == field.id }
                DocumentField(
                    typeId = it.typeId,
                    title = it.title,
                    value = it.value,
                    type = type?.type,
                    masks = type?.masks
                )
            }
    }

    /**
     * A type's field template becomes an item field with no value yet.
     */
    private fun DocumentsTypeItemFieldModel.toDocumentsItemFieldModel() =
        DocumentsItemFieldModel(
            typeId = id,
            title = title,
            value = null
        )

    /**
     * Only typeId and value are sent. Title, type and masks stay on the client.
     */
    private fun DocumentField.toDocumentsRequestFieldModel() = DocumentsRequestFieldModel(
        typeId = typeId,
        value = value
    )
}
