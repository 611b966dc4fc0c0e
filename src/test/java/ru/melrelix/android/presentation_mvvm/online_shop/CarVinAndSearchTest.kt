/*
 * Tests the online shop's car choice, VIN parts request and product search against the stub
 * server, using the helpers of ShopTest. A chosen car narrows the goods sections on the main
 * screen and shows in its toolbar title, and the test reads the choice back from
 * global.selectedCar. Requests sent from the app are checked on the server's side. Every read or
 * change of the server's state is made under synchronized(server). Two tests save and restore
 * state to check that forms survive being put away.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrelix.android.R
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.presentation_mvvm.online_shop.auto_selection.AutoSelectionByVinBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.auto_selection.AutoSelectionByVinResultBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.auto_selection.OnlineShopAutoSelectionBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.auto_selection.ResetAutoConfirmationFragment
import ru.melrelix.android.presentation_mvvm.online_shop.auto_selection.by_parameters.AutoSelectionByParametersBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.auto_selection.by_parameters.AutoSelectionByParametersFragment
import ru.melrelix.android.presentation_mvvm.online_shop.main.OnlineShopMainFragment
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModelType
import ru.melrelix.android.presentation_mvvm.online_shop.product.ProductFragment
import ru.melrelix.android.presentation_mvvm.online_shop.search.OnlineShopSearchBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.search.OnlineShopSearchFragment
import ru.melrelix.android.view.SpinnerEditText
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CarVinAndSearchTest : ShopTest() {

    /**
     * The texts of the goods sections list. The tests look for each model's mats title in it to
     * see which car filter applies.
     */
    private fun sections(home: OnlineShopMainFragment) = texts(home.find(R.id.goodsSectionsRv))

    @Test
    fun garageCarNarrowsTheShopAndResetForgetsIt() {
        // A garage car of the model "Ривер" is added to the account before the shop opens, so the
        // selection sheet can offer it.
        synchronized(server) {
            account.cars += CarModel(id = server.nextId(), vin = "JF1SJ5LC5DG048667", model = CarTypeModel(id = 1, title = "Ривер"),
                yearNew = 2021, engine = "2.0")
        }
        openShop()
        val home = screen<OnlineShopMainFragment>()
        // With no car chosen, both models' mats are listed.
        waitFor("both models' mats") { sections(home).containsAll(listOf("Коврики салона Ривер", "Коврики салона Саммит")) }

        home.click(R.id.selectCarBtn)
        val sheet = screen<OnlineShopAutoSelectionBottomSheet>()
        sheet.find<View>(R.id.selectAutoCarsRv).clickText("Ривер")
        screen<OnlineShopMainFragment>()
        // The title joins model, year and engine with spaces.
        waitFor("the car in the title") { home.find<TextView>(R.id.toolbar_title).text.toString() == "Ривер 2021 2.0" }
        waitFor("only this car's mats") { "Коврики салона Ривер" in sections(home) && "Коврики салона Саммит" !in sections(home) }

        home.click(R.id.selectCarBtn)
        screen<OnlineShopAutoSelectionBottomSheet>().click(R.id.selectAutoResetBtn)
        screen<ResetAutoConfirmationFragment>().click(R.id.confirmBtn)
        screen<OnlineShopMainFragment>()
        // After the reset, global.selectedCar is null and the other model's mats are listed again.
        waitFor("every model's mats again") { global.selectedCar.value == null && "Коврики салона Саммит" in sections(home) }
    }

    @Test
    fun carByParametersTakesModelYearEngineAndTransmissionFromTheServer() {
        openShop()
        screen<OnlineShopMainFragment>().click(R.id.selectCarBtn)
        val sheet = screen<OnlineShopAutoSelectionBottomSheet>()
        sheet.click(R.id.selectAutoByParametersBtn)
        // The form is reached in two steps: first its bottom sheet from the selection sheet, then
        // the form from that sheet.
        val form = sheet<AutoSelectionByParametersBottomSheet>(sheet).let { sheet<AutoSelectionByParametersFragment>(it) }
        val send = form.find<View>(R.id.sendRequestBtn)
        // Each choice comes from the server's list for the choices before it; the dropdown puts the
        // chosen label into the field.
        listOf(R.id.modelEdit to "Ривер", R.id.modelYearEdit to "2021", R.id.engineEdit to "2.0 бензин",
            R.id.transmissionEdit to "Механика").forEachIndexed { i, (field, label) ->
            val edit = form.find<SpinnerEditText>(field)
            // The dropdown button becomes visible once this field's options have loaded; only then
            // is the label set.
            waitFor("$label among the options") { edit.findViewById<View>(R.id.btn_show_dropdown).visibility == View.VISIBLE }
            edit.setText(label)
            idle()
            // Sending waits for all four.
            assertEquals(i == 3, send.isEnabled)
        }
        // Sending replaces the form with the main screen and makes the parameters the chosen car.
        send.performClick()
        val home = screen<OnlineShopMainFragment>()
        // With all four chosen, the title adds the engine and transmission labels.
        waitFor("the parameters in the title") { home.find<TextView>(R.id.toolbar_title).text.toString() == "Ривер 2021 2.0 бензин Механика" }
        val car = global.selectedCar.value!!
        assertEquals(SelectedCarModelType.PARAMETERS, car.type)
        // Ids of the chosen options: the test expects 1 for model, year and engine, and 2 for
        // "Механика".
        assertEquals(listOf(1, 1, 1, 2), car.parameters!!.let { listOf(it.model.id, it.year.id, it.engine.id, it.transmission.id) })
        waitFor("the model's mats only") { "Коврики салона Саммит" !in sections(home) && "Коврики салона Ривер" in sections(home) }
    }

    @Test
    fun carByParametersFormOpenWhenTheAppGoesAway() {
        openShop()
        screen<OnlineShopMainFragment>().click(R.id.selectCarBtn)
        screen<OnlineShopAutoSelectionBottomSheet>().let { it.click(R.id.selectAutoByParametersBtn); sheet<AutoSelectionByParametersFragment>(sheet<AutoSelectionByParametersBottomSheet>(it)) }
        // Away, the system keeps the saved state as a parcel.
        val state = Bundle()
        // pause, stop and saveInstanceState save the activity's state as the system does when the
        // app leaves the foreground. Writing the Bundle into a Parcel throws, and so fails the
        // test, if anything in the saved state cannot be marshalled. There is no assertion beyond
        // that.
        controller.pause().stop().saveInstanceState(state)
        Parcel.obtain().writeBundle(state)
    }

    @Test
    fun theVinFormOutlivesARecreatedScreen() {
        openShop()
        screen<OnlineShopMainFragment>().click(R.id.spare_parts_by_vin_card)
        sheet<AutoSelectionByVinBottomSheet>(screen<OnlineShopMainFragment>())

        // The shop comes back from its saved state, as after a rotation (the activity itself, whose
        // nav host the test replaced, cannot be recreated here).
        val fm = activity.supportFragmentManager
        // The nav host's state is captured and handed to a new OnlineShopMainContainerFragment
        // through setInitialSavedState before it replaces the old host; commitNow makes the swap
        // happen at once.
        val saved = fm.saveFragmentInstanceState(fm.findFragmentById(R.id.nav_host_fragment)!!)
        fm.beginTransaction().replace(R.id.nav_host_fragment, OnlineShopMainContainerFragment().apply { setInitialSavedState(saved) }).commitNow()

        // The VIN sheet has to be back on top of the restored main screen.
        sheet<AutoSelectionByVinBottomSheet>(screen<OnlineShopMainFragment>())
    }

    /**
     * Opens the VIN form and fills every field except the VIN, which each test sets itself. The
     * message field is a plain EditText; the other fields are SpinnerEditText.
     */
    private fun vinForm(): AutoSelectionByVinBottomSheet {
        openShop()
        val home = screen<OnlineShopMainFragment>()
        home.click(R.id.spare_parts_by_vin_card)
        val form = sheet<AutoSelectionByVinBottomSheet>(home)
        mapOf(R.id.name_edit to "Иван", R.id.surname_edit to "Петров", R.id.email_edit to "ivan@example.com")
            .forEach { (id, text) -> form.find<SpinnerEditText>(id).setText(text) }
        form.find<EditText>(R.id.message_edit).setText("Нужны колодки")
        return form
    }

    @Test
    fun partsRequestByVinReachesTheServerAndShowsItsResult() {
        val form = vinForm()
        val send = form.find<View>(R.id.send_request_btn)
        // An empty VIN keeps sending disabled and a full one enables it; the button's state is
        // read right after setText, with no idling.
        form.find<SpinnerEditText>(R.id.vin_edit).setText("")
        assertFalse(send.isEnabled)
        form.find<SpinnerEditText>(R.id.vin_edit).setText("JF1SJ5LC5DG048667")
        assertTrue(send.isEnabled)
        send.performClick()
        screen<AutoSelectionByVinResultBottomSheet>()
        // single() requires exactly one request. The pair holds the account that sent it and its
        // body.
        val (who, request) = synchronized(server) { server.partsRequests.single() }
        assertEquals(account, who)
        assertEquals(listOf("Иван", "Петров", "ivan@example.com", "JF1SJ5LC5DG048667", "Нужны колодки"),
            listOf(request.name, request.surname, request.email, request.vin, request.message))
    }

    @Test
    fun wrongVinShowsTheServersErrorAndNoResult() {
        val form = vinForm()
        // The server rejects this VIN. The test expects its message in an alert, the main screen
        // still shown and no request recorded.
        form.find<SpinnerEditText>(R.id.vin_edit).setText("12345")
        form.click(R.id.send_request_btn)
        waitFor("the error") { alertMessage() == "Неверный VIN" }
        assertTrue(shown() is OnlineShopMainFragment)
        assertTrue(synchronized(server) { server.partsRequests.isEmpty() })
    }

    @Test
    fun searchSuggestsAfterTypingStopsAndOpensTheProduct() {
        openShop()
        screen<OnlineShopMainFragment>().click(R.id.btn_search)
        val sheet = screen<OnlineShopSearchBottomSheet>()
        val search = sheet<OnlineShopSearchFragment>(sheet)
        // Before typing, the main categories: those holding products.
        search.waitForText("Фильтры")
        // Just after typing, no suggestion is shown yet, because suggestions wait until typing
        // stops.
        search.find<EditText>(R.id.search_edit).setText("фильтр")
        idle()
        assertFalse("Воздушный фильтр" in texts(search.requireView()))
        // Advancing the main looper's clock by 1500 ms runs the delayed search.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        search.waitForText("Воздушный фильтр")
        search.find<View>(R.id.searchSectionsRv).clickText("Воздушный фильтр")
        val product = screen<ProductFragment>()
        // The test expects product id 103 for "Воздушный фильтр".
        assertEquals(103, product.args.productId)

        // The back stack is popped to the main destination, which stays, so a second search starts
        // from the main screen.
        shopNav.popBackStack(R.id.onlineShopMainFragment, false)
        screen<OnlineShopMainFragment>().click(R.id.btn_search)
        val again = sheet<OnlineShopSearchFragment>(screen<OnlineShopSearchBottomSheet>())
        again.find<EditText>(R.id.search_edit).setText("нет такого")
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        waitFor("nothing found") { again.find<View>(R.id.nothingFoundTv).visibility == View.VISIBLE }
        // No product was opened: the current destination is not productFragment.
        assertNull(shopNav.currentDestination?.takeIf { it.id == R.id.productFragment })
    }
}
