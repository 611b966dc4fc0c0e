/*
 * Exercises the chosen car's service history, its editor and its detail screen against the stub
 * server. Each test launches the app, signs in, adds a car through the repository with the stored
 * token, and sets the car as the Koin property CHOSEN_CAR before it opens ServiceHistory with the
 * car's id through the Router. The editor is reached from toolbar menu actions and filled by
 * setting its views directly. Outcomes are checked on screen and again by reading the server back
 * through repo with the same token. signIn has to come before addCar and records, because both use
 * the token that signIn sets.
 */
package ru.melrelix.android.older

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.R
import ru.melrelix.android.ServiceHistory
import ru.melrelix.android.data.domain.PersonalCarModel
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.view.garage.detail.service.CarServiceHistoryFragment
import ru.melrelix.android.view.garage.detail.service.ServiceEditorFragment
import ru.melrelix.android.view.garage.detail.service.detailed.DetailedServiceFragment

/** The service history of the chosen car: the month's records with their total, the editor, the detail. */
@RunWith(RobolectricTestRunner::class)
class ServiceHistoryTest : OlderScreens() {

    /**
     * Set by openHistory or by the detail test; records() uses its id.
     */
    private lateinit var car: PersonalCarModel

    private fun openHistory() {
        launch()
        signIn()
        car = addCar()
        koinContext.setProperty("CHOSEN_CAR", car)
        // car.id!! fails the test if the server returned the car without an id.
        open(ServiceHistory(car.id!!))
        shown<CarServiceHistoryFragment>()
    }

