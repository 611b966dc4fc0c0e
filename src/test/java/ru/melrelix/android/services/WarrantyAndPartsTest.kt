/*
 * Covers three services sheets. The warranty sheet and the post-warranty flow are checked for the
 * server's texts, a loaded picture and an external link. The original-parts check is driven
 * through its form with different codes, expecting the result titles for a confirmed, a repeated
 * and an unknown code. check() reuses the sheet's nav host, so one sheet can run several checks in
 * turn.
 */
package ru.melrelix.android.services

import ru.melrelix.android.garage.waitFor
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.services.ServicesMainFragment
import ru.melrelix.android.presentation_mvvm.services.original_parts.CheckOriginalPartResultFragment
import ru.melrelix.android.presentation_mvvm.services.original_parts.CheckOriginalPartsBottomSheet
import ru.melrelix.android.presentation_mvvm.services.original_parts.CheckOriginalPartsFragment
import ru.melrelix.android.presentation_mvvm.services.post_warranty.PostWarrantyBottomSheet
import ru.melrelix.android.presentation_mvvm.services.post_warranty.PostWarrantyFragment
import ru.melrelix.android.presentation_mvvm.services.post_warranty.PostWarrantyProgramDetails
import ru.melrelix.android.presentation_mvvm.services.warranty.WarrantyBottomSheet
import ru.melrelix.android.presentation_mvvm.services.warranty.WarrantyFragment

/** The warranty text, the post-warranty programs and the check of a part's code. */
@RunWith(RobolectricTestRunner::class)
class WarrantyAndPartsTest : ServicesTest() {

    @Test
    fun warrantyAndPostWarrantyPrograms() {
        carInGarage()
        val services = openServices()

        services.click(R.id.warranty_card_view)
        val warrantySheet = shownIn<WarrantyBottomSheet>(services, "WarrantyBottomSheet")
        // The warranty screen is a fragment placed by id in the sheet, not a nav destination.
        val warranty = warrantySheet.childFragmentManager.findFragmentById(R.id.fragment_warranty) as WarrantyFragment
        waitFor("the warranty") { warranty.text(R.id.title_tv) == "Гарантия" }
        assertEquals("Гарантия 3 года или 100 000 км, что наступит раньше.", warranty.text(R.id.info_tv))
        // The wait ends when the image view holds a BitmapDrawable, which is taken as the loaded
        // picture.
        waitFor("the warranty picture") { (warranty.view(R.id.warranty_iv) as ImageView).drawable is BitmapDrawable }
        // Leaves the warranty sheet before the post-warranty card is tapped.
        warrantySheet.click(R.id.btn_back)

        services.click(R.id.post_warranty_card_view)
        val flow = shownIn<PostWarrantyBottomSheet>(services, "PostWarrantyBottomSheet").host(R.id.post_warranty_nav_host_fragment)
        val programs = flow.screen<PostWarrantyFragment>().list(R.id.post_warranty_rv)
        // The list is filled by the server's answer, which is expected to hold two programs.
        waitFor("the programs") { programs.adapter?.itemCount == 2 }
        programs.clickRow(0)
        val program = flow.screen<PostWarrantyProgramDetails>()
        assertEquals("Сервисный контракт", program.text(R.id.title_tv))
        assertEquals("Фиксированная цена ТО на 3 года.", program.text(R.id.info_tv))
        waitFor("the programme's picture") { (program.view(R.id.program_iv) as ImageView).drawable is BitmapDrawable }
        program.click(R.id.learn_more_btn)
        // If no activity was started the value is null, and the comparison fails instead of
        // throwing.
        assertEquals("https://dealer.example/postwarranty/1", shadowOf(program.requireActivity()).nextStartedActivity?.dataString)
    }

    private fun openPartsCheck(): CheckOriginalPartsBottomSheet {
        val services = openServices()
        services.click(R.id.original_parts_card_view)
        return shownIn(services, "CheckOriginalPartsBottomSheet")
    }

    /**
     * Types the code, taps check, and waits for the result screen in the same flow.
     */
    private fun CheckOriginalPartsBottomSheet.check(code: String): CheckOriginalPartResultFragment {
        val flow = host(R.id.original_parts_nav_host_fragment)
        val form = flow.screen<CheckOriginalPartsFragment>()
        (form.view(R.id.part_code_edit) as android.widget.EditText).setText(code)
        form.click(R.id.check_part_btn)
        return flow.screen()
    }

    @Test
    fun anOriginalPartsCodeIsConfirmed() {
        val result = openPartsCheck().check("123456789012345")
        assertEquals(result.getString(R.string.original_part), result.text(R.id.title_tv))
        // The 15-digit code is shown in groups of five.
        assertEquals("12345 67890 12345", result.text(R.id.part_code_tv))
    }

    @Test
    fun aCodeAskedBeforeIsSuspiciousAndAnUnknownOneCounterfeit() {
        val sheet = openPartsCheck()
        sheet.check("111122223333444")
        // Back leads to the form again, which the next check() waits for.
        sheet.click(R.id.btn_back)
        val again = sheet.check("111122223333444")
        assertEquals(again.getString(R.string.suspicion_counterfeit_part), again.text(R.id.title_tv))
        // The repeated-request line carries the count 1, formatted into the app's own string.
        assertEquals(String.format(again.getString(R.string.code_already_been_requested), 1), again.text(R.id.result_dat))
        sheet.click(R.id.btn_back)
        // A code the server does not know is expected to get the counterfeit title.
        val unknown = sheet.check("999998888877777")
        assertEquals(unknown.getString(R.string.counterfeit_part), unknown.text(R.id.title_tv))
    }
}
