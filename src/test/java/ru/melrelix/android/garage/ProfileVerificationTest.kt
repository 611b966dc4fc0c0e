/*
 * Drives the profile verification screen under Robolectric against a stub server that is started
 * before and stopped after each test, then checks either the service request the server recorded
 * or the message the app showed instead. Each test signs in, routes to the screen, fills its
 * fields and spinners by id, and presses the record button. The request is sent off the main
 * thread, so results are awaited with waitFor polling instead of being asserted at once. The
 * server's state is read under its own lock while server threads may still be writing to it.
 */
package ru.melrelix.android.garage

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.melrelix.android.CarVerification
import ru.melrelix.android.ProfileVerification
import ru.melrelix.android.R
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.presentation_mvvm.create_certificate_verify.profile_verification.ProfileVerificationFragment
import stubserver.StubServer
import java.util.Calendar

/** The request to a dealer to verify the profile (or a car) in the loyalty programme. */
@RunWith(RobolectricTestRunner::class)
class ProfileVerificationTest {

    @Before
    fun startServer() {
        // Started per test and stopped in stopServer, so the request list read at the end holds
        // only what this test sent.
        StubServer.start()
    }

    @After
    fun stopServer() = StubServer.stop()

    /**
     * requireView throws while the fragment has no view, so this is only usable once the screen is
     * shown.
     */
    private fun ProfileVerificationFragment.field(id: Int) = requireView().findViewById<EditText>(id)

    @Test
    fun verificationRequestGoesToTheChosenDealer() {
        val (activity, account) = startSignedIn()
        // The profile is set on the server's account before the screen opens, so the screen's own
        // load reads these values back.
        account.profile.name = "Иван"
        account.profile.lastname = "Петров"
        account.profile.email = "ivan@mail.example"

        open(ProfileVerification)
        val screen = activity.find<ProfileVerificationFragment>()
        // The profile arrives asynchronously; waiting on the email field ensures every field is
        // filled before the name is checked and the spinners are changed.
        waitFor("the profile") { screen.field(R.id.email_et).text.toString() == "ivan@mail.example" }
        // The name field shows the last name before the first name, so the check expects that
        // order.
        assertTrue(screen.field(R.id.name_et).text.contains("Петров Иван"))
        // The city is chosen before the dealer, because the dealer choice depends on the city.
        screen.choose(R.id.city_spinner, "Москва")
        screen.choose(R.id.dealer_spinner, "Автоцентр Север")

        screen.click(R.id.service_date_et)
        // Tomorrow keeps the date in the future on any run day, and the same Calendar is formatted
        // again for the expected needDate.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH is zero-based, which is what updateDate takes, so it is passed
            // unchanged.
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Idling lets the dialog's callback write the chosen date into its field before the time
        // is typed.
        idle()
        screen.field(R.id.service_works_et).setText("10:30")
        screen.click(R.id.record_btn)

        // The list is read under the state's lock because a server thread may still be adding to
        // it.
        waitFor("the request") { synchronized(StubServer.state) { StubServer.state.serviceRequests.isNotEmpty() } }
        // single() also fails if two requests were sent, so a double submit is caught; each entry
        // is a pair whose second element is the ServiceRequest.
        val request = StubServer.state.serviceRequests.single().second
        assertEquals(ServiceRequest.TypeEnum.CONFIRMUSER, request.type)
        assertEquals(11, request.dealerId)
        assertEquals(1, request.cityId)
        // Day and month get two digits and the year four, then the typed time: day 5 of month 3
        // gives 05/03/, the year, then " 10:30".
        assertEquals(String.format("%1\$td/%1\$tm/%1\$tY 10:30", tomorrow), request.needDate)
        // The account on the server is marked as awaiting confirmation once the request is
        // accepted.
        assertTrue(account.profile.isConfirmRequested == true)
        // The main page the screen returns to may show its own sheets over the confirmation.
        waitFor("the confirmation") {
            ShadowDialog.getShownDialogs().any {
                // Every shown dialog is searched, not only the latest, and the text is taken from
                // the standard message view.
                it.isShowing && it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() == string(R.string.successful_record)
            }
        }
    }

    @Test
    fun missingFieldsAreNamedOneAtATime() {
        val (activity, _) = startSignedIn()

        open(ProfileVerification)
        val screen = activity.find<ProfileVerificationFragment>()
        screen.choose(R.id.city_spinner, "Москва")
        // The name is cleared explicitly, so the name check fails first whatever the profile held.
        screen.field(R.id.name_et).setText("")
        screen.click(R.id.record_btn)
        // No wait is needed: validation runs on the main thread before any request is made.
        assertEquals(string(R.string.error_empty_name), ShadowToast.getTextOfLatestToast())

        screen.field(R.id.name_et).setText("Иван")
        screen.field(R.id.email_et).setText("ivan@mail.example")
        screen.click(R.id.record_btn)
        // With name and email filled, the next message is about dealers, since none was chosen;
        // one message appears per click.
        assertEquals(string(R.string.error_dealers_in_city_is_empty), ShadowToast.getTextOfLatestToast())
        // Neither rejected attempt reached the server.
        assertTrue(StubServer.state.serviceRequests.isEmpty())
    }

    @Test
    fun carWithoutVinIsNotSentForVerification() {
        val (activity, _) = startSignedIn()

        // The car has an id but a null VIN, so the screen closes itself instead of offering the
        // form.
        open(CarVerification(7, null))
        // Waits until the routed screen is no longer the verification fragment, meaning it opened
        // and then left.
        waitFor("the screen to close") { activity.routedScreen() !is ProfileVerificationFragment }
        // The explanation remains as an AlertDialog after the screen closes, and its message is
        // compared as literal text, not as a resource.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Добавьте VIN-номер для автомобиля в гараже",
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }
}
