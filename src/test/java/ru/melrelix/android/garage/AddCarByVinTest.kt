/*
 * Adds a car in a signed-in app. reachTheFormByVin types a VIN the stub server knows and waits
 * until the activity routes to the car's form, where the tests fill in the rest. Each test starts
 * its own server before startSignedIn, then reads the cars the app added back from the account.
 * The other tests cover the form after the activity is recreated, the VIN screen's own checks, and
 * the form reached without a VIN.
 */
package ru.melrelix.android.garage

import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.melrelix.android.AddCarByVin
import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.add_auto_by_vin.AddCarByVinFragment
import ru.melrelix.android.presentation_mvvm.add_car.AddCarFragment
import ru.melrelix.android.presentation_mvvm.car_added.CarAddedFragment
import ru.melrelix.android.view.AppActivity
import ru.melrelix.android.view.EditableSpinner
import ru.melrelix.android.view.VerifiableEditText
import stubserver.StubServer

/** Adding a car through the Cicerone chain: by VIN, the car's form, then the added-car screen. */
@RunWith(RobolectricTestRunner::class)
class AddCarByVinTest {

    @Before
    fun startServer() {
        // Only the server is started here; each test then starts the app with startSignedIn, which
        // gives the activity and the account.
        StubServer.start()
    }

    @After
    fun stopServer() = StubServer.stop()

    /** Adds by a VIN the server knows, up to the car's form. */
    private fun AppActivity.reachTheFormByVin() {
        open(AddCarByVin)
        val byVin = find<AddCarByVinFragment>()
        byVin.requireView().findViewById<EditText>(R.id.etVin).setText("Z9AR12345N1234567")
        byVin.click(R.id.bAdd)
        // Routing follows the server's answer, so the test waits for the form rather than checking
        // at once.
        waitFor("the car's form") { routedScreen() is AddCarFragment }
    }

    @Test
    fun carFoundByVinIsAddedWithItsMileage() {
        val (activity, account) = startSignedIn()

        activity.reachTheFormByVin()
        val form = activity.find<AddCarFragment>()
        val model = form.requireView().findViewById<EditableSpinner>(R.id.modelSpinner)
        // Model and year come from the VIN lookup once it arrives; a car found by VIN keeps the
        // form's VIN search field hidden.
        waitFor("the model found by VIN") { model.text.toString() == "Ривер" }
        assertEquals("2022", form.requireView().findViewById<EditableSpinner>(R.id.yearSpinner).text.toString())
        assertFalse(form.requireView().findViewById<VerifiableEditText>(R.id.findVinEt).isShown)
        form.requireView().findViewById<EditText>(R.id.etColor).setText("Синий")
        form.requireView().findViewById<VerifiableEditText>(R.id.mileageEt).setText("15000")
        form.choose(R.id.ownershipSpinner, "Владелец")
        form.click(R.id.bnAddCarModel)

        waitFor("the added car") { activity.routedScreen() is CarAddedFragment }
        // The account has to hold exactly one car; single fails otherwise.
        val car = synchronized(StubServer.state) { account.cars.single() }
        assertEquals("Z9AR12345N1234567", car.vin)
        assertEquals(1, car.model?.id)
        assertEquals(2022, car.yearNew)
        assertEquals("Синий", car.color)
        assertEquals(1, car.ownertype?.id)
        assertEquals(15000, car.mileage)
        assertEquals("Вам необходимо подтвердить автомобиль у дилера.", activity.find<CarAddedFragment>().text(R.id.header_tv))
    }

    @Test
    fun theCarFormOutlivesARecreatedScreen() {
        val (activity, _) = startSignedIn()

        activity.reachTheFormByVin()
        // Recreating the activity rebuilds its fragments, and the rebuilt form still has to keep
        // the VIN search field hidden.
        controller.recreate()
        idle()
        val form = controller.get().find<AddCarFragment>()
        assertFalse(form.requireView().findViewById<VerifiableEditText>(R.id.findVinEt).isShown)
    }

    @Test
    fun vinIsRequiredAndAnUnknownOneIsReported() {
        val (activity, account) = startSignedIn()

        open(AddCarByVin)
        val byVin = activity.find<AddCarByVinFragment>()
        // An empty VIN is refused with a toast before any request is sent.
        byVin.click(R.id.bAdd)
        assertEquals("VIN не может быть пустым", ShadowToast.getTextOfLatestToast())

        byVin.requireView().findViewById<EditText>(R.id.etVin).setText("XXXX12345N1234567")
        byVin.click(R.id.bAdd)
        // An unknown VIN keeps the user on the VIN screen and adds no car.
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() == "Автомобиль с таким VIN не найден" }
        assertTrue(activity.routedScreen() is AddCarByVinFragment)
        assertTrue(account.cars.isEmpty())
    }

    @Test
    fun carFormWithoutVinNamesWhatIsMissing() {
        val (activity, account) = startSignedIn()

        open(AddCarByVin)
        // Without a VIN the form shows its own VIN search field.
        activity.find<AddCarByVinFragment>().click(R.id.mbNotRememberVin)
        val form = activity.find<AddCarFragment>()
        assertTrue(form.requireView().findViewById<VerifiableEditText>(R.id.findVinEt).isShown)
        form.choose(R.id.ownershipSpinner, "Владелец")
        form.requireView().findViewById<EditableSpinner>(R.id.modelSpinner).setText("Саммит")
        form.click(R.id.bnAddCarModel)
        // Each press names only the first missing field, in the order year, colour, mileage, and
        // no car is added while any is missing.
        assertEquals(string(R.string.error_select_year), ShadowToast.getTextOfLatestToast())

        form.requireView().findViewById<EditableSpinner>(R.id.yearSpinner).setText("2021")
        form.click(R.id.bnAddCarModel)
        assertEquals(string(R.string.color_is_empty), ShadowToast.getTextOfLatestToast())

        form.requireView().findViewById<EditText>(R.id.etColor).setText("Белый")
        form.click(R.id.bnAddCarModel)
        assertEquals(string(R.string.milage_is_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(account.cars.isEmpty())
    }
}
