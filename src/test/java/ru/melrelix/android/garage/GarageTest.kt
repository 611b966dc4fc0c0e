/*
 * Drives the garage screens end to end under Robolectric, against a stub server that each test
 * starts and stops around itself. Each test seeds an account in StubServer.state, launches
 * AppActivity or opens a screen through the Router, then clicks views and polls with waitFor while
 * the app's requests run on their own threads. Checks read both the shown views and the
 * server-side Account, whose fields are read under synchronized(StubServer.state) when they are
 * changed by the app's requests. Several tests call controller.recreate() to check that a screen
 * or sheet is rebuilt with its data after the activity is recreated.
 */
package ru.melrelix.android.garage

import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.ElectronicServiceBook
import ru.melrelix.android.R
import ru.melrelix.android.compose_core.presentation.service_book.ElectronicServiceBookFragment
import ru.melrelix.android.compose_core.presentation.service_book.LoadingState
import ru.melrelix.android.presentation_mvvm.EditFieldBottomSheet
import ru.melrelix.android.presentation_mvvm.garage.GarageFragment
import ru.melrelix.android.presentation_mvvm.garage.add.AddingCarDetailsFragment
import ru.melrelix.android.presentation_mvvm.garage.add.AddingCarFragment
import ru.melrelix.android.presentation_mvvm.garage.add.AddingCarWithoutVinFragment
import ru.melrelix.android.presentation_mvvm.main.MainFragment
import ru.melrelix.android.presentation_mvvm.garage.cars.CarItemFragment
import ru.melrelix.android.presentation_mvvm.garage.service_book.ServiceBookBottomSheet
import ru.melrelix.android.presentation_mvvm.verify.VerificationDescriptionBottomSheet
import ru.melrelix.android.view.AppActivity
import ru.melrelix.android.view.SpinnerEditText
import stubserver.Account
import stubserver.StubServer

/** The garage tab of the main page: the user's car, its service book, mileage, deleting a car. */
@RunWith(RobolectricTestRunner::class)
class GarageTest {

    /**
     * Pairs with stopServer below, so the stub server runs only for the span of one test.
     */
    @Before
    fun startServer() {
        StubServer.start()
    }

    @After
    fun stopServer() = StubServer.stop()

    /** The app started for a user whose garage already holds the cars [cars] adds. */
    private fun startWithCars(cars: Account.() -> Unit): Pair<AppActivity, Account> {
        // The account and its stored token exist before launch, so the app starts already signed
        // in.
        val account = StubServer.state.signedInUser()
        // Cars are added before launch, so the main page's first load of the garage already
        // includes them.
        account.cars()
        return launch() to account
    }

    /** From the main page's car card to the garage, as the user goes. */
    private fun AppActivity.openGarage(): GarageFragment {
        // The car card has a view only once the main page has loaded the user's cars, so clicking
        // earlier would find no button.
        waitFor("the car on the main page") { find<CarItemFragment>().view != null }
        find<CarItemFragment>().click(R.id.btn_go_to_car)
        // Both conditions are needed: the garage can become the primary screen before its own card
        // has a view, and find returns the last CarItemFragment in the tree, which should then be
        // the garage's.
        waitFor("the garage") { currentScreen() is GarageFragment && find<CarItemFragment>().view != null }
        return currentScreen() as GarageFragment
    }

    @Test
    fun garageShowsTheCarAndItsServiceBook() {
        // A confirmed car shows the verified text and hides the delete button; the name, colour
        // and ownership checked below are the defaults that Account.car writes.
        val (activity, _) = startWithCars { car(confirmed = true) }

        val garage = activity.openGarage()
        waitFor("the car") { garage.text(R.id.name_tv) == "Семейная" }
        assertEquals("Ривер", activity.find<CarItemFragment>().text(R.id.car_name))
        assertEquals("Синий", garage.text(R.id.color_tv))
        assertEquals("Владелец", garage.text(R.id.ownership_tv))
        assertEquals(string(R.string.car_verified), garage.text(R.id.verification_body))
        // The unverified car in the deletion test waits for this same button to show, so here it
        // must stay hidden.
        assertFalse(garage.requireView().findViewById<View>(R.id.btn_delete_car).isShown)
        // The current service arrives separately from the car, so it is polled rather than read at
        // once.
        waitFor("the current service") { garage.requireView().findViewById<View>(R.id.inspection_value).isShown }

        garage.click(R.id.inspection_btn)
        val book = activity.find<ServiceBookBottomSheet>()
        val list = activity.find<ElectronicServiceBookFragment>()
        waitFor("the service book") { list.viewModel.serviceListState.value.loadingState == LoadingState.Loaded }
        // single fails unless exactly one item is marked current, so this also checks there is no
        // second current service; its title must equal the garage's inspection text.
        val current = list.viewModel.serviceListState.value.items.single { it.isCurrent == true }
        assertEquals(garage.text(R.id.inspection_value), current.title)
        book.click(R.id.btn_back)
        // Back dismisses the sheet, so its fragment is no longer added.
        assertFalse(book.isAdded)
    }

    @Test
    fun theServiceBookOutlivesARecreatedScreen() {
        // No car is seeded before launch here: one is added afterwards and its service book is
        // opened directly by the new car's id.
        val (activity, account) = startSignedIn()

        open(ElectronicServiceBook(account.car(confirmed = true).id!!))
        waitFor("the service book") {
            activity.find<ElectronicServiceBookFragment>().viewModel.serviceListState.value.loadingState == LoadingState.Loaded
        }
        // recreate destroys and rebuilds the activity, so the list is then looked up on
        // controller.get() because the old fragment instance is gone.
        controller.recreate()
        idle()
        val list = controller.get().find<ElectronicServiceBookFragment>()
        // No waitFor here: the items have to be present right after recreation and one idle,
        // without a fresh load completing.
        assertTrue(list.viewModel.serviceListState.value.items.isNotEmpty())
    }

