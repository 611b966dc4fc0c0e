/*
 * Checks the VIN recall screen. A full VIN plus a name and surname enable bnCheck, and the stub
 * server's answer then leads to GetResultFragment or NoResultFragment. From NoResultFragment,
 * bnAgain leads back to VinFragment.
 */
package ru.melrelix.android.older

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.CheckVinDetail
import ru.melrelix.android.R
import ru.melrelix.android.view.vin.VinFragment
import ru.melrelix.android.view.vin.states.GetResultFragment
import ru.melrelix.android.view.vin.states.NoResultFragment

/** The recall check by VIN: open campaigns, or none, and the form's own rule. */
@RunWith(RobolectricTestRunner::class)
class VinTest : OlderScreens() {

    /**
     * Fills all three fields, then runs the looper so the button's state is updated before anyone
     * reads it.
     */
    private fun fill(vin: String) {
        view<EditText>(R.id.vin_value).setText(vin)
        view<EditText>(R.id.name_value).setText("Иван")
        view<EditText>(R.id.surname_value).setText("Петров")
        idle()
    }

    @Test
    fun aVinWithCampaignsShowsThem() {
        launch()
        open(CheckVinDetail)
        shown<VinFragment>()
        // A 17-character VIN, which enables the check; the seven-character one in the last test
        // keeps it off.
        fill("Z9AR1234567890123")
        click(R.id.bnCheck)

        shown<GetResultFragment>()
        // The result screen shows the VIN it checked.
        assertEquals("Z9AR1234567890123", view<TextView>(R.id.vin_value).text.toString())
    }

    @Test
    fun aVinOfNoKnownCarLeadsToNoResultAndBackToTheCheck() {
        launch()
        open(CheckVinDetail)
        shown<VinFragment>()
        fill("XXXX1234567890123")
        click(R.id.bnCheck)

        shown<NoResultFragment>()
        click(R.id.bnAgain)
        shown<VinFragment>()
    }

    @Test
    fun theCheckWaitsForAFullVinAndAName() {
        launch()
        open(CheckVinDetail)
        shown<VinFragment>()
        fill("Z9AR123")
        assertFalse(view<Button>(R.id.bnCheck).isEnabled)
        fill("Z9AR1234567890123")
        assertTrue(view<Button>(R.id.bnCheck).isEnabled)
        // A surname of only whitespace disables the button again.
        view<EditText>(R.id.surname_value).setText(" ")
        assertFalse(view<Button>(R.id.bnCheck).isEnabled)
    }
}
