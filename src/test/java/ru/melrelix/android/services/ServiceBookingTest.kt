/*
 * Robolectric tests that walk the auto-service booking flow inside its bottom sheet's own nav
 * host: work type, a garage car, a dealer found by search, a day and morning slot, contacts and
 * confirmation. The tests then check what the stub server stored. The first test books the chosen
 * slot on the server beforehand, so the first submit is refused and the booking is resent with
 * another slot. The second switches the dealer from the confirmation screen to one with no address
 * or hours. Server lists are read and changed inside synchronized(state), since the server serves
 * the app's requests meanwhile.
 */
package ru.melrelix.android.services

import ru.melrelix.android.garage.waitFor
import android.view.View
import android.widget.EditText
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.R
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.presentation_mvvm.auto_service.AutoServiceMainBottomSheet
import ru.melrelix.android.presentation_mvvm.auto_service.auto_selection.AutoSelectionFragment
import ru.melrelix.android.presentation_mvvm.auto_service.confiramation.AutoServiceConfirmationFragment
import ru.melrelix.android.presentation_mvvm.auto_service.contacts.ContactsFragment
import ru.melrelix.android.presentation_mvvm.auto_service.date_selection.DateSelectionFragment
import ru.melrelix.android.presentation_mvvm.auto_service.dealer_selection.DealerSelectionFragment
import ru.melrelix.android.presentation_mvvm.auto_service.result.RecordResultFragment
import ru.melrelix.android.presentation_mvvm.auto_service.work_selection.WorkSelectionFragment
import ru.melrelix.android.presentation_mvvm.services.ServicesMainFragment

/** Service booking: work type, car from the garage, dealer, day and time, contacts, confirmation. */
@RunWith(RobolectricTestRunner::class)
class ServiceBookingTest : ServicesTest() {

    @Test
    fun bookingReachesTheServerWithEveryChoice() {
        val car = carInGarage()
        val services = openServices()

        services.click(R.id.service_card_view)
        val sheet = shownIn<AutoServiceMainBottomSheet>(services, "AutoServiceMainBottomSheet")
        // The booking screens are destinations of the sheet's nested nav host, so each next screen
        // is looked up through flow.
        val flow = sheet.host(R.id.auto_service_nav_host_fragment)

        // No work is picked here, yet the stored request is expected to carry type SERVICE.
        flow.screen<WorkSelectionFragment>().click(R.id.btn_continue)

        val cars = flow.screen<AutoSelectionFragment>()
        // Row 0 is the car carInGarage added; its VIN is checked in the final request.
        cars.list(R.id.cars_rv).clickRow(0)
        cars.click(R.id.btn_continue)

        val dealers = flow.screen<DealerSelectionFragment>()
        (dealers.view(R.id.search_edit) as EditText).setText("Север")
        // The search results live in the map fragment nested under the dealer screen, not in the
        // screen's own view. Row 0 is expected to be Автоцентр Север, dealer 11.
        val map = dealers.childFragmentManager.findFragmentById(R.id.dealers_map_fragment)!!
        map.list(R.id.search_recycler).clickRow(0)
        dealers.click(R.id.btn_continue)

        val date = flow.screen<DateSelectionFragment>()
        // Day 1 is tomorrow and slot 0 the first morning slot. The helper waits for that day's
        // slots to replace today's before clicking.
        date.pickDayAndMorningSlot(date.viewModel.timeSlots, day = 1, slot = 0)
        date.click(R.id.btn_continue)

        // The stored profile is empty: the contacts typed here are saved to it on the server.
        val contacts = flow.screen<ContactsFragment>()
        contacts.typeContacts("Иван", "Петров", "ivan@mail.example")
        contacts.click(R.id.btn_continue)
        // Accepting this dialog is what lets the typed contacts reach the profile, as the lastname
        // check at the end expects.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()

        val confirmation = flow.screen<AutoServiceConfirmationFragment>()
        assertEquals("Автоцентр Север", confirmation.text(R.id.dealer_name))
        // Someone else books the chosen time meanwhile: the server's refusal is shown and the booking stays here,
        // where the time is changed and the booking sent again.
        val tomorrow = LocalDate.now().plusDays(1).toString()
        // A request with no account, at dealer 11, tomorrow, 09:00, taken here as the time of
        // morning slot 0, which makes the chosen slot busy.
        synchronized(state) { state.serviceRequests += null to ServiceRequest(dealerId = 11, needDate = tomorrow, needTime = "09:00") }
        // The current dialog is kept so the wait below can tell the refusal's new dialog from it.
        val asked = ShadowDialog.getLatestDialog()
        confirmation.click(R.id.btn_record)
        waitFor("the server's refusal") { ShadowDialog.getLatestDialog().let { it !== asked && it.isShowing } }
        // Still one request: the refused booking was not stored.
        assertEquals(1, synchronized(state) { state.serviceRequests.size })
        confirmation.click(R.id.btn_edit_date)
        val edit = flow.screen<DateSelectionFragment>()
        // Same day, slot 1 instead of 0; btn_save returns to the confirmation screen rather than
        // moving forward.
        edit.pickDayAndMorningSlot(edit.viewModel.timeSlots, day = 1, slot = 1)
        edit.click(R.id.btn_save)
        flow.screen<AutoServiceConfirmationFragment>().click(R.id.btn_record)

        flow.screen<RecordResultFragment>()
        // The accepted booking is the last request stored, after the preset one.
        val request = synchronized(state) { state.serviceRequests.last().second }
        assertEquals(ServiceRequest.TypeEnum.SERVICE, request.type)
        assertEquals(11, request.dealerId)
        assertEquals(car.vin, request.vin)
        assertEquals(tomorrow, request.needDate)
        // 10:00 is expected to be the time of morning slot 1.
        assertEquals("10:00", request.needTime)
        // The stored name is the first name and surname joined by a space.
        assertEquals("Иван Петров", request.name)
        assertEquals("Петров", synchronized(state) { user.profile.lastname })
    }

