/*
 * Robolectric tests of checking recall campaigns by VIN. The check sheet opens from the services
 * screen with its own nav host, which leads from entering or picking a VIN to a result list and
 * then to a campaign's details. One test types VINs, one picks a garage car, and one recreates the
 * activity while a garage campaign sheet is open, expecting the sheet back. The campaign titles
 * checked are the stub server's data for each VIN.
 */
package ru.melrelix.android.services

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.R
import ru.melrelix.android.library.models.CampaignModel
import ru.melrelix.android.presentation_mvvm.garage.GarageFragment
import ru.melrelix.android.presentation_mvvm.services.ServicesMainFragment
import ru.melrelix.android.presentation_mvvm.services.vin.CheckByVinBottomSheet
import ru.melrelix.android.presentation_mvvm.services.vin.EnterVinFragment
import ru.melrelix.android.presentation_mvvm.services.vin.details.CampaignDetailsBottomSheet
import ru.melrelix.android.presentation_mvvm.services.vin.details.CampaignDetailsFragment
import ru.melrelix.android.presentation_mvvm.services.vin.result.CheckByVinResultFragment
import ru.melrelix.android.presentation_mvvm.services.vin.select_car.SelectCarFragment
import ru.melrelix.android.view.SpinnerEditText

/** Recall campaigns by a typed VIN or a car of the garage, and a campaign's details. */
@RunWith(RobolectricTestRunner::class)
class VinCampaignsTest : ServicesTest() {

    /**
     * Returns the sheet's inner nav host, through which each step of the flow is found.
     */
    private fun openVinCheck(): androidx.navigation.fragment.NavHostFragment {
        val services = openServices()
        services.click(R.id.vin_card_view)
        return shownIn<CheckByVinBottomSheet>(services, "CheckByVinBottomSheet").host(R.id.vin_nav_host_fragment)
    }

    @Test
    fun campaignsOfATypedVinAndTheirDetails() {
        val flow = openVinCheck()

        val enter = flow.screen<EnterVinFragment>()
        val vin = enter.view(R.id.vin_edit) as SpinnerEditText
        // Only 17 capital letters and digits can be checked.
        assertFalse(enter.view(R.id.check_vin_btn).isEnabled)
        vin.setText("Z9AR000000000000")
        assertFalse(enter.view(R.id.check_vin_btn).isEnabled)
        vin.setText("z9ar0000000000001")
        assertFalse(enter.view(R.id.check_vin_btn).isEnabled)
        vin.setText("Z9AR0000000000001")
        enter.click(R.id.check_vin_btn)

        val result = flow.screen<CheckByVinResultFragment>()
        // The first uncompleted campaign for this VIN is expected to be the pressure-sensor
        // replacement.
        result.list(R.id.uncompleted_campaigns_rv).clickRow(0)

        val details = flow.screen<CampaignDetailsFragment>()
        assertEquals("Замена датчика давления", details.text(R.id.title_tv))
        assertEquals("Бесплатная замена датчика давления в шинах.", details.text(R.id.description_tv))
    }

    @Test
    fun campaignsOfAGarageCar() {
        // A different VIN, whose first campaign on the stub server is expected to be a software
        // update.
        carInGarage(vin = "Z9AS0000000000002")
        val flow = openVinCheck()

        flow.screen<EnterVinFragment>().click(R.id.select_car_btn)
        val select = flow.screen<SelectCarFragment>()
        // Checking is disabled until a car is picked.
        assertFalse(select.view(R.id.check_vin_btn).isEnabled)
        select.list(R.id.cars_rv).clickRow(0)
        select.click(R.id.check_vin_btn)

        val result = flow.screen<CheckByVinResultFragment>()
        result.list(R.id.uncompleted_campaigns_rv).clickRow(0)
        assertEquals("Обновление ПО", flow.screen<CampaignDetailsFragment>().text(R.id.title_tv))
    }

    @Test
    fun theGarageCampaignSheetOutlivesARecreatedScreen() {
        // The campaign is attached to the same CarModel object placed in the user's garage, so the
        // garage lists it.
        carInGarage().campaigns = listOf(CampaignModel("Замена датчика давления", "Бесплатная замена датчика давления в шинах.", false))
        openGarage().list(R.id.campaigns_rv).clickRow(0)
        // The activity is rebuilt with the campaign sheet open; the sheet must come back from
        // saved state under the new garage screen.
        controller.recreate()

        val garage = controller.get().nestedHost().screen<GarageFragment>()
        val sheet = shownIn<CampaignDetailsBottomSheet>(garage, "CampaignDetailsBottomSheet")
        assertEquals("Замена датчика давления", shown<CampaignDetailsFragment>(sheet)!!.text(R.id.title_tv))
    }
}
