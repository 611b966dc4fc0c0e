/*
 * Puts a car with road assistance in the user's garage on the stub server, opens the garage from
 * the main page and taps the assistance card. It then checks that the sheet shows the server's
 * text, and that the phone and details buttons start a dial intent and a document view.
 */
package ru.melrelix.android.services

import ru.melrelix.android.garage.waitFor
import android.content.Intent
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrelix.android.R
import ru.melrelix.android.library.models.RoadAssistanceModel
import ru.melrelix.android.presentation_mvvm.services.road_assistance.RoadAssistanceBottomSheet
import ru.melrelix.android.view.information.roadassistance.RoadAssistanceFragment

/** Road assistance from the garage's card of a car that has it: the server's text, the dial and the terms. */
@RunWith(RobolectricTestRunner::class)
class RoadAssistanceTest : ServicesTest() {

    @Test
    fun theCarsAssistanceShowsTheServersTextDialsAndOpensTheTerms() {
        // The model is built with true and a date one year from today, in the ISO form that
        // LocalDate.toString() gives.
        synchronized(state) { carInGarage().roadAssistance = RoadAssistanceModel(true, LocalDate.now().plusYears(1).toString()) }
        val garage = openGarage()

        garage.list(R.id.certificates_rv).clickRow(0)
        val sheet = shownIn<RoadAssistanceBottomSheet>(garage, "RoadAssistanceBottomSheet")
        val assistance = shown<RoadAssistanceFragment>(sheet)!!
        val text = synchronized(state) { state.content.staticData.roadAssistanceText1 }
        // The fragment fills this text only after the server answers, so the test polls rather
        // than reading it once.
        waitFor("the server's text") { assistance.text(R.id.disclaimer_tv) == text }

        val activity = shadowOf(garage.requireActivity())
        assistance.click(R.id.free_phone_tv)
        // Each nextStartedActivity call takes the oldest intent off the queue, so the call after
        // the details click sees only that click's intent.
        activity.nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel: +78000000001", it.data.toString())
        }
        assistance.click(R.id.details_btn)
        assertEquals("https://portal.example/files/road_assistance.pdf", activity.nextStartedActivity.data.toString())
    }
}
