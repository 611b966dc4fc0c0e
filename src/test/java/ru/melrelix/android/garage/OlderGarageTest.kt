/*
 * Reaches the older garage screens by pushing their screen objects onto the app's Router, for a
 * signed-in user. One test puts a car on the account, opens the garage list and taps the car to
 * open its card. It checks the card's fields, then deletes the car through the toolbar menu and a
 * confirmation dialog. The other test fills in the older add-car form and checks the car the
 * server stores. Screens are read from the top-level host with routedScreen.
 */
package ru.melrelix.android.garage

import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.R
import ru.melrelix.android.SpecialAddCarDetail
import ru.melrelix.android.SpecialGarageDetail
import ru.melrelix.android.view.EditableSpinner
import ru.melrelix.android.view.VerifiableEditText
import ru.melrelix.android.view.garage.GarageFragmentOld
import ru.melrelix.android.view.garage.detail.MyCarDetailFragment
import stubserver.StubServer

/**
 * The older garage screens, which no screen in the build opens yet: reached through the app's Router
 * with their screen objects, as the presenters do.
 */
@RunWith(RobolectricTestRunner::class)
class OlderGarageTest {

    @Before
    fun startServer() {
        StubServer.start()
    }

    @After
    fun stopServer() = StubServer.stop()

    /**
     * The garage's car list, found on each call from the current view.
     */
    private fun GarageFragmentOld.cars() = requireView().findViewById<RecyclerView>(R.id.rvCars)

    @Test
    fun garageListsTheCarsAndItsCardDeletesAnUnverifiedOne() {
        val (activity, account) = startSignedIn()
        // The car is added after launch but before the garage opens, so the garage's first load
        // already has it.
        account.car(mileage = 20000)

        open(SpecialGarageDetail)
        val garage = activity.routedScreen() as GarageFragmentOld
        waitFor("the car in the list") { garage.cars().adapter!!.itemCount == 1 }
        // A row's view holder exists only once the list has laid out, which the wait above makes
        // sure of.
        garage.cars().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val card = activity.routedScreen() as MyCarDetailFragment
        waitFor("the car card") { card.text(R.id.tvCarTitle) == "Ривер" }
        assertEquals("Z9AR12345N1234567", card.text(R.id.vin_tv))
        // Mileage shows here as the plain number, without grouping.
        assertEquals("20000", card.text(R.id.tvMileage))

        // Deletion starts from the toolbar menu and then needs the dialog's OK.
        card.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete_my_car, 0)
        idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnOk).performClick()
        waitFor("the deletion") { synchronized(StubServer.state) { account.cars.isEmpty() } }
        // With the car gone, the Router goes back to the garage list.
        waitFor("the garage again") { activity.routedScreen() is GarageFragmentOld }
    }

    @Test
    fun addedCarGetsItsMileageAndTheGarageOpens() {
        val (activity, account) = startSignedIn()

        open(SpecialAddCarDetail)
        val form = activity.routedScreen()
        val model = form.requireView().findViewById<EditableSpinner>(R.id.modelSpinner)
        // The models come from the server, so the form is filled only after "Ривер" is among the
        // spinner's options.
        waitFor("the models") { model.options.contains("Ривер") }
        model.textValue = "Ривер"
        form.requireView().findViewById<EditableSpinner>(R.id.yearSpinner).textValue = "2021"
        // Position 1 of the ownership list is the entry stored below with the title Владелец.
        form.requireView().findViewById<Spinner>(R.id.ownershipSpinner).setSelection(1)
        form.requireView().findViewById<VerifiableEditText>(R.id.name_et).setText("Дачная")
        form.requireView().findViewById<VerifiableEditText>(R.id.mileage_et).setText("1500")
        form.click(R.id.bnAddCarModel)

        waitFor("the garage") { activity.routedScreen() is GarageFragmentOld }
        val car = synchronized(StubServer.state) { account.cars.single() }
        assertEquals(1, car.model?.id)
        assertEquals(2021, car.yearNew)
        assertEquals("Владелец", car.ownertype?.title)
        assertEquals("Дачная", car.name)
        assertEquals(1500, car.mileage)
    }
}
