package ru.melrelix.android.services

import ru.melrelix.android.garage.waitFor
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.R
import ru.melrelix.android.library.models.DocumentsItem
import ru.melrelix.android.library.models.DocumentsItemFieldModel
import ru.melrelix.android.presentation_mvvm.services.documents.details.DocumentDetailsBottomSheet
import ru.melrelix.android.presentation_mvvm.services.documents.details.DocumentDetailsFragment
import ru.melrelix.android.presentation_mvvm.services.documents.details.FullscreenPhotoDialogFragment
import ru.melrelix.android.presentation_mvvm.services.documents.main.DocumentsMainFragment
import ru.melrelix.android.view.AppActivity

/** A car's documents from the garage: one stored on the server is listed, shown and deleted, its photo opened. */
@RunWith(RobolectricTestRunner::class)
class CarDocumentsTest : ServicesTest() {

    /** A document of the garage's car, stored on the server with [files], opened from the garage: the list and its details. */
    private fun openStoredDocument(files: MutableList<String>? = null): Pair<DocumentsMainFragment, DocumentDetailsFragment> {
        val car = carInGarage()
        synchronized(state) {
            val sts = state.content.documentTypes.first()
            user.documents += DocumentsItem(id = state.nextId(), car = car, type = sts,
                fields = mutableListOf(DocumentsItemFieldModel(1, "Номер", "99 00 123456")), files = files)
        }
        val services = openGarageServices()
        // The car is not confirmed: its services block has no service history card.
        waitFor("the garage's car") { services.carModel != null }
        assertFalse(services.view(R.id.services_with_history).isShown)

        services.view(R.id.services_without_history).findViewById<View>(R.id.documents_card_view).performClick()
        val documents = (services.requireActivity() as AppActivity).nestedHost().screen<DocumentsMainFragment>()
        documents.list(R.id.documents_rv).clickRow(0)

        val sheet = shownIn<DocumentDetailsBottomSheet>(documents, "DocumentDetailsBottomSheet")
        return documents to shown<DocumentDetailsFragment>(sheet)!!
    }

    @Test
    fun aStoredDocumentIsShownThenDeleted() {
        val (documents, details) = openStoredDocument()
        assertEquals("СТС", details.text(R.id.document_title_tv))
        details.click(R.id.btn_document_action)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()

        waitFor("the document deleted") { synchronized(state) { user.documents.isEmpty() } }
        // The empty state comes from a request of its own, which may answer after the list's.
        waitFor("the empty list and its placeholder") {
            documents.list(R.id.documents_rv).adapter!!.itemCount == 0 && documents.view(R.id.no_user_document_placeholder).isShown
        }
    }

    @Test
    fun aDocumentPhotoOpenedFullscreenOutlivesARecreatedScreen() {
        val (_, details) = openStoredDocument(mutableListOf(state.url("/static/documents/1.png")))
        details.list(R.id.document_photo_rv).clickRow(0)
        waitFor("the photo") { shown<FullscreenPhotoDialogFragment>(details) != null }

        controller.recreate()
        val documents = controller.get().nestedHost().screen<DocumentsMainFragment>()
        val sheet = shownIn<DocumentDetailsBottomSheet>(documents, "DocumentDetailsBottomSheet")
        assertEquals("СТС", shown<DocumentDetailsFragment>(sheet)!!.text(R.id.document_title_tv))
    }
}
