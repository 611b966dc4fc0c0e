/*
 * Launches AppActivity against the stub server's state and checks the main page. It covers which
 * parts the page shows for the user's cars, notifications and offers, the rules for its one-off
 * prompts and notices, and the screens its tiles open. Each test signs a user in and may add cars,
 * notifications or points to that account under the state's lock before launching, since the page
 * reads them on start. Results arrive asynchronously, so checks go through waitFor. Several tests
 * rebuild the activity to prove that sheets and pages come back after recreation.
 */
package ru.melrelix.android.home

import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.main.MainAdapterItem.SpecialOffersFilter
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.NotificationItemModel
import ru.melrelix.android.library.models.PointAddingModel
import ru.melrelix.android.presentation_mvvm.garage.cars.CarsFragment
import ru.melrelix.android.presentation_mvvm.lineup.LineupItemFragment
import ru.melrelix.android.presentation_mvvm.lineup.LineupSmallFragment
import ru.melrelix.android.view.AppActivity

/** The main page: what it shows from the server, the rules it shows it by, and where its tiles lead. */
@RunWith(RobolectricTestRunner::class)
class MainPageTest : ServerTest() {

    @Test
    fun showsCarsLineupNewsOffersAndTheUnreadCount() {
        val user = state.signedInUser()
        synchronized(state) {
            // One car whose model is the first car type in the server content, which is enough to
            // show the cars block and to pick personal offers.
            user.cars += CarModel(id = state.nextId(), vin = "JF1TESTVIN0000001", model = state.content.carTypes.first())
            // One unread notification, which should give an unread count of 1 and the non-empty
            // bell icon.
            user.notifications += NotificationItemModel(id = state.nextId(), title = "Новое", readed = false)
        }

        val main = launch().mainPage()

        waitFor("the cars") { main.childFragmentManager.findFragmentById(R.id.cars_fragment) is CarsFragment }
        // With a car in the garage, the add-car banner is hidden.
        assertEquals(View.GONE, main.requireView().findViewById<View>(R.id.add_car_banner_view).visibility)
        waitFor("the lineup") { main.childFragmentManager.findFragmentById(R.id.lineup_fragment) is LineupSmallFragment }
        // The news list shows every news item the server holds.
        waitFor("the news") { main.requireView().recycler(R.id.rv_news).adapter?.itemCount == state.content.news.size }
        waitFor("the offers") { main.viewModel.specialOffers.value != null }
        // The car's model has one offer of its own: personal offers come first.
        assertEquals(SpecialOffersFilter.PERSONAL, main.viewModel.specialOffers.value!!.filter)
        // With the personal filter, only that offer remains, here the one with id 2.
        assertEquals(listOf(2), main.viewModel.specialOffers.value!!.offers.map { it.id })
        waitFor("the unread count") { main.viewModel.unreadedNotificationsCount.value == 1 }
        val bell = main.requireView().findViewById<ImageView>(R.id.action_notifications)
        // The bell's icon is checked by the resource it was made from, which Robolectric's
        // drawable shadow records.
        assertEquals(R.drawable.ic_notifications_not_empty, shadowOf(bell.drawable).createdFromResId)
    }

    @Test
    fun theLineupPagesOutliveARecreatedScreen() {
        state.signedInUser()
        // Built directly rather than through launch, so this test owns the controller it
        // recreates.
        val controller = Robolectric.buildActivity(AppActivity::class.java, launcherIntent()).setup()
        // Looked up afresh on each call, because recreation replaces the activity and its
        // fragments.
        fun lineup() = controller.get().mainPage().childFragmentManager.findFragmentById(R.id.lineup_fragment)
        waitFor("the lineup") { lineup()?.view != null }

        controller.recreate()

        // The lineup's pages are child fragments, and after recreation one of them must again show
        // the first car model's title.
        waitFor("the first car's page") {
            lineup()?.childFragmentManager?.fragments?.filterIsInstance<LineupItemFragment>()
                ?.any { it.view != null && text(it, R.id.title_tv) == state.content.carsModels[0].title } == true
        }
    }

    @Test
    fun withoutPersonalOffersAllComeUnfiltered() {
        state.signedInUser()
        val main = launch().mainPage()
        waitFor("the offers") { main.viewModel.specialOffers.value != null }
        val offers = main.viewModel.specialOffers.value!!
        // No car, so no personal offer: all offers come, with no filter.
        assertEquals(SpecialOffersFilter.NONE, offers.filter)
        // Every offer on the server comes through.
        assertEquals(state.content.specialOffers.size, offers.offers.size)
    }