    @Test
    fun aSecondDealerWithoutAddressOrHoursKeepsNoneOfTheFirstDealers() {
        // Dealer 12 loses its address and service hours on the server before the flow loads the
        // dealers.
        synchronized(state) { state.content.dealers.first { it.id == 12 }.apply { address = null; timeService = null } }
        carInGarage()
        val services = openServices()
        services.click(R.id.service_card_view)
        val flow = shownIn<AutoServiceMainBottomSheet>(services, "AutoServiceMainBottomSheet").host(R.id.auto_service_nav_host_fragment)
        flow.screen<WorkSelectionFragment>().click(R.id.btn_continue)
        flow.screen<AutoSelectionFragment>().apply { list(R.id.cars_rv).clickRow(0); click(R.id.btn_continue) }
        // Searches by title, picks the first result in the map fragment's list, then presses the
        // given button: continue when moving forward, save when editing from confirmation.
        fun DealerSelectionFragment.pick(title: String, button: Int) {
            (view(R.id.search_edit) as EditText).setText(title)
            childFragmentManager.findFragmentById(R.id.dealers_map_fragment)!!.list(R.id.search_recycler).clickRow(0)
            click(button)
        }
        flow.screen<DealerSelectionFragment>().pick("Север", R.id.btn_continue)
        flow.screen<DateSelectionFragment>().apply { pickDayAndMorningSlot(viewModel.timeSlots, day = 1, slot = 0); click(R.id.btn_continue) }
        flow.screen<ContactsFragment>().apply { typeContacts("Иван", "Петров", "ivan@mail.example"); click(R.id.btn_continue) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        val confirmation = flow.screen<AutoServiceConfirmationFragment>()
        // The first dealer's address is shown, so it is the value that could be left behind.
        assertEquals("Москва, Дмитровское ш., 100", confirmation.text(R.id.dealer_address))

        // The dealer is changed to one that has no address and no service hours.
        confirmation.click(R.id.btn_edit_dealer)
        flow.screen<DealerSelectionFragment>().pick("Юг", R.id.btn_save)
        val shown = flow.screen<AutoServiceConfirmationFragment>()
        // After the switch the name changes, and the address and hours become empty strings
        // instead of keeping the first dealer's values.
        assertEquals(listOf("Автоцентр Юг", "", ""),
            listOf(shown.text(R.id.dealer_name), shown.text(R.id.dealer_address), shown.text(R.id.dealer_work_time)))
    }
}
