/*
 * Drives the dealer request screens under Robolectric against a stub server. Before each test a
 * new server state is started, an account signed in and the app launched. Each test fills a form
 * as a user would, then checks the screen the activity routes to and the request the server
 * recorded. The map-details flows are checked through the last GraphQL request's fields, and the
 * auto service form through the server's list of service requests. The account and the server's
 * lists are changed and read under synchronized(state).
 */
package ru.melrelix.android.dealers

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.DealersOnMap
import ru.melrelix.android.R
import ru.melrelix.android.SpecialCallbackDetail
import ru.melrelix.android.WriteAutoService
import ru.melrelix.android.WriteTestDrive
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.view.AppActivity
import ru.melrelix.android.view.autoservice.AutoServiceFragment
import ru.melrelix.android.view.dealers.map.DealersOnMapFragment
import ru.melrelix.android.view.dealers.map.details.CallbackFragment
import ru.melrelix.android.view.dealers.map.details.CallbackResultFragment
import ru.melrelix.android.view.dealers.map.details.ContactFragment
import ru.melrelix.android.view.dealers.map.details.DealerDetailsBottomFragment
import ru.melrelix.android.view.dealers.map.details.ResultFragment
import ru.melrelix.android.view.dealers.map.details.ServiceFragment
import ru.melrelix.android.view.dealers.map.details.TestDriveFragment
import stubserver.Account
import stubserver.State
import stubserver.StubServer

/**
 * Requests to a dealer: from the older map's details (service, test drive, callback; the GraphQL
 * InsertToServicesMutation) and the auto service form (AutoServiceFragment, DealersApi), each
 * opened as the program opens it.
 */
@RunWith(RobolectricTestRunner::class)
class DealerRequestsTest {
    /**
     * Set anew by start() before every test.
     */
    private lateinit var state: State
    private lateinit var user: Account
    private lateinit var activity: AppActivity

    /**
     * The server runs and the account is signed in before startApp, so the app comes up against a
     * server that already holds the session.
     */
    @Before
    fun start() {
        state = StubServer.start()
        user = state.signIn()
        activity = startApp()
    }

    /**
     * Runs after each test, passing or failing, so the next start() opens a new server.
     */
    @After
    fun stop() = StubServer.stop()

    /** The details of the map's first dealer, "Автоцентр Север" (id 11). */
    private fun details(): DealerDetailsBottomFragment {
        // Opens the older map through the DealersOnMap route and waits until its list has rows;
        // clicking before that would find no row 0.
        val map = activity.open<DealersOnMapFragment>(DealersOnMap)
        await("the dealers") { map.list(R.id.rvDealers).adapter!!.itemCount > 0 }
        map.list(R.id.rvDealers).row(0).performClick()
        idle()
        // idle() lets the click's work run before the details child is looked up by its container
        // id.
        return map.child(R.id.dealerDetails)
    }

    /**
     * Only the name is set and send pressed; the phone stays as the form filled it, so callers
     * wait for the profile's phone first.
     */
    private fun ContactFragment.send(name: String) {
        requireView().findViewById<EditText>(R.id.name_value).setText(name)
        click(R.id.bnSend)
    }

    /**
     * The most recent GraphQL request the server took, indexed by field name; each test reads it
     * right after the result screen shows.
     */
    private fun lastRequest() = graphqlRequests(state).last()