    @Test
    fun withoutCarsTheBannerLeadsToAddingACar() {
        state.signedInUser()
        val activity = launch()
        val main = activity.mainPage()
        // The banner shows from the start; the empty garage hides the cars and gives the banner its click.
        waitFor("the empty garage") { main.requireView().findViewById<View>(R.id.cars_fragment).visibility == View.GONE }

        click(main, R.id.add_to_garage_btn)

        // The garage's navigator sends an empty garage on to adding a car.
        assertEquals(R.id.addingCarFragment, activity.destination())
    }

    @Test
    fun tilesRouteToTheirScreens() {
        state.signedInUser()
        val activity = launch()
        // Each pair is a tile on the main page and the screen it opens. After each click the back
        // stack is popped, so the next tile is again clicked on the main page.
        for ((tile, screen) in listOf(
            R.id.action_notifications to R.id.notificationsFragment,
            R.id.action_profile to R.id.profileFragment,
            R.id.btn_go_to_news_list to R.id.newsListFragment
        )) {
            // Fetched on each pass, because returning to the main page can bring a new fragment or
            // view.
            val main = activity.mainPage()
            click(main, tile)
            assertEquals(screen, activity.destination())
            activity.nestedHost().navController.popBackStack()
            idle()
        }

        val main = activity.mainPage()
        waitFor("the lineup") { main.childFragmentManager.findFragmentById(R.id.lineup_fragment)?.view != null }
        // The lineup button belongs to the lineup's own fragment, so the click is made there once
        // that fragment's view exists.
        click(main.childFragmentManager.findFragmentById(R.id.lineup_fragment)!!, R.id.btn_go_to_lineup_list)
        assertEquals(R.id.lineupListFragment, activity.destination())
        activity.nestedHost().navController.popBackStack()
        idle()

        val again = activity.mainPage()
        waitFor("the offers") { again.viewModel.specialOffers.value != null }
        // The all-offers action is called on the view model directly, after the offers have
        // loaded.
        again.viewModel.onAllSpecialsClick()
        idle()
        assertEquals(R.id.specialOffersListFragment, activity.destination())
    }

    @Test
    fun firstOpenPromptsForAnEmptyProfileAndTellsOnceThatCertificatesMoved() {
        state.signedInUser()
        val activity = launch()
        val main = activity.mainPage()

        // On a first open with an empty profile, both the fill-profile prompt and the certificates
        // notice are shown.
        shownIn<androidx.fragment.app.Fragment>(main, "PromptFillProfile")
        shownIn<androidx.fragment.app.Fragment>(main, "CertificatesMovedNotificationFragment")

        activity.finish()
        // A second launch, after the first activity was finished, shows neither of them.
        val second = launch().mainPage()
        waitFor("the main data") { second.viewModel.specialOffers.value != null }
        assertNull(second.childFragmentManager.findFragmentByTag("CertificatesMovedNotificationFragment"))
        // The prompt waits two days after it was shown.
        assertNull(second.childFragmentManager.findFragmentByTag("PromptFillProfile"))
    }

    @Test
    fun theExpiringPointsNoticeOutlivesARecreatedScreen() {
        val user = state.signedInUser()
        synchronized(state) {
            // 300 points, all from the one adding below, so the notice should name 300.
            user.points = 300
            // Points keep for a year after the last ones came, so these are past their term.
            user.pointsAdding += PointAddingModel("Приветственные баллы", "2024-01-01 10:00:00", 300)
        }
        shownIn<androidx.fragment.app.Fragment>(launch().mainPage(), "ArigatoPointsValidityExpiresDialogFragment")

        // controller is inherited from the base class and is the one the launch above set up; it
        // is reused here to recreate the activity.
        controller.recreate()
        val notice = shownIn<androidx.fragment.app.Fragment>(controller.get().mainPage(), "ArigatoPointsValidityExpiresDialogFragment")
        // The expected date is one year after the adding's date, written day.month.year, followed
        // by the points that lapse.
        assertEquals("01.01.2025 истекает срок действия Аригато-баллов: 300", text(notice, R.id.description_tv))
    }

    @Test
    fun aFilledProfileIsNotPromptedFor() {
        val user = state.signedInUser()
        synchronized(state) {
            // Name, last name and birthday are all filled in, which this test treats as a full
            // profile.
            user.profile.name = "Иван"; user.profile.lastname = "Петров"; user.profile.birthday = "1990-01-01"
        }
        val main = launch().mainPage()
        // The certificates notice still shows, which proves this is a first open and that the
        // prompt was judged on it.
        shownIn<androidx.fragment.app.Fragment>(main, "CertificatesMovedNotificationFragment")
        waitFor("the main data") { main.viewModel.specialOffers.value != null }
        assertFalse(main.childFragmentManager.findFragmentByTag("PromptFillProfile") != null)
        // The view model never asked for the prompt: its value stays null, not just false.
        assertTrue(main.viewModel.needShowPromptFillProfileFragment.value == null)
    }
}
