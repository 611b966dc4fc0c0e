/*
 * Drives the maintenance calculator sheet from the choice of car to a sent request. It checks both
 * the price shown and the request that the stub server stores. The car's mileage of 12000, set by
 * carInGarage, decides which maintenance is due. The first extra work and the first listed dealer
 * are picked, then a day, a slot and contacts. The contacts dialog is refused, so the profile
 * stays without a name.
 */
package ru.melrelix.android.services

import ru.melrelix.android.garage.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.view.View
import ru.melrelix.android.R
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.presentation_mvvm.services.ServicesMainFragment
import ru.melrelix.android.presentation_mvvm.services.service_calculator.ServiceCalculatorMainBottomSheet
import ru.melrelix.android.presentation_mvvm.services.service_calculator.additional_work.AdditionalWorkFragment
import ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection.ServiceCalculatorAutoSelectionFragment
import ru.melrelix.android.presentation_mvvm.services.service_calculator.confirmation.ServiceCalculatorConfirmationFragment
import ru.melrelix.android.presentation_mvvm.services.service_calculator.contacts.ServiceCalculatorContactsFragment
import ru.melrelix.android.presentation_mvvm.services.service_calculator.date_selection.ServiceCalculatorDateSelectionFragment
import ru.melrelix.android.presentation_mvvm.services.service_calculator.dealer_selection.ServiceCalculatorDealersMapFragment
import ru.melrelix.android.presentation_mvvm.services.service_calculator.regulatory_maintenance.RegulatoryMaintenanceFragment
import ru.melrelix.android.presentation_mvvm.services.service_calculator.result.ServiceCalculatorResultFragment
import ru.melrelix.android.view.TitledTextField

/** Maintenance calculator: car, its due maintenance, extra work, dealer and price, then a request. */
@RunWith(RobolectricTestRunner::class)
class ServiceCalculatorTest : ServicesTest() {

    @Test
    fun priceForDueMaintenanceAndExtraWorkThenRequest() {
        // The car is added before the app launches; the car list below picks its row 0.
        carInGarage()
        val services = openServices()

        services.click(R.id.service_calculator_card_view)
        val sheet = shownIn<ServiceCalculatorMainBottomSheet>(services, "ServiceCalculatorMainBottomSheet")
        val flow = sheet.host(R.id.service_calculator_nav_host_fragment)

        val cars = flow.screen<ServiceCalculatorAutoSelectionFragment>()
        cars.list(R.id.cars_rv).clickRow(0)
        cars.click(R.id.btn_continue)

        // 12 000 km: the 15 000 km maintenance is the due one, chosen already.
        val maintenance = flow.screen<RegulatoryMaintenanceFragment>()
        // Continue is tapped only once the due maintenance's label and at least one of its works
        // are both in.
        waitFor("the due maintenance and its works") {
            (maintenance.view(R.id.maintenance_value) as TitledTextField).getDataText() == "ТО-1" &&
                maintenance.list(R.id.regulatory_operations_recycler).adapter!!.itemCount > 0
        }
        maintenance.click(R.id.btn_continue)

        val extra = flow.screen<AdditionalWorkFragment>()
        extra.list(R.id.additional_work_recycler).clickRow(0)
        extra.click(R.id.btn_continue)

        val dealers = flow.screen<ServiceCalculatorDealersMapFragment>()
        // The list button switches the map screen to its list, whose first row is picked. The
        // request's dealerId of 11 comes from this row.
        dealers.click(R.id.btn_dealer_list)
        dealers.list(R.id.search_recycler).clickRow(0)
        dealers.click(R.id.btn_continue)

        // At 2 700 an hour: 5 100 of spares and 1.5 h for the maintenance, 1 800 and 0.2 h extra.
        val confirmation = flow.screen<ServiceCalculatorConfirmationFragment>()
        // 5 100 + 1.5 × 2 700 = 9 150 for the maintenance, and 1 800 + 0.2 × 2 700 = 2 340 extra,
        // together 11 490. Only the start of the text is compared, so whatever follows the number
        // is ignored.
        waitFor("the final price") { confirmation.text(R.id.total_price_tv).startsWith("11 490") }
        confirmation.click(R.id.btn_service_request)

        val date = flow.screen<ServiceCalculatorDateSelectionFragment>()
        // Day index 1 and slot 1; the assertion below expects the slot to be 10:00.
        date.pickDayAndMorningSlot(date.viewModel.timeSlots, day = 1, slot = 1)
        date.click(R.id.btn_continue)

        val contacts = flow.screen<ServiceCalculatorContactsFragment>()
        contacts.typeContacts("Анна", "Смирнова", "anna@mail.example")
        contacts.click(R.id.btn_continue)
        // Not saved to the profile: the request goes with these contacts all the same.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negative_btn).performClick()

        flow.screen<ServiceCalculatorResultFragment>()
        // single() also proves that exactly one request was sent.
        val request = synchronized(state) { state.serviceRequests.single().second }
        assertEquals(ServiceRequest.TypeEnum.SERVICECALCULATOR, request.type)
        assertEquals(11, request.dealerId)
        // maintenanceId 1 and addWorksIds [1] are the ids of the due maintenance and of the extra
        // work picked at row 0.
        assertEquals(1, request.maintenanceId)
        assertEquals(listOf(1), request.addWorksIds)
        assertEquals("10:00", request.needTime)
        assertEquals("Анна Смирнова", request.name)
        // The profile had no name and the save dialog was refused, so it still has none.
        assertTrue(synchronized(state) { user.profile.name } == null)
    }
}