    @Test
    fun aServiceRequestForAGarageCarReachesTheDealer() {
        // The garage car is added on the server before the details open, so the service form lists
        // it first.
        synchronized(state) { user.cars += CarModel(id = state.nextId(), model = state.content.carTypes.first()) }
        details().click(R.id.bnWriteOnService)
        val service = activity.routedTo<ServiceFragment>()
        assertEquals("Автоцентр Север", service.text(R.id.dealer_title))
        val cars = service.requireView().findViewById<RadioGroup>(R.id.rgAutos)
        // The radio buttons appear only once the car list arrives, so the test waits for them.
        await("the cars") { cars.childCount > 0 }
        // The garage car comes first and is chosen; then "another car" for the models left.
        assertEquals(listOf("Ривер", "Другой автомобиль"), (0 until cars.childCount).map { (cars.getChildAt(it) as RadioButton).text })
        service.click(R.id.bnContinue)

        val contact = activity.routedTo<ContactFragment>()
        assertEquals("Ривер", contact.text(R.id.auto_title))
        assertEquals("Записаться на сервис", contact.text(R.id.bnSend))
        await("the profile's phone") { contact.text(R.id.phone_value).isNotEmpty() }
        // An empty name is refused with a toast, and the form stays until a name is given.
        contact.send("")
        assertEquals("Введите имя", latestToast())
        contact.send("Иван")

        val result = activity.routedTo<ResultFragment>()
        assertEquals("Заявка на сервис отправлена", result.text(R.id.txStatus))
        assertEquals("Сервис", result.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        val sent = lastRequest()
        assertEquals("common\\modules\\request\\forms\\MaintenanceRequestForm", sent["type"])
        // Dealer 11 is the one details() picks; the phone is the profile's, which the form filled
        // in.
        assertEquals(listOf(11, 1, "Иван", "+79995550011"), listOf(sent["dealer_id"], sent["car_id"], sent["firstname"], sent["phone"]))
    }

    /** The service form from the dealer's details, with the "other car" option checked. */
    private fun serviceForAnotherCar(): ServiceFragment {
        details().click(R.id.bnWriteOnService)
        val service = activity.routedTo<ServiceFragment>()
        val cars = service.requireView().findViewById<RadioGroup>(R.id.rgAutos)
        await("the cars") { cars.childCount > 0 }
        // RadioGroup.check takes a view id, not a position; with no garage car here, id 0 is the
        // button that shows the custom model and year block checked below.
        cars.check(0)
        return service
    }

    @Test
    fun anotherCarNeedsItsYearAndAPhone() {
        val service = serviceForAnotherCar()
        assertEquals(View.VISIBLE, service.requireView().findViewById<View>(R.id.layCustom).visibility)
        service.click(R.id.bnContinue)
        // Continuing with no year chosen is refused with a toast and the form stays.
        assertEquals("Выберите год выпуска", latestToast())

        // The model at spinner position 1 is the one the contact form shows as its title.
        service.requireView().findViewById<Spinner>(R.id.spModel).setSelection(1)
        service.requireView().findViewById<Spinner>(R.id.spYear).setSelection(2)
        service.click(R.id.bnContinue)
        val contact = activity.routedTo<ContactFragment>()
        assertEquals("Саммит", contact.text(R.id.auto_title))
        // The phone must be whole before the request can go.
        val phone = contact.requireView().findViewById<EditText>(R.id.phone_value)
        await("the profile's phone") { phone.text.isNotEmpty() }
        // A partial number leaves send disabled and a whole one enables it, so the button follows
        // the phone as it is typed.
        phone.setText("+7 999 555")
        assertFalse(contact.requireView().findViewById<Button>(R.id.bnSend).isEnabled)
        phone.setText("+7 999 555 00 22")
        assertTrue(contact.requireView().findViewById<Button>(R.id.bnSend).isEnabled)
    }

    @Test
    fun anotherCarsYearReachesTheDealerWithItsModel() {
        val service = serviceForAnotherCar()
        service.requireView().findViewById<Spinner>(R.id.spModel).setSelection(1)
        // The selected year is read back from the spinner rather than written out, and the request
        // has to carry it in its data field.
        val year = service.requireView().findViewById<Spinner>(R.id.spYear).apply { setSelection(2) }.selectedItem
        service.click(R.id.bnContinue)
        val contact = activity.routedTo<ContactFragment>()
        await("the profile's phone") { contact.text(R.id.phone_value).isNotEmpty() }
        contact.send("Иван")

        activity.routedTo<ResultFragment>()
        assertEquals(listOf(2, year), listOf(lastRequest()["car_id"], lastRequest()["data"]))
    }

    @Test
    fun aTestDriveRequestReachesTheDealer() {
        details().click(R.id.bnWriteOnTestDrive)
        val testDrive = activity.routedTo<TestDriveFragment>()
        val cars = testDrive.requireView().findViewById<RadioGroup>(R.id.rgAutos)
        // Waits for one radio button per car model the server holds, so check(2) below finds the
        // button with id 2.
        await("the cars") { cars.childCount == state.content.carsModels.size }
        cars.check(2)
        testDrive.click(R.id.bnContinue)

        val contact = activity.routedTo<ContactFragment>()
        assertEquals("Саммит", contact.text(R.id.auto_title))
        assertEquals("Записаться на тест-драйв", contact.text(R.id.bnSend))
        await("the profile's phone") { contact.text(R.id.phone_value).isNotEmpty() }
        contact.send("Иван")

        assertEquals("Заявка на тест-драйв отправлена", activity.routedTo<ResultFragment>().text(R.id.txStatus))
        assertEquals("common\\modules\\request\\forms\\TestDriveRequestForm", lastRequest()["type"])
        assertEquals(2, lastRequest()["car_id"])
    }

    @Test
    fun aCallbackChecksPhoneAndNameThenReachesTheDealer() {
        details().click(R.id.bnCallOnHotLine)
        val callback = activity.routedTo<CallbackFragment>()
        val phone = callback.requireView().findViewById<EditText>(R.id.phone_value)
        // The phone is checked before the name: an incomplete phone is reported even while the
        // name is still empty.
        phone.setText("+7 (999)555")
        callback.click(R.id.bnSend)
        assertEquals("Введите номер телефона", latestToast())
        phone.setText("+7 (999)555-00-33")
        callback.click(R.id.bnSend)
        assertEquals("Введите имя", latestToast())

        callback.requireView().findViewById<EditText>(R.id.name_value).setText("Пётр")
        callback.click(R.id.bnSend)
        val done = activity.routedTo<CallbackResultFragment>()
        val sent = lastRequest()
        assertEquals("common\\modules\\request\\forms\\FeedbackRequestForm", sent["type"])
        assertEquals(listOf(11, "Пётр", "+7 (999)555-00-33"), listOf(sent["dealer_id"], sent["firstname"], sent["phone"]))

        // Back goes to the map, past the sent form.
        done.click(R.id.bnBack)
        activity.routedTo<DealersOnMapFragment>()
    }

    @Test
    fun aCallbackTheServerRefusesShowsItsMessage() {
        // Opened with no dealer chosen: the request goes without one, and the server refuses it.
        val callback = activity.open<CallbackFragment>(SpecialCallbackDetail)
        callback.requireView().findViewById<EditText>(R.id.phone_value).setText("+7 (999)555-00-33")
        callback.requireView().findViewById<EditText>(R.id.name_value).setText("Пётр")
        callback.click(R.id.bnSend)
        // The server's refusal reaches the user as a toast with its message, and the screen stays
        // on the callback form.
        await("the refusal") { latestToast() == "Дилер не найден" }
        assertTrue(activity.routed() is CallbackFragment)
    }

    /**
     * Selects the entry whose adapter item equals title; first throws when none matches, which
     * fails the test. idle() lets the selection's listener run, since choosing a city changes the
     * dealer list.
     */
    private fun AutoServiceFragment.choose(spinner: Int, title: String) {
        val view = requireView().findViewById<Spinner>(spinner)
        view.setSelection((0 until view.adapter.count).first { view.adapter.getItem(it) == title })
        idle()
    }

    /**
     * Every adapter item in order, the leading prompt entry included.
     */
    private fun AutoServiceFragment.titles(spinner: Int) = requireView().findViewById<Spinner>(spinner).adapter
        .let { a -> (0 until a.count).map { a.getItem(it) } }

    @Test
    fun anAutoServiceRequestIsWrittenForTheChosenDealer() {
        // Name and email are set on the server before the form opens, and the form prefills both
        // from the profile.
        synchronized(state) { user.profile.name = "Иван"; user.profile.email = "ivan@mail.example" }
        val form = activity.open<AutoServiceFragment>(WriteAutoService)
        // The city spinner holds one entry more than the server's cities: a leading prompt, then
        // each city.
        await("the cities") { form.requireView().findViewById<Spinner>(R.id.city_spinner).adapter?.count == 1 + state.content.cities.size }
        // Waits until the dealer spinner has been laid out, with a height above zero, before the
        // form is used.
        await("dealer spinner on screen") { form.requireView().findViewById<View>(R.id.dealer_spinner).height > 0 }
        assertEquals("Иван", form.text(R.id.name_et))
        assertEquals("ivan@mail.example", form.text(R.id.email_et))
        // Recording with no city chosen is refused with a toast.
        form.click(R.id.record_btn)
        assertEquals("Выберите город", latestToast())

        form.choose(R.id.city_spinner, "Москва")
        // Choosing a city narrows the dealer spinner to that city's dealers, after the prompt.
        assertEquals(listOf("Дилер", "Автоцентр Север", "Автоцентр Юг"), form.titles(R.id.dealer_spinner))
        form.choose(R.id.dealer_spinner, "Автоцентр Юг")
        form.requireView().findViewById<EditText>(R.id.service_works_et).setText("Замена масла")
        form.click(R.id.record_btn)

        await("the success") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Дилер свяжется с вами для подтверждения записи",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
        // The server keeps each service request with the account that sent it; the last pair is
        // this form's.
        val (who, request) = synchronized(state) { state.serviceRequests.last() }
        assertEquals(user, who)
        // 12 is the chosen dealer and 1 the chosen city, as the server's content numbers them.
        assertEquals(listOf(12, 1, "Замена масла", ServiceRequest.TypeEnum.SERVICE),
            listOf(request.dealerId, request.cityId, request.plannedWorks, request.type))
    }

    @Test
    fun theTestDriveFormWritesATestDrive() {
        val form = activity.open<AutoServiceFragment>(WriteTestDrive)
        // The test-drive variant hides the planned works field.
        assertEquals(View.GONE, form.requireView().findViewById<View>(R.id.service_works_til).visibility)
        // With no city chosen the dealer spinner lists every server dealer plus the prompt.
        await("the dealers") { form.requireView().findViewById<Spinner>(R.id.dealer_spinner).adapter?.count == 1 + state.content.dealers.size }
        // A dealer chosen first brings its city with it.
        form.choose(R.id.dealer_spinner, "Невский Авто")
        assertEquals("Санкт-Петербург", form.requireView().findViewById<Spinner>(R.id.city_spinner).selectedItem)
        form.click(R.id.record_btn)

        // No dialog is awaited here; the test waits for the request to reach the server instead.
        await("the request") { synchronized(state) { state.serviceRequests.isNotEmpty() } }
        val request = synchronized(state) { state.serviceRequests.last().second }
        assertEquals(listOf(21, ServiceRequest.TypeEnum.TESTDRIVE), listOf(request.dealerId, request.type))
    }
}