    @Test
    fun theVerificationSheetOutlivesARecreatedScreen() {
        // car() defaults confirmed to false, so the garage shows the not-verified text and its
        // card opens the description sheet.
        StubServer.state.signedInUser().car()
        val garage = launch().openGarage()
        waitFor("the unverified car") { garage.text(R.id.verification_body) == string(R.string.car_not_verified) }
        garage.click(R.id.verification_card_view)
        // controller.get() is used rather than a captured activity, so the same lookup also works
        // after recreation.
        waitFor("the sheet") { controller.get().find<VerificationDescriptionBottomSheet>().view != null }

        controller.recreate()

        // The sheet has to be restored on the new activity with its description text filled again.
        waitFor("the sheet again") {
            controller.get().find<VerificationDescriptionBottomSheet>().text(R.id.description_tv) == string(R.string.need_verify_car)
        }
    }

    @Test
    fun mileageIsEditedOnlyAsANumber() {
        // The edit sheet is expected to open prefilled with this mileage, 20000.
        val (activity, account) = startWithCars { car(mileage = 20000) }

        activity.openGarage()
        activity.find<CarItemFragment>().click(R.id.btn_edit_mileage)
        val sheet = activity.find<EditFieldBottomSheet>()
        val field = sheet.requireView().findViewById<EditText>(R.id.field_edit)
        assertEquals("20000", field.text.toString())
        // Text that is not a number must be refused in the sheet itself, shown by the error
        // underline.
        field.setText("много")
        sheet.click(R.id.btn_ready)
        assertTrue(sheet.requireView().findViewById<View>(R.id.error_underline).isShown)

        field.setText("26500")
        sheet.click(R.id.btn_ready)
        // The server account is changed on the app's request thread, so it is read under the
        // state's lock.
        waitFor("the new mileage") { synchronized(StubServer.state) { account.cars.single().mileage == 26500 } }
        waitFor("the shown mileage") {
            // The card groups thousands with a space, so 26500 is shown as "26 500"; contains
            // allows other text around it.
            activity.currentScreen() is GarageFragment && activity.find<CarItemFragment>().text(R.id.car_mileage).contains("26 500")
        }
    }

    @Test
    fun theCarPageOutlivesARecreatedScreen() {
        val (activity, _) = startWithCars { car() }

        // Here the car page is the main page's card, so the garage is never opened.
        waitFor("the car on the main page") { activity.find<CarItemFragment>().view != null }
        controller.recreate()
        // "Ривер" is Account.car's default model title.
        waitFor("the car page again") { controller.get().find<CarItemFragment>().text(R.id.car_name) == "Ривер" }
    }

    @Test
    fun unverifiedCarIsDeletedAndAnEmptyGarageOffersToAddOne() {
        val (activity, account) = startWithCars { car() }

        val garage = activity.openGarage()
        // The delete button shows only once the car is known to be unverified.
        waitFor("the delete button") { garage.requireView().findViewById<View>(R.id.btn_delete_car).isShown }
        garage.click(R.id.btn_delete_car)
        // The confirmation is a plain dialog, so it is reached through Robolectric's latest shown
        // dialog rather than the fragment tree.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()

        waitFor("the deletion") { synchronized(StubServer.state) { account.cars.isEmpty() } }
        // With no cars left, the app is expected to move on to adding a car.
        waitFor("adding a car") { activity.currentScreen() is AddingCarFragment }
    }

    @Test
    fun carWithoutVinIsAddedFromTheMainPage() {
        // The empty lambda seeds an account with no cars, so the main page offers the
        // add-to-garage banner.
        val (activity, account) = startWithCars { }

        waitFor("the add-car banner") {
            (activity.currentScreen() as MainFragment).requireView().findViewById<View>(R.id.add_to_garage_btn).isShown
        }
        activity.currentScreen().click(R.id.add_to_garage_btn)
        waitFor("adding a car") { activity.currentScreen() is AddingCarFragment }
        // The models, years and ownerships the next screens offer load in the background first.
        waitFor("the reference lists") { (activity.currentScreen() as AddingCarFragment).viewModel.ownerTypes != null }
        activity.currentScreen().click(R.id.have_not_vin_btn)
        // Cast right after the click: the navigation is expected to finish during the click's
        // idle.
        val withoutVin = activity.currentScreen() as AddingCarWithoutVinFragment
        val add = withoutVin.requireView().findViewById<View>(R.id.add_btn)
        // Add stays disabled until a model is entered.
        assertFalse(add.isEnabled)
        withoutVin.requireView().findViewById<SpinnerEditText>(R.id.model_edit).setText("Ривер")
        assertTrue(add.isEnabled)
        withoutVin.click(R.id.add_btn)

        val details = activity.currentScreen() as AddingCarDetailsFragment
        fun field(id: Int) = details.requireView().findViewById<SpinnerEditText>(id)
        field(R.id.year_edit).setText("2021")
        field(R.id.ownership_edit).setText("Владелец")
        field(R.id.mileage_edit).setText("1500")
        details.click(R.id.add_btn)

        waitFor("the garage") { activity.currentScreen() is GarageFragment }
        val car = synchronized(StubServer.state) { account.cars.single() }
        // The typed model and ownership are the titles that Account.car pairs with id 1, so the
        // app is expected to send those ids; year and mileage pass through as typed.
        assertEquals(1, car.model?.id)
        assertEquals(2021, car.yearNew)
        assertEquals(1, car.ownertype?.id)
        assertEquals(1500, car.mileage)
    }
}
