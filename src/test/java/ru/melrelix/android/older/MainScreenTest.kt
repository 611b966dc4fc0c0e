/*
 * Opens MainFragmentOld directly as a screen and checks two things it does: it lists the signed-in
 * user's car, and it opens a tapped news item.
 */
package ru.melrelix.android.older

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.R
import ru.melrelix.android.library.models.NewsItemModel
import ru.melrelix.android.view.main.MainFragmentOld
import ru.melrelix.android.view.news.details.NewsDetailFragment

/** The older main screen, which nothing in the running program opens: the user's car, a tapped news item. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : OlderScreens() {

    @Test
    fun olderMainScreenShowsTheUsersCar() {
        // Sign-in and the car come before launch here, so the screen finds them when it first
        // loads.
        signIn()
        addCar()
        launch()
        open(FragmentScreen { MainFragmentOld() })
        shown<MainFragmentOld>()
        waitFor("the car") { view<RecyclerView>(R.id.my_cars_rv).adapter!!.itemCount == 1 }
    }

    @Test
    fun aNewsItemTappedOnTheOlderMainScreenOpensWithItsTitle() {
        launch()
        open(FragmentScreen { MainFragmentOld() })
        // The tap goes through the presenter with a hand-built news item, so the detail must show
        // that item's own title.
        shown<MainFragmentOld>().mainPresenter.onNewsClick(NewsItemModel(7, "Новость с главной", null, "2024-03-05", "<p>Текст</p>"))
        idle()
        shown<NewsDetailFragment>()
        waitFor("the news") { view<TextView>(R.id.txTitle).text.toString() == "Новость с главной" }
    }
}