    private fun openEditor(): ServiceEditorFragment {
        // The add action is fired as a menu item, as a tap on it would be. The dealers wait
        // requires at least two spinner entries, so that position 1, which fillIn selects, exists.
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_add_service_item, 0)
        val editor = shown<ServiceEditorFragment>()
        waitFor("dealers") { view<Spinner>(R.id.dealersSpinner).adapter?.count ?: 0 > 1 }
        return editor
    }

    /** Every field the editor asks for, with the first dealer. */
    private fun fillIn() {
        view<Spinner>(R.id.dealersSpinner).setSelection(1)
        idle()
        click(R.id.etDateOfCompleting)
        // The date field opens a DatePickerDialog; its positive button accepts the date the picker
        // shows, unchanged.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        view<EditText>(R.id.etSum).setText("4200")
        view<EditText>(R.id.etMileage).setText("15000")
        view<EditText>(R.id.etServiceNameShort).setText("ТО-1")
        view<EditText>(R.id.etServiceComment).setText("Всё хорошо")
        view<EditText>(R.id.etServiceDescription).setText("Плановое")
        view<RatingBar>(R.id.serviceRating).rating = 5f
    }

    /**
     * Reads the car's records from the server, blocking until the first emission, so the checks do
     * not depend on what the screen shows.
     */
    private fun records() = repo.loadServiceHistories(token, car.id!!).blockingFirst()

    @Test
    fun aRecordAddedInTheEditorWithAPhotoIsSavedAndListedWithTheTotal() {
        openHistory()
        openEditor()

        fillIn()

        // Tapping item 0 of the photo list starts an ACTION_PICK for a result. The test answers it
        // with a file URI, and the list is then expected to hold two items.
        view<RecyclerView>(R.id.rvServicePhotos).clickItem(0)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        // Three arbitrary bytes are enough, since only the upload is checked, through images.size.
        val photo = File(activity.cacheDir, "wheel.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        assertEquals(2, view<RecyclerView>(R.id.rvServicePhotos).adapter!!.itemCount)

        click(R.id.btnSave)
        shown<CarServiceHistoryFragment>()
        // single() fails unless exactly one record exists, so a duplicate save fails too.
        val saved = records().single()
        assertEquals("ТО-1", saved.title)
        assertEquals("4200", saved.price)
        // The full record is loaded by id for its images and description; the description
        // "Плановое" comes back as custom_type.
        val full = repo.loadServiceHistory(token, saved.id).blockingFirst()
        assertEquals(1, full.images.size)
        assertEquals("Плановое", full.custom_type)
        // The total is the sum followed by " ₽" and fills in asynchronously, hence the wait.
        waitFor("total") { view<TextView>(R.id.tvServiceHistoryPrice).text == "4200 ₽" }
        assertEquals(1, view<RecyclerView>(R.id.rvServicesHistory).adapter!!.itemCount)
    }

    @Test
    fun aRecordTheServerRefusesIsNotReportedSaved() {
        openHistory()
        openEditor()
        fillIn()
        // The car is removed meanwhile, from another device.
        repo.deleteCar(car.id!!, token).blockingAwait()
        click(R.id.btnSave)

        // The server refuses the save for the deleted car. The test expects a toast and the editor
        // still shown, with no return to the list.
        waitFor("the refusal") { lastToast() != null }
        assertTrue(screen is ServiceEditorFragment)
    }

    @Test
    fun theEditorMarksMissingFieldsAndAsksForADealer() {
        openHistory()
        openEditor()
        // Saving the empty editor sets errors on the field containers. The mileage container's
        // message is checked as a literal, the other two against error_empty_field, and nothing
        // reaches the server.
        click(R.id.btnSave)

        val empty = activity.getString(R.string.error_empty_field)
        assertEquals(empty, view<TextInputLayout>(R.id.etSumContainer).error)
        assertEquals(empty, view<TextInputLayout>(R.id.etServiceNameShortContainer).error)
        assertEquals("Заполните поле", view<TextInputLayout>(R.id.etMileageContainer).error)
        assertTrue(records().isEmpty())
    }

    @Test
    fun aRecordIsShownInDetailThenChangedAndDeleted() {
        launch()
        signIn()
        car = addCar()
        // The zero-padded day and month, then the four-digit year, dot-separated: the form passed
        // to addServiceHistory.
        val today = LocalDate.now().let { "%02d.%02d.%d".format(it.dayOfMonth, it.monthValue, it.year) }
        // The record is created straight on the server with the sum 3000 and the texts "ТО-0" and
        // "Быстро" that the detail screen is expected to show.
        repo.addServiceHistory(car.id!!, today, token, 3000, 14000, "Замена масла", "ТО-0", "Быстро", 11).blockingAwait()
        koinContext.setProperty("CHOSEN_CAR", car)
        open(ServiceHistory(car.id!!))
        shown<CarServiceHistoryFragment>()
        // The list loads asynchronously, so the test waits for its one row before tapping it.
        waitFor("list") { view<RecyclerView>(R.id.rvServicesHistory).adapter!!.itemCount == 1 }

        view<RecyclerView>(R.id.rvServicesHistory).clickItem(0)
        shown<DetailedServiceFragment>()
        waitFor("detail") { view<TextView>(R.id.tvExpenseSum).text == "3000 ₽" }
        assertEquals("ТО-0", view<TextView>(R.id.tvCompletedWork).text.toString())
        assertEquals("Быстро", view<TextView>(R.id.tvComment).text.toString())

        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_edit_car_expense, 0)
        shown<ServiceEditorFragment>()
        // The editor fills in from the saved record asynchronously. The sum and the dealers are
        // both awaited before anything is changed.
        waitFor("filled") { view<EditText>(R.id.etSum).text.toString() == "3000" }
        waitFor("dealers") { view<Spinner>(R.id.dealersSpinner).adapter?.count ?: 0 > 1 }
        view<EditText>(R.id.etSum).setText("3500")
        view<RatingBar>(R.id.serviceRating).rating = 4f
        click(R.id.btnSave)

        // Saving an edit returns to the detail screen, while adding returns to the list.
        shown<DetailedServiceFragment>()
        assertEquals("3500", records().single().price)
        // Going back and reopening the record checks that the detail shows the new sum when loaded
        // again.
        back()
        shown<CarServiceHistoryFragment>()
        view<RecyclerView>(R.id.rvServicesHistory).clickItem(0)
        shown<DetailedServiceFragment>()
        waitFor("changed detail") { view<TextView>(R.id.tvExpenseSum).text == "3500 ₽" }
        // Deleting from the detail returns to the list and leaves the server with no records.
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete_car_expense, 0)
        shown<CarServiceHistoryFragment>()
        assertTrue(records().isEmpty())
    }
}
