/*
 * Walks a signed-in user's new car through its documents list and the add-document screen.
 * Robolectric stands in for the file picker: the test catches the open-document intent the screen
 * starts and answers it with a file written to the cache directory. Uploads go to the repository,
 * and the tests read them back with the user's token to check what was stored.
 */
package ru.melrelix.android.older

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.CarDocuments
import ru.melrelix.android.data.domain.PersonalCarModel
import ru.melrelix.android.R
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.garage.documents.add.AddDocumentPresenter
import ru.melrelix.android.view.files.FilesAdapter
import ru.melrelix.android.view.garage.documents.AddDocumentFragment
import ru.melrelix.android.view.garage.documents.CarDocumentsFragment

/** A car's documents: the list, and a file uploaded from the add screen. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest : OlderScreens() {

    /** A signed-in user's new car, its documents list open. */
    private fun openDocumentsOfANewCar(): PersonalCarModel {
        // Launch, sign-in and adding a car come first, because the car id set next comes from the
        // car just added.
        launch()
        signIn()
        val car = addCar()
        // Set before opening, so the documents screens know which car they belong to.
        koinContext.setProperty(AddDocumentPresenter.CAR_ID_PROPERTY, car.id!!)
        open(CarDocuments)
        shown<CarDocumentsFragment>()
        return car
    }

    @Test
    fun aPickedFileIsUploadedUnderItsNameAndListed() {
        val car = openDocumentsOfANewCar()
        // Waiting for the list to show proves that the empty result has loaded.
        waitFor("empty list") { view<RecyclerView>(R.id.rvDocuments).isShown }
        assertEquals(0, view<RecyclerView>(R.id.rvDocuments).adapter!!.itemCount)

        click(R.id.bnAddDocument)
        shown<AddDocumentFragment>()
        // Upload stays disabled until a file is picked.
        assertFalse(view<Button>(R.id.bnUploadFile).isEnabled)
        click(R.id.bnSelectFile)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The picker is reached through the option in the bottom sheet that the select button
        // opens.
        sheet.findViewById<android.view.View>(R.id.tvPickFromFiles)!!.performClick()
        idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // A small file whose name gives the default title and whose extension is stored with the
        // upload.
        val file = File(activity.cacheDir, "policy.pdf").apply { writeBytes("%PDF-1.4".toByteArray()) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()

        // The title defaults to the file name without its extension.
        assertEquals("policy", view<EditText>(R.id.etFileTitle).text.toString())
        assertTrue(view<Button>(R.id.bnUploadFile).isEnabled)
        view<EditText>(R.id.etFileTitle).setText("Страховка")
        click(R.id.bnUploadFile)

        shown<CarDocumentsFragment>()
        // Exactly one document must be stored for the car, under the typed title and with the
        // file's extension.
        val stored = repo.loadDocuments(token, car.id!!).blockingGet().single()
        assertEquals("Страховка", stored.name)
        assertEquals("pdf", stored.extension)
        waitFor("listed") { view<RecyclerView>(R.id.rvDocuments).adapter!!.itemCount == 1 }
        assertEquals("Страховка", (view<RecyclerView>(R.id.rvDocuments).adapter as FilesAdapter).getItem(0).name)
    }

    @Test
    fun aCancelledSecondPickKeepsTheFirstFileForUpload() {
        val car = openDocumentsOfANewCar()
        click(R.id.bnAddDocument)
        shown<AddDocumentFragment>()
        val file = File(activity.cacheDir, "policy.pdf").apply { writeBytes("%PDF-1.4".toByteArray()) }
        // First a file is picked; then a second pick, started from the selected file's container,
        // is cancelled with no data.
        for (result in listOf(Activity.RESULT_OK, Activity.RESULT_CANCELED)) {
            click(if (result == Activity.RESULT_OK) R.id.bnSelectFile else R.id.selectedFileInfoContainer)
            (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<android.view.View>(R.id.tvPickFromFiles)!!.performClick()
            idle()
            val picker = shadowOf(activity).nextStartedActivityForResult
            // A cancelled result carries no data intent, because takeIf leaves it null.
            shadowOf(activity).receiveResult(picker.intent, result, Intent().setData(Uri.fromFile(file)).takeIf { result == Activity.RESULT_OK })
            idle()
        }

        assertTrue(view<Button>(R.id.bnUploadFile).isEnabled)
        click(R.id.bnUploadFile)
        shown<CarDocumentsFragment>()
        // The file from the first pick is the one uploaded, under its default title.
        assertEquals("policy", repo.loadDocuments(token, car.id!!).blockingGet().single().name)
    }
}
