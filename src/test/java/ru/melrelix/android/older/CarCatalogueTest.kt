/*
 * Opens older catalogue screens through the base class's navigation and checks what each shows
 * from the repository. The screens take their input either from Koin properties set before open,
 * such as the model id, or from the screen object itself, such as the gallery's photo position.
 */
package ru.melrelix.android.older

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.CarAssets
import ru.melrelix.android.Gallery
import ru.melrelix.android.R
import ru.melrelix.android.SpecialCarDetail
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.assets.CarAssetsListPresenter
import ru.melrelix.android.view.assets.CarAssetsListFragment
import ru.melrelix.android.view.car.CarFragment
import ru.melrelix.android.view.car.GalleryFragment

/** The model catalogue: a model's page, its assets, a gallery of photos. */
@RunWith(RobolectricTestRunner::class)
class CarCatalogueTest : OlderScreens() {

    @Test
    fun theModelTheFeedChoseIsShownWithItsEngines() {
        launch()
        // Set before open, so the screen reads model 1 when it starts.
        koinContext.setProperty(CarFragment.CAR_MODEL, 1)
        open(SpecialCarDetail)
        shown<CarFragment>()

        waitFor("model") { view<TextView>(R.id.mTitle).text == "Ривер" }
        val engines = view<TabLayout>(R.id.engineTabs)
        assertTrue(engines.tabCount > 0)
        // The first engine tab is named after model 1's first engine.
        assertEquals("Двигатель 2.0", engines.getTabAt(0)!!.text)
    }

    @Test
    fun aModelsAssetsAreListedFromTheChosenOne() {
        launch()
        koinContext.setProperty(CarAssetsListPresenter.CAR_MODEL_ID, 1)
        // Position 1 marks which asset was chosen, but the list must still hold all of the model's
        // assets in repository order.
        koinContext.setProperty(CarAssetsListPresenter.SELECTED_ASSET_POSITION, 1)
        open(CarAssets)
        shown<CarAssetsListFragment>()

        val list = view<RecyclerView>(R.id.rvAssetsDetailed)
        waitFor("assets") { list.adapter?.itemCount ?: 0 > 0 }
        // Titles are compared row by row against what the repository returns for model 1.
        assertEquals(repo.loadCarAssets(1).blockingFirst().map { it.title }, (0 until list.adapter!!.itemCount).map {
            (list.adapter as ru.melrelix.android.view.assets.CarDetailedAssetsAdapter).getItem(it).title
        })
    }

    @Test
    fun withNoModelChosenTheAssetsScreenSaysItCannotLoad() {
        launch()
        open(CarAssets)
        shown<CarAssetsListFragment>()
        // No model id was set, so the screen reports the load error as a toast.
        assertEquals(activity.getString(R.string.error_load_car_assets), lastToast())
    }

    @Test
    fun theGalleryOpensAtThePhotoTappedAndCloses() {
        launch()
        val photos = listOf(SubaruFile(path = "a.jpg"), SubaruFile(path = "b.jpg"), SubaruFile(path = "c.jpg"))
        open(Gallery(1, photos))
        shown<GalleryFragment>()
        // The screen was opened at index 1 of three photos, which the counter shows 1-based as the
        // second of three.
        assertEquals("2 из 3", view<TextView>(R.id.txPages).text.toString())
        // A positive height shows the counter was laid out, not just given text.
        assertTrue(view<TextView>(R.id.txPages).height > 0)

        click(R.id.bnClose)
        waitFor("closed") { screen !is GalleryFragment }
    }

    @Test
    fun theGalleryPagesThroughTheAlbumFromThePhotoTapped() {
        launch()
        open(Gallery(1, listOf(SubaruFile(path = "a.jpg"), SubaruFile(path = "b.jpg"), SubaruFile(path = "c.jpg"))))
        shown<GalleryFragment>()
        waitFor("the tapped photo") { view<ViewPager2>(R.id.mViewPager).currentItem == 1 }
        assertEquals(3, view<ViewPager2>(R.id.mViewPager).adapter!!.itemCount)

        controller.recreate()
        // recreate gives a new activity, so the stored one is replaced before its views are looked
        // up.
        activity = controller.get()
        waitFor("the photos again") { (screen as? GalleryFragment)?.view != null && view<ViewPager2>(R.id.mViewPager).adapter?.itemCount == 3 }
    }
}
