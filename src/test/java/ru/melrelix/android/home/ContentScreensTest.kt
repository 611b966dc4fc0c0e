/*
 * Walks the main page's news, special offers and car lineup into their detail screens, against
 * stub server content that ServerTest starts fresh for each test. Every test signs in a user
 * first, reaches lists through the nested navigation host and clicks rows after laying the
 * RecyclerView out by hand. Expected counts and titles come from state.content, so the checks
 * follow whatever the stub server serves. Three tests recreate the activity through a controller
 * and check that a bottom sheet comes back with its contents.
 */
package ru.melrelix.android.home

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrelix.android.App
import ru.melrelix.android.R
import ru.melrelix.android.library.models.CarInfoFeaturesItemModel
import ru.melrelix.android.library.models.CarInfoFeaturesModel
import ru.melrelix.android.presentation_mvvm.news.details.NewsDetailsFragment
import ru.melrelix.android.presentation_mvvm.news.details.RelatedNewsFragment
import ru.melrelix.android.presentation_mvvm.special_offers.details.SpecialOfferDetailsFragment
import ru.melrelix.android.view.AppActivity
import ru.melrelix.android.view.car.CarAssetBottomSheet

/** News, special offers and the lineup, opened from the main page. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest : ServerTest() {

    @Before
    fun signIn() {
        state.signedInUser()
    }

    /**
     * The news sheet keeps its own NavHostFragment, and its primary navigation fragment is the
     * page on top of the sheet's stack.
     */
    private fun newsScreen(sheet: Fragment): Fragment {
        val host = sheet.childFragmentManager.findFragmentById(R.id.news_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun newsListOpensANewsItemAndItsRelatedNews() {
        val activity = launch()
        click(activity.mainPage(), R.id.btn_go_to_news_list)
        val list = activity.currentScreen()
        val rows = list.requireView().recycler(R.id.news_rv)
        // A row count equal to the server's news list means the whole list has loaded.
        waitFor("the news") { rows.adapter?.itemCount == state.content.news.size }

        // Newest first; the item with related news is opened.
        val shown = state.content.news.sortedByDescending { it.date }
        // The rows are sorted the same way as the screen, so this index is the row to click.
        val position = shown.indexOfFirst { it.related != null }
        val news = shown[position]
        rows.clickRow(position)

        // The details open as a dialog fragment on the list's child fragment manager under this
        // tag.
        val sheet = shownIn<Fragment>(list, "NewsDetailsBottomSheet")
        waitFor("the news item") { (newsScreen(sheet) as? NewsDetailsFragment)?.let { text(it, R.id.title_tv) } == news.title }
        click(newsScreen(sheet), R.id.btn_read_more)
        // Read more pushes the related news list onto the sheet's own stack.
        val related = newsScreen(sheet) as RelatedNewsFragment
        val relatedRows = related.requireView().recycler(R.id.news_rv)
        assertEquals(news.related!!.size, relatedRows.adapter!!.itemCount)
        relatedRows.clickRow(0)
        val relatedId = news.related!![0].id
        waitFor("the related item") {
            (newsScreen(sheet) as? NewsDetailsFragment)?.let { text(it, R.id.title_tv) } ==
                state.content.news.first { it.id == relatedId }.title
        }
        // Back inside the sheet returns along its own stack.
        click(sheet, R.id.btn_back)
        // Back pops only the sheet's stack, from the related item to the related list, without
        // leaving the sheet.
        assertEquals(true, newsScreen(sheet) is RelatedNewsFragment)
    }

    @Test
    fun theNewsSheetOutlivesARecreatedScreen() {
        // A local controller rather than launch(), so this test holds its own handle to recreate.
        val controller = Robolectric.buildActivity(AppActivity::class.java, launcherIntent()).setup()
        click(controller.get().mainPage(), R.id.btn_go_to_news_list)
        val rows = controller.get().currentScreen().requireView().recycler(R.id.news_rv)
        waitFor("the news") { rows.adapter?.itemCount == state.content.news.size }
        rows.clickRow(0)
        shownIn<Fragment>(controller.get().currentScreen(), "NewsDetailsBottomSheet")

        controller.recreate()

        // After recreation the sheet is looked up again under the new activity's current screen.
        val sheet = shownIn<Fragment>(controller.get().currentScreen(), "NewsDetailsBottomSheet")
        // Newest first: the first row is the newest item.
        val news = state.content.news.sortedByDescending { it.date }[0]
        waitFor("the news item") { (newsScreen(sheet) as? NewsDetailsFragment)?.let { text(it, R.id.title_tv) } == news.title }
    }

    @Test
    fun specialOffersListOpensAnOfferWhoseLinkOpensInTheBrowser() {
        val activity = launch()
        val main = activity.mainPage()
        // The offers load in the background, so the view model is asked to open the full list only
        // once they are there.
        waitFor("the offers") { main.viewModel.specialOffers.value != null }
        main.viewModel.onAllSpecialsClick()
        idle()
        val list = activity.currentScreen()
        val rows = list.requireView().recycler(R.id.special_offers_rv)
        assertEquals(state.content.specialOffers.size, rows.adapter!!.itemCount)

        rows.clickRow(0)

        // The offer details come as a dialog fragment under this tag, with the details fragment
        // inside its container.
        val sheet = shownIn<Fragment>(list, "SpecialOffersListFragment")
        val details = sheet.childFragmentManager.findFragmentById(R.id.special_offer_fragment_container) as SpecialOfferDetailsFragment
        val offer = state.content.specialOffers[0].item
        waitFor("the offer") { text(details, R.id.title_tv) == offer.title }
        click(details, R.id.btn_expand)
        // Robolectric records started activities instead of running them, so the next one is the
        // browser intent carrying the offer's url.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(offer.url, opened.dataString)
    }

    @Test
    fun lineupListOpensACarModel() {
        val activity = launch()
        val main = activity.mainPage()
        waitFor("the lineup") { main.childFragmentManager.findFragmentById(R.id.lineup_fragment)?.view != null }
        click(main.childFragmentManager.findFragmentById(R.id.lineup_fragment)!!, R.id.btn_go_to_lineup_list)
        val rows = activity.currentScreen().requireView().recycler(R.id.car_models_rv)
        assertEquals(state.content.carsModels.size, rows.adapter!!.itemCount)

        // A model whose first version has specifications is chosen, because the details list the
        // first engine's specifications.
        val position = state.content.carsModels.indexOfFirst { it.versions?.firstOrNull()?.specifications?.isNotEmpty() == true }
        rows.clickRow(position)

        // The details screen is identified by the navigation destination id.
        assertEquals(R.id.carModelDetailsFragment, activity.destination())
        // The first engine's specifications are listed.
        val specs = activity.currentScreen().requireView().recycler(R.id.rvSpecs)
        // A height spec of 0 is unspecified, so the list is measured at full height and creates a
        // child for every specification.
        specs.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0)
        specs.layout(0, 0, 1080, specs.measuredHeight)
        assertEquals(state.content.carsModels[position].versions!![0].specifications!!.size, specs.childCount)
    }

    @Test
    fun aModelsAssetSheetOutlivesARecreatedScreen() {
        // The features are set under the state lock before launch, so the first model offers one
        // asset row.
        synchronized(state) {
            state.content.carsModels[0].features = listOf(CarInfoFeaturesModel("Преимущества",
                listOf(CarInfoFeaturesItemModel(title = "Полный привод", body = "Всегда на всех колёсах."))))
        }
        val controller = Robolectric.buildActivity(AppActivity::class.java, launcherIntent()).setup()
        idle()
        val main = controller.get().mainPage()
        waitFor("the lineup") { main.childFragmentManager.findFragmentById(R.id.lineup_fragment)?.view != null }
        click(main.childFragmentManager.findFragmentById(R.id.lineup_fragment)!!, R.id.btn_go_to_lineup_list)
        // No waits between these clicks: each screen is expected ready after the previous click's
        // idle.
        controller.get().currentScreen().requireView().recycler(R.id.car_models_rv).clickRow(0)
        controller.get().currentScreen().requireView().recycler(R.id.rvAssets).clickRow(0)
        controller.recreate()

        // The restored sheet must show the same feature title.
        val sheet = shownIn<CarAssetBottomSheet>(controller.get().currentScreen(), "CarAssetBottomSheet")
        assertEquals("Полный привод", text(sheet, R.id.title_tv))
    }
}
