/*
 * Tests the service history of a confirmed car in the garage. A processed service-book record from
 * the content's first dealer is stored for the car on the server before the app opens. The test
 * follows the service history card into a bottom sheet with its own nav host, opens the first
 * record and checks its work name and dealer. The dealer's expected title is read from the same
 * server state the record was built from.
 */
package ru.melrelix.android.services

import ru.melrelix.android.garage.waitFor
import android.view.View
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.R
import ru.melrelix.android.library.models.ServiceBookModel
import ru.melrelix.android.presentation_mvvm.services.service_history.ServiceHistoryBottomSheet
import ru.melrelix.android.presentation_mvvm.services.service_history.ServiceHistoryFragment
import ru.melrelix.android.presentation_mvvm.services.service_history.details.ServiceHistoryDetailsFragment

/** A confirmed car's service history in the garage: the dealer's records and one in detail. */
@RunWith(RobolectricTestRunner::class)
class DealerServiceHistoryTest : ServicesTest() {

    @Test
    fun aDealersRecordIsListedAndShownInDetail() {
        // Only a confirmed car shows the services block with history, which holds the service
        // history card.
        val car = carInGarage(confirmed = true)
        synchronized(state) {
            user.serviceBook += ServiceBookModel(title = "ТО-1", worksName = "Плановое ТО", isProcessed = true,
                price = BigDecimal("11490"), mileage = 15000, dateProcessed = "2026-03-02 10:00:00", orderNum = "A-17",
                dealer = state.content.dealers.first(), car = car)
        }
        val services = openGarageServices()
        waitFor("the confirmed car's service history card") { services.view(R.id.services_with_history).isShown }

        services.view(R.id.services_with_history).findViewById<View>(R.id.service_history_card_view).performClick()
        val flow = shownIn<ServiceHistoryBottomSheet>(services, "ServiceHistoryBottomSheet")
            .host(R.id.service_history_nav_host_fragment)
        flow.screen<ServiceHistoryFragment>().list(R.id.service_history_rv).clickRow(0)

        val details = flow.screen<ServiceHistoryDetailsFragment>()
        assertEquals("Плановое ТО", details.text(R.id.works_name))
        // The expected name is read under the lock from the same dealer the record was built with.
        assertEquals(synchronized(state) { state.content.dealers.first().title }, details.text(R.id.dealer_name))
    }
}
